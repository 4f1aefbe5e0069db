/*
 * Declares the typed view holder for a city row: its root LinearLayout, a notification icon and
 * three labels for the city, follow and vote, plus the bindable mText holding a Constants value.
 * The static inflate and bind methods create or attach an instance for R.layout.row_cities. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. setText is abstract, and getText returns whatever a subclass stored.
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
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

public abstract class RowCitiesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final CTextView tvCity;

  @NonNull
  public final CTextView tvFollow;

  @NonNull
  public final CTextView tvVote;

  /**
   * Null until the subclass's setText stores a value.
   */
  @Bindable
  protected Constants mText;

  /**
   * The views are stored as given, in the order the caller passes them.
   */
  protected RowCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, ImageView notification, CTextView tvCity, CTextView tvFollow,
      CTextView tvVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.notification = notification;
    this.tvCity = tvCity;
    this.tvFollow = tvFollow;
    this.tvVote = tvVote;
  }

  /**
   * Implementations store the value in mText.
   */
  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static RowCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_cities, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_cities under root and returns the binding. attachToRoot decides whether the row
    // is added to root immediately.
    return ViewDataBinding.<RowCitiesBinding>inflateInternal(inflater, R.layout.row_cities, root, attachToRoot, component);
  }

  @NonNull
  public static RowCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_cities, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned row has no parent, so the caller must add its root view to a container.
    return ViewDataBinding.<RowCitiesBinding>inflateInternal(inflater, R.layout.row_cities, null, false, component);
  }

  public static RowCitiesBinding bind(@NonNull View view) {
    // Binds a view already inflated from row_cities, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowCitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_cities.
    return (RowCitiesBinding)bind(component, view, R.layout.row_cities);
  }
}
