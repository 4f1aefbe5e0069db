/*
 * Gives typed access to the views of the row_janaza layout and to one bindable Constants value
 * whose text table labels them. Callers get an instance from an inflate overload, which builds a
 * new view tree, or from bind, which wraps a view tree that already exists. Each short overload
 * fills in DataBindingUtil's default component and forwards to the longer one. setText is left
 * abstract; the subclass decides how a new value reaches the views.
 */
package com.seltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class RowJanazaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout date;

  @NonNull
  public final RecyclerView rvJanaza;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final CTextView tvCustomTime;

  @NonNull
  public final CTextView tvDate;

  @NonNull
  public final CTextView tvGraveyard;

  @NonNull
  public final CTextView tvMosques;

  /**
   * Holds the value last given to setText; getText returns this field as it is, so it stays null
   * until a value is set.
   */
  @Bindable
  protected Constants mText;

  /**
   * Receives views the subclass has already located and keeps them in final fields, so each field
   * names the same view for as long as the binding exists.
   */
  protected RowJanazaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout date, RecyclerView rvJanaza, LinearLayout time, CTextView tvCustomTime,
      CTextView tvDate, CTextView tvGraveyard, CTextView tvMosques) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.rvJanaza = rvJanaza;
    this.time = time;
    this.tvCustomTime = tvCustomTime;
    this.tvDate = tvDate;
    this.tvGraveyard = tvGraveyard;
    this.tvMosques = tvMosques;
  }

  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static RowJanazaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowJanazaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_janaza under root; with attachToRoot false, root only supplies layout
    // parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<RowJanazaBinding>inflateInternal(inflater, R.layout.row_janaza, root, attachToRoot, component);
  }

  @NonNull
  public static RowJanazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowJanazaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<RowJanazaBinding>inflateInternal(inflater, R.layout.row_janaza, null, false, component);
  }

  public static RowJanazaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowJanazaBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from R.layout.row_janaza and casts it to this
    // type.
    return (RowJanazaBinding)bind(component, view, R.layout.row_janaza);
  }
}
