/*
 * Declares the typed handle for the row_janaza_preview_person layout: six text views fixed at
 * construction plus a bindable Constants text object whose setter a subclass must supply. Static
 * inflate overloads create the layout through the data binding library, and bind overloads wrap a
 * view already inflated from it. The overloads without a component argument pass the default
 * component.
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

import com.seltavia.R;
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

public abstract class RowJanazaPreviewPersonBinding extends ViewDataBinding {
  @NonNull
  public final CTextView tvName;

  @NonNull
  public final CTextView tvNotes;

  @NonNull
  public final CTextView tvPerName;

  @NonNull
  public final CTextView tvPerNotes;

  @NonNull
  public final CTextView tvPerReason;

  @NonNull
  public final CTextView tvReason;

  /**
   * Read by the concrete binding's executeBindings. getText returns it as last set, or null before
   * any setText.
   */
  @Bindable
  protected Constants mText;

  protected RowJanazaPreviewPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView tvName, CTextView tvNotes, CTextView tvPerName, CTextView tvPerNotes,
      CTextView tvPerReason, CTextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNotes = tvNotes;
    this.tvPerName = tvPerName;
    this.tvPerNotes = tvPerNotes;
    this.tvPerReason = tvPerReason;
    this.tvReason = tvReason;
  }

  /**
   * In the concrete binding this stores the object, sets a dirty bit and requests a rebind.
   */
  public abstract void setText(@Nullable Constants text);

  @Nullable
  public Constants getText() {
    return mText;
  }

  @NonNull
  public static RowJanazaPreviewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowJanazaPreviewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root only supplies its
    // layout parameters.
    return ViewDataBinding.<RowJanazaPreviewPersonBinding>inflateInternal(inflater, R.layout.row_janaza_preview_person, root, attachToRoot, component);
  }

  @NonNull
  public static RowJanazaPreviewPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowJanazaPreviewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied and the row is not
    // attached.
    return ViewDataBinding.<RowJanazaPreviewPersonBinding>inflateInternal(inflater, R.layout.row_janaza_preview_person, null, false, component);
  }

  public static RowJanazaPreviewPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowJanazaPreviewPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from row_janaza_preview_person.
    return (RowJanazaPreviewPersonBinding)bind(component, view, R.layout.row_janaza_preview_person);
  }
}
