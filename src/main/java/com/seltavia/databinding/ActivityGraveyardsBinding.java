/*
 * Gives typed access to the activity_graveyards back button, menu button and graveyard list, plus
 * the Constants that the subclass reads labels from. Factories without a component get
 * DataBindingUtil's default one and delegate to the deprecated overloads. Those inflate or bind
 * with the layout id through ViewDataBinding, so the mapper returns the matching implementation.
 * Callers can then read the view fields directly and set text.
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
 * Holds the back button, the menu button and the graveyard list from activity_graveyards, plus the Constants
 * for label text. The subclass does the binding.
 */
public abstract class ActivityGraveyardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGraveBack;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final RecyclerView rvGraveYards;

  /**
   * Protected so only the subclass writes it, through setText; getText returns it as it is.
   */
  @Bindable
  protected Constants mText;

  /**
   * Receives the views already located by the subclass; _localFieldCount tells the base how many
   * observable fields to track.
   */
  protected ActivityGraveyardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGraveBack, ImageView btnMenu, RecyclerView rvGraveYards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGraveBack = btnGraveBack;
    this.btnMenu = btnMenu;
    this.rvGraveYards = rvGraveYards;
  }

  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    // Null until setText runs.
    return mText;
  }

  @NonNull
  public static ActivityGraveyardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is shared app-wide and may be null, which the deprecated overload
    // accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraveyardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGraveyardsBinding>inflateInternal(inflater, R.layout.activity_graveyards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGraveyardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraveyardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result is a standalone tree.
    return ViewDataBinding.<ActivityGraveyardsBinding>inflateInternal(inflater, R.layout.activity_graveyards, null, false, component);
  }

  public static ActivityGraveyardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraveyardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_graveyards layout.
    return (ActivityGraveyardsBinding)bind(component, view, R.layout.activity_graveyards);
  }
}
