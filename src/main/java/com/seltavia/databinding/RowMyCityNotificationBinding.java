/*
 * Holds the typed handle for the row_my_city_notification layout: a city check box and a delete
 * text view set once at construction, plus a bindable Constants text object whose setter a
 * subclass must supply. Static inflate overloads create the layout, and bind overloads wrap a view
 * already inflated from it. The overloads without a component argument pass the default component.
 */
package com.seltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavia.R;
import com.seltavia.controls.CCheckBox;
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

public abstract class RowMyCityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CCheckBox cbCity;

  @NonNull
  public final CTextView delete;

  /**
   * getText returns this value, or null until a subclass's setText stores one.
   */
  @Bindable
  protected Constants mText;

  protected RowMyCityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CCheckBox cbCity, CTextView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCity = cbCity;
    this.delete = delete;
  }

  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static RowMyCityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyCityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<RowMyCityNotificationBinding>inflateInternal(inflater, R.layout.row_my_city_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyCityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyCityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and does not attach it.
    return ViewDataBinding.<RowMyCityNotificationBinding>inflateInternal(inflater, R.layout.row_my_city_notification, null, false, component);
  }

  public static RowMyCityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyCityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from row_my_city_notification.
    return (RowMyCityNotificationBinding)bind(component, view, R.layout.row_my_city_notification);
  }
}
