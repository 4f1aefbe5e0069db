/*
 * Declares the typed view holder for one row of the add-person form: three edit fields, a details
 * container, a person-picker image, its surrounding layout and two labels, plus the bindable mText
 * holding the Constants text source. The static inflate and bind methods create or attach an
 * instance for R.layout.row_add_person. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. setText is abstract and
 * left to a subclass, and getText returns the stored field.
 */
package com.seltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavia.R;
import com.seltavia.controls.CEditText;
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

public abstract class RowAddPersonBinding extends ViewDataBinding {
  @NonNull
  public final CEditText addName;

  @NonNull
  public final CEditText addReason;

  @NonNull
  public final CEditText addRemarks;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final ImageView ivChoosePerson;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final CTextView tvChoosePerson;

  @NonNull
  public final CTextView tvPerson;

  @Bindable
  protected Constants mText;

  /**
   * Views are stored as given, so callers must supply them in this exact parameter order.
   */
  protected RowAddPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CEditText addName, CEditText addReason, CEditText addRemarks, LinearLayout details,
      ImageView ivChoosePerson, RelativeLayout rlPerson, CTextView tvChoosePerson,
      CTextView tvPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addName = addName;
    this.addReason = addReason;
    this.addRemarks = addRemarks;
    this.details = details;
    this.ivChoosePerson = ivChoosePerson;
    this.rlPerson = rlPerson;
    this.tvChoosePerson = tvChoosePerson;
    this.tvPerson = tvPerson;
  }

  /**
   * Implementations store the value and decide how the row's hints and labels follow it.
   */
  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static RowAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_add_person, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_add_person under root and returns the binding. attachToRoot
    // decides whether the row is added to root at once.
    return ViewDataBinding.<RowAddPersonBinding>inflateInternal(inflater, R.layout.row_add_person, root, attachToRoot, component);
  }

  @NonNull
  public static RowAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_add_person, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<RowAddPersonBinding>inflateInternal(inflater, R.layout.row_add_person, null, false, component);
  }

  public static RowAddPersonBinding bind(@NonNull View view) {
    // Binds a view already inflated from row_add_person using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowAddPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from row_add_person.
    return (RowAddPersonBinding)bind(component, view, R.layout.row_add_person);
  }
}
