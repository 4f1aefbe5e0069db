/*
 * Gives typed access to the views of the row_janaza_confirm layout, among them the delete and edit
 * text views and the rvJanazaPerson list, plus one bindable Constants value. An instance comes
 * from an inflate overload, which creates the view tree, or from bind, which wraps a tree that
 * already exists. Each overload without a component argument passes DataBindingUtil's default
 * component on to the overload that takes one. setText is abstract, and the subclass fills it in.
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

public abstract class RowJanazaConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CTextView delete;

  @NonNull
  public final CTextView edit;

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
   * Holds the value last given to setText; getText returns it as it is, and it is null until a
   * value is set.
   */
  @Bindable
  protected Constants mText;

  /**
   * Keeps views the subclass has already located in final fields, so callers can reach delete,
   * edit and the rest directly for as long as the binding exists.
   */
  protected RowJanazaConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView delete, CTextView edit, RecyclerView rvJanazaPerson, CTextView tvDate,
      CTextView tvGraveyard, CTextView tvMosques, CTextView tvRowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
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
  public static RowJanazaConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowJanazaConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_janaza_confirm under root; when attachToRoot is false, root only
    // supplies layout parameters and the caller attaches the returned view.
    return ViewDataBinding.<RowJanazaConfirmBinding>inflateInternal(inflater, R.layout.row_janaza_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static RowJanazaConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowJanazaConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the row is built detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<RowJanazaConfirmBinding>inflateInternal(inflater, R.layout.row_janaza_confirm, null, false, component);
  }

  public static RowJanazaConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowJanazaConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from R.layout.row_janaza_confirm and casts it
    // to this type.
    return (RowJanazaConfirmBinding)bind(component, view, R.layout.row_janaza_confirm);
  }
}
