/*
 * Holds the typed handle for the row_main_city_janaza layout: a RecyclerView, a share image and
 * two text views fixed at construction, plus a bindable Constants text object whose setter a
 * subclass must supply. Static inflate overloads create the layout through the data binding
 * library, and bind overloads wrap a view already inflated from it. The overloads without a
 * component use the default component.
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

public abstract class RowMainCityJanazaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvJanazaTime;

  @NonNull
  public final ImageView share;

  @NonNull
  public final CTextView tvNumberOfJanaza;

  @NonNull
  public final CTextView tvRowTime;

  /**
   * getText returns this value as last stored, or null before any setText.
   */
  @Bindable
  protected Constants mText;

  protected RowMainCityJanazaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvJanazaTime, ImageView share, CTextView tvNumberOfJanaza, CTextView tvRowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJanazaTime = rvJanazaTime;
    this.share = share;
    this.tvNumberOfJanaza = tvNumberOfJanaza;
    this.tvRowTime = tvRowTime;
  }

  /**
   * In the concrete binding this only stores the object.
   */
  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static RowMainCityJanazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainCityJanazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<RowMainCityJanazaBinding>inflateInternal(inflater, R.layout.row_main_city_janaza, root, attachToRoot, component);
  }

  @NonNull
  public static RowMainCityJanazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainCityJanazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and is not attached.
    return ViewDataBinding.<RowMainCityJanazaBinding>inflateInternal(inflater, R.layout.row_main_city_janaza, null, false, component);
  }

  public static RowMainCityJanazaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMainCityJanazaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from row_main_city_janaza.
    return (RowMainCityJanazaBinding)bind(component, view, R.layout.row_main_city_janaza);
  }
}
