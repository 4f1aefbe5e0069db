/*
 * Declares the bindable surface of the country-picker layout. It holds public final references to
 * the back button, done label, menu icon, search field and country list, plus the Constants in
 * mText that a subclass turns into screen text. The static inflate overloads build the layout from
 * R.layout.activity_choose_country, and bind wraps a view that is already inflated. The shorter
 * overloads pass DataBindingUtil's default component to the longer ones. setText is abstract so
 * the implementing class can record the change and schedule a rebind.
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

public abstract class ActivityChooseCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCountryBack;

  @NonNull
  public final CTextView btnCountryDone;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final CEditText edSearch;

  @NonNull
  public final RecyclerView rvCountry;

  /**
   * Written only through the subclass's setText. It is read by getText and by the implementing
   * class when it fills in the texts.
   */
  @Bindable
  protected Constants mText;

  protected ActivityChooseCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCountryBack, CTextView btnCountryDone, ImageView btnMenu, CEditText edSearch,
      RecyclerView rvCountry) {
    // _localFieldCount is the number of observable fields the subclass tracks. It is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCountryBack = btnCountryBack;
    this.btnCountryDone = btnCountryDone;
    this.btnMenu = btnMenu;
    this.edSearch = edSearch;
    this.rvCountry = rvCountry;
  }

  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. root may be null when the layout is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCountryBinding>inflateInternal(inflater, R.layout.activity_choose_country, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCountryBinding>inflateInternal(inflater, R.layout.activity_choose_country, null, false, component);
  }

  public static ActivityChooseCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_choose_country layout for the lookup to return this
    // type. Otherwise the cast fails.
    return (ActivityChooseCountryBinding)bind(component, view, R.layout.activity_choose_country);
  }
}
