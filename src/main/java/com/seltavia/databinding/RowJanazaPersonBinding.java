/*
 * Gives typed access to the views of the row_janaza_person layout, three LinearLayouts and three
 * CTextViews, plus one bindable Constants value. Instances come from the inflate overloads, which
 * create the view tree, or from bind, which wraps a tree that already exists. Each short overload
 * supplies DataBindingUtil's default component and forwards. setText is abstract and is completed
 * by the subclass.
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

import com.seltavia.R;
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

public abstract class RowJanazaPersonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final CTextView tvPerName;

  @NonNull
  public final CTextView tvPerNotes;

  @NonNull
  public final CTextView tvPerReason;

  /**
   * Holds the value last given to setText; getText returns it as it is, and it is null until a
   * value is set.
   */
  @Bindable
  protected Constants mText;

  /**
   * Keeps the views the subclass has already located in final fields, so callers can fill
   * tvPerName, tvPerReason and tvPerNotes, or change llNotes, llPerson and llReason, directly.
   */
  protected RowJanazaPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNotes, LinearLayout llPerson, LinearLayout llReason, CTextView tvPerName,
      CTextView tvPerNotes, CTextView tvPerReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotes = llNotes;
    this.llPerson = llPerson;
    this.llReason = llReason;
    this.tvPerName = tvPerName;
    this.tvPerNotes = tvPerNotes;
    this.tvPerReason = tvPerReason;
  }

  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static RowJanazaPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowJanazaPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_janaza_person under root; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowJanazaPersonBinding>inflateInternal(inflater, R.layout.row_janaza_person, root, attachToRoot, component);
  }

  @NonNull
  public static RowJanazaPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowJanazaPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<RowJanazaPersonBinding>inflateInternal(inflater, R.layout.row_janaza_person, null, false, component);
  }

  public static RowJanazaPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowJanazaPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from R.layout.row_janaza_person and casts it to
    // this type.
    return (RowJanazaPersonBinding)bind(component, view, R.layout.row_janaza_person);
  }
}
