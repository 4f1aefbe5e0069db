/*
 * Declares the typed view holder for the settings screen: public final fields give direct access
 * to its buttons, radio groups, lists, switch and labels, and the bindable mText holds the
 * Constants object whose text table supplies the labels. The static inflate and bind methods
 * create an instance for R.layout.activity_settings or attach one to a view that already exists.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. setText is abstract, so a subclass decides how a new Constants value
 * reaches the views, while getText only returns the stored field.
 */
package com.seltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavia.R;
import com.seltavia.controls.CRadioButton;
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final CTextView btnCities;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnSettBack;

  @NonNull
  public final CRadioButton rbColBlackWhite;

  @NonNull
  public final CRadioButton rbColStandard;

  @NonNull
  public final CRadioButton rbFontBig;

  @NonNull
  public final CRadioButton rbFontStandard;

  @NonNull
  public final CRadioButton rbHijri;

  @NonNull
  public final CRadioButton rbWestern;

  @NonNull
  public final RadioGroup rgColor;

  @NonNull
  public final RadioGroup rgDate;

  @NonNull
  public final RadioGroup rgFont;

  @NonNull
  public final RecyclerView rvSettLanguages;

  @NonNull
  public final RecyclerView rvSettNotifications;

  @NonNull
  public final Switch swNotification;

  @NonNull
  public final CTextView tvAbout;

  @NonNull
  public final CTextView tvConEmail;

  @NonNull
  public final CTextView tvConWhats;

  @NonNull
  public final CTextView tvTitleAbout;

  @NonNull
  public final CTextView tvTitleContact;

  @Bindable
  protected Constants mText;

  /**
   * Each view arrives already located by the caller and is stored as given, so the caller must
   * pass them in exactly this parameter order. _localFieldCount goes to ViewDataBinding and sizes
   * its tracking of observable fields.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView btnCities, ImageView btnMenu, ImageView btnSettBack, CRadioButton rbColBlackWhite,
      CRadioButton rbColStandard, CRadioButton rbFontBig, CRadioButton rbFontStandard,
      CRadioButton rbHijri, CRadioButton rbWestern, RadioGroup rgColor, RadioGroup rgDate,
      RadioGroup rgFont, RecyclerView rvSettLanguages, RecyclerView rvSettNotifications,
      Switch swNotification, CTextView tvAbout, CTextView tvConEmail, CTextView tvConWhats,
      CTextView tvTitleAbout, CTextView tvTitleContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCities = btnCities;
    this.btnMenu = btnMenu;
    this.btnSettBack = btnSettBack;
    this.rbColBlackWhite = rbColBlackWhite;
    this.rbColStandard = rbColStandard;
    this.rbFontBig = rbFontBig;
    this.rbFontStandard = rbFontStandard;
    this.rbHijri = rbHijri;
    this.rbWestern = rbWestern;
    this.rgColor = rgColor;
    this.rgDate = rgDate;
    this.rgFont = rgFont;
    this.rvSettLanguages = rvSettLanguages;
    this.rvSettNotifications = rvSettNotifications;
    this.swNotification = swNotification;
    this.tvAbout = tvAbout;
    this.tvConEmail = tvConEmail;
    this.tvConWhats = tvConWhats;
    this.tvTitleAbout = tvTitleAbout;
    this.tvTitleContact = tvTitleContact;
  }

  /**
   * Implementations store the value in mText and decide whether and when the views are refreshed.
   */
  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding. When attachToRoot is
    // true, the new view is added to root; otherwise root only informs inflation and the caller
    // adds the view later.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a view that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_settings; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id, and the result is cast to this
    // type. The view must come from activity_settings, or the concrete class will not match.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
