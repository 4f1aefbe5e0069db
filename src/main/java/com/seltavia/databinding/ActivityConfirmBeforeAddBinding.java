/*
 * Declares the bindable surface of the confirm-before-add layout. It holds public final references
 * to the back button, a "none" label, a date label and a list, plus a Constants in mText from
 * which the subclass takes its text. The inflate overloads build
 * R.layout.activity_confirm_before_add, bind wraps an existing view, and the shorter overloads
 * pass DataBindingUtil's default component to the longer ones. setText is abstract so the
 * implementing class controls how a change is recorded and rebound.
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
import androidx.recyclerview.widget.RecyclerView;

import com.seltavia.R;
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

public abstract class ActivityConfirmBeforeAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnConfirmBack;

  @NonNull
  public final CTextView btnNone;

  @NonNull
  public final CTextView date;

  @NonNull
  public final RecyclerView rvJanaza;

  /**
   * Holds the value last passed to setText. getText returns it as stored.
   */
  @Bindable
  protected Constants mText;

  protected ActivityConfirmBeforeAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnConfirmBack, CTextView btnNone, CTextView date,
      RecyclerView rvJanaza) {
    // _localFieldCount is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmBack = btnConfirmBack;
    this.btnNone = btnNone;
    this.date = date;
    this.rvJanaza = rvJanaza;
  }

  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static ActivityConfirmBeforeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null as long as attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmBeforeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmBeforeAddBinding>inflateInternal(inflater, R.layout.activity_confirm_before_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmBeforeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmBeforeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmBeforeAddBinding>inflateInternal(inflater, R.layout.activity_confirm_before_add, null, false, component);
  }

  public static ActivityConfirmBeforeAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmBeforeAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns this type only if the view is the root of an activity_confirm_before_add layout.
    // Otherwise the cast fails.
    return (ActivityConfirmBeforeAddBinding)bind(component, view, R.layout.activity_confirm_before_add);
  }
}
