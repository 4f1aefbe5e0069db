/*
 * Declares the typed view holder for the activity_choose_city layout. It holds five views passed
 * once to the constructor and a bindable Constants field exposed through getText and set by the
 * abstract setText. Static inflate and bind methods obtain the binding through ViewDataBinding for
 * that layout id. Callers inflate or bind first, then supply a Constants object through setText.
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
import com.seltavia.controls.CEditText;
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

public abstract class ActivityChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final CTextView btnChangeCountry;

  @NonNull
  public final ImageView btnCityBack;

  @NonNull
  public final CTextView btnCityDone;

  @NonNull
  public final CEditText edCitySearch;

  @NonNull
  public final RecyclerView rvCity;

  /**
   * Null until setText runs; only the implementing class writes it.
   */
  @Bindable
  protected Constants mText;

  /**
   * Views must be passed in field order. _localFieldCount is handed straight to ViewDataBinding.
   */
  protected ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView btnChangeCountry, ImageView btnCityBack, CTextView btnCityDone,
      CEditText edCitySearch, RecyclerView rvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeCountry = btnChangeCountry;
    this.btnCityBack = btnCityBack;
    this.btnCityDone = btnCityDone;
    this.edCitySearch = edCitySearch;
    this.rvCity = rvCity;
  }

  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  /**
   * The short forms use the default DataBindingComponent. attachToRoot decides whether the view is
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCityBinding>inflateInternal(inflater, R.layout.activity_choose_city, null, false, component);
  }

  /**
   * For a view already inflated from activity_choose_city. The overload below casts the binding
   * looked up by that layout id.
   */
  public static ActivityChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseCityBinding)bind(component, view, R.layout.activity_choose_city);
  }
}
