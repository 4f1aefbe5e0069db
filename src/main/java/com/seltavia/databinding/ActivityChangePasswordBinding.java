/*
 * Declares the typed view holder for the activity_change_password layout. It holds six views set
 * once through the constructor and a bindable Constants field that is read through getText and
 * filled by the subclass's setText. Static inflate and bind methods build the binding through
 * ViewDataBinding with that layout id.
 */
package com.seltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavia.R;
import com.seltavia.controls.CEditText;
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAuthBack;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final CEditText newPass;

  @NonNull
  public final CEditText oldPass;

  @NonNull
  public final CTextView submit;

  @NonNull
  public final CTextView title;

  /**
   * Null until setText runs. The subclass reads it to fill the title, the password hints and the
   * submit label.
   */
  @Bindable
  protected Constants mText;

  /**
   * View arguments arrive in field order, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAuthBack, LinearLayout llLogin, CEditText newPass, CEditText oldPass,
      CTextView submit, CTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthBack = btnAuthBack;
    this.llLogin = llLogin;
    this.newPass = newPass;
    this.oldPass = oldPass;
    this.submit = submit;
    this.title = title;
  }

  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. Both short forms use the
   * default DataBindingComponent.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Expects a view inflated from activity_change_password. The cast in the overload below relies
   * on the lookup being keyed by that layout id.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
