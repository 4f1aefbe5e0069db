/*
 * Declares the bindable surface of the deadwashers layout. It holds public final references to the
 * back button, the menu icon and the list, plus a Constants in mText for the implementing class to
 * turn into text. The inflate overloads build R.layout.activity_deadwashers, bind wraps an
 * existing view, and the shorter forms supply DataBindingUtil's default component.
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
import com.seltavia.utils.Constants;

public abstract class ActivityDeadwashersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDeadWasherBack;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final RecyclerView rvDeadWashers;

  /**
   * Written only through the subclass's setText and returned as stored by getText.
   */
  @Bindable
  protected Constants mText;

  protected ActivityDeadwashersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDeadWasherBack, ImageView btnMenu, RecyclerView rvDeadWashers) {
    // _localFieldCount is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeadWasherBack = btnDeadWasherBack;
    this.btnMenu = btnMenu;
    this.rvDeadWashers = rvDeadWashers;
  }

  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static ActivityDeadwashersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeadwashersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeadwashersBinding>inflateInternal(inflater, R.layout.activity_deadwashers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeadwashersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeadwashersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeadwashersBinding>inflateInternal(inflater, R.layout.activity_deadwashers, null, false, component);
  }

  public static ActivityDeadwashersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeadwashersBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails at the cast unless the view is the root of an activity_deadwashers layout.
    return (ActivityDeadwashersBinding)bind(component, view, R.layout.activity_deadwashers);
  }
}
