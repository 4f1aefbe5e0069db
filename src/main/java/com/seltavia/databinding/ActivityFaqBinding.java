/*
 * Gives code typed access to the activity_faq views and one Constants variable without knowing the
 * implementing class. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default one and delegate to the deprecated overloads. Those pass the layout id
 * into ViewDataBinding, so the registered mapper builds the matching implementation.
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

/**
 * Holds the back button, the menu button and the FAQ list from activity_faq, plus the Constants
 * for label text. The subclass does the binding.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFaqBack;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final RecyclerView rvFaq;

  @Bindable
  protected Constants mText;

  /**
   * The views come in already located by the subclass; _localFieldCount is how many observable
   * fields it watches.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFaqBack, ImageView btnMenu, RecyclerView rvFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFaqBack = btnFaqBack;
    this.btnMenu = btnMenu;
    this.rvFaq = rvFaq;
  }

  /**
   * The subclass stores the value in mText, sets a dirty bit and requests a rebind.
   */
  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    // Null until setText has been called.
    return mText;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the result is a
    // detached view tree.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_faq layout.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
