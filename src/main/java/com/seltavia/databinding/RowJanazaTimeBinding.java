/*
 * Holds the typed handle for the row_janaza_time layout: two images, two linear layouts, a
 * RecyclerView and two text views, all assigned once at construction, plus a bindable Constants
 * text object. Static inflate overloads create the layout, and bind overloads wrap a view already
 * inflated from it. The overloads without a component argument use the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.seltavia.R;
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

public abstract class RowJanazaTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout clickable;

  @NonNull
  public final LinearLayout layoutChange;

  /**
   * The binding sets no data on rvJanaza; callers supply any adapter it shows.
   */
  @NonNull
  public final RecyclerView rvJanaza;

  @NonNull
  public final CTextView tvCounter;

  @NonNull
  public final CTextView tvRowTime;

  @NonNull
  public final ImageView unread;

  /**
   * The concrete binding stores this value but writes no view from it. getText returns it, or null
   * before any setText.
   */
  @Bindable
  protected Constants mText;

  protected RowJanazaTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout clickable, LinearLayout layoutChange, RecyclerView rvJanaza,
      CTextView tvCounter, CTextView tvRowTime, ImageView unread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.clickable = clickable;
    this.layoutChange = layoutChange;
    this.rvJanaza = rvJanaza;
    this.tvCounter = tvCounter;
    this.tvRowTime = tvRowTime;
    this.unread = unread;
  }

  /**
   * In the concrete binding this only stores the object; no dirty bit or rebind follows.
   */
  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static RowJanazaTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowJanazaTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated row.
    return ViewDataBinding.<RowJanazaTimeBinding>inflateInternal(inflater, R.layout.row_janaza_time, root, attachToRoot, component);
  }

  @NonNull
  public static RowJanazaTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowJanazaTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<RowJanazaTimeBinding>inflateInternal(inflater, R.layout.row_janaza_time, null, false, component);
  }

  public static RowJanazaTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowJanazaTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from row_janaza_time.
    return (RowJanazaTimeBinding)bind(component, view, R.layout.row_janaza_time);
  }
}
