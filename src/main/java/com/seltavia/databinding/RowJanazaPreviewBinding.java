/*
 * Gives typed access to the views of the row_janaza_preview layout: a delete text view, the
 * rvJanazaPerson list and the date, time, mosques and graveyard text views. It also holds one
 * bindable Constants value. An instance comes from the inflate overloads, which create the view
 * tree, or from bind, which wraps a tree that already exists. Each overload without a component
 * argument supplies DataBindingUtil's default component and forwards. setText is left abstract.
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
import androidx.recyclerview.widget.RecyclerView;

import com.seltavia.R;
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

public abstract class RowJanazaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CTextView delete;

  @NonNull
  public final RecyclerView rvJanazaPerson;

  @NonNull
  public final CTextView tvDate;

  @NonNull
  public final CTextView tvGraveyard;

  @NonNull
  public final CTextView tvMosques;

  @NonNull
  public final CTextView tvRowTime;

  /**
   * Holds the value last given to setText; getText returns it as it is, so it is null until a
   * value is set.
   */
  @Bindable
  protected Constants mText;

  /**
   * Keeps views the subclass has already located in final fields, so each field names the same
   * view for as long as the binding exists.
   */
  protected RowJanazaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView delete, RecyclerView rvJanazaPerson, CTextView tvDate, CTextView tvGraveyard,
      CTextView tvMosques, CTextView tvRowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.rvJanazaPerson = rvJanazaPerson;
    this.tvDate = tvDate;
    this.tvGraveyard = tvGraveyard;
    this.tvMosques = tvMosques;
    this.tvRowTime = tvRowTime;
  }

  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static RowJanazaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowJanazaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_janaza_preview under root; with attachToRoot false, root only supplies
    // layout parameters and the caller attaches the returned view.
    return ViewDataBinding.<RowJanazaPreviewBinding>inflateInternal(inflater, R.layout.row_janaza_preview, root, attachToRoot, component);
  }

  @NonNull
  public static RowJanazaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowJanazaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<RowJanazaPreviewBinding>inflateInternal(inflater, R.layout.row_janaza_preview, null, false, component);
  }

  public static RowJanazaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowJanazaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from R.layout.row_janaza_preview and casts it
    // to this type.
    return (RowJanazaPreviewBinding)bind(component, view, R.layout.row_janaza_preview);
  }
}
