/*
 * Exposes the forgot password layout's back button, submit button and email field as typed public
 * fields, with a text variable that the subclass turns into labels. The inflate overloads without
 * a component fetch DataBindingUtil's default one and hand it to the deprecated forms, which
 * inflate R.layout.activity_forgot_password through ViewDataBinding. bind does the same for an
 * existing view. Callers then set text, and the subclass writes the labels on its next pass.
 */
package com.seltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavia.R;
import com.seltavia.controls.CEditText;
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

/**
 * Binding for the activity_forgot_password layout: the back button, the submit button and the
 * email field, plus one bindable Constants.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAuthBack;

  @NonNull
  public final CTextView btnForgot;

  @NonNull
  public final CEditText forgotEmail;

  @Bindable
  protected Constants mText;

  /**
   * The subclass passes the views in after mapping; this class only stores them.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAuthBack, CTextView btnForgot, CEditText forgotEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthBack = btnAuthBack;
    this.btnForgot = btnForgot;
    this.forgotEmail = forgotEmail;
  }

  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    // Null until setText is called.
    return mText;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the mapper can build the implementation that matches this layout.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the root itself.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_forgot_password layout.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
