/*
 * Declares the typed view holder for the activity_add_janaza layout. Each public final field is
 * one view from that layout, and a concrete subclass hands each view in once through the
 * constructor. mText holds the Constants object whose texts fill those views. The static inflate
 * and bind methods are the entry points: they go through ViewDataBinding with the layout id and
 * return the binding the library creates for that layout. The caller then passes a Constants
 * object to setText, which the subclass implements to store it and refresh the labels and hints.
 */
package com.seltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavia.R;
import com.seltavia.controls.CEditText;
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

/**
 * Leaves setText abstract. The subclass supplies it together with the rebinding logic, while this
 * class only exposes the views and the factory methods.
 */
public abstract class ActivityAddJanazaBinding extends ViewDataBinding {
  /**
   * The view fields are non-null and final. They are assigned once in the constructor and stay the
   * same objects for the life of the binding, so callers may keep references to them.
   */
  @NonNull
  public final CTextView btnAddAnotherJanaza;

  @NonNull
  public final ImageView btnAddBack;

  @NonNull
  public final CTextView btnAddPerson;

  @NonNull
  public final CTextView btnAddSubmit;

  @NonNull
  public final CardView cvFields;

  @NonNull
  public final CardView cvTime;

  @NonNull
  public final ImageView ivChooseCity;

  @NonNull
  public final ImageView ivChooseGraveyard;

  @NonNull
  public final ImageView ivChooseMosque;

  @NonNull
  public final ImageView ivChooseTime;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlGraveyard;

  @NonNull
  public final RelativeLayout rlMosque;

  @NonNull
  public final RelativeLayout rlSelTime;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RecyclerView rvAddCity;

  @NonNull
  public final RecyclerView rvAddGraveyard;

  @NonNull
  public final RecyclerView rvAddMosque;

  @NonNull
  public final RecyclerView rvAddPerson;

  @NonNull
  public final RecyclerView rvAddTime;

  @NonNull
  public final RecyclerView rvCustomFields;

  @NonNull
  public final CEditText searchGraveyard;

  @NonNull
  public final CEditText searchMosque;

  @NonNull
  public final CTextView tvChooseCity;

  @NonNull
  public final CTextView tvChooseDate;

  @NonNull
  public final CTextView tvChooseGraveyard;

  @NonNull
  public final CTextView tvChooseMosque;

  @NonNull
  public final CTextView tvChooseTime;

  @NonNull
  public final CTextView tvCity;

  @NonNull
  public final CTextView tvDate;

  @NonNull
  public final CTextView tvGraveyard;

  @NonNull
  public final CTextView tvMosque;

  @NonNull
  public final CTextView tvSelChooseTime;

  @NonNull
  public final CTextView tvSelTime;

  @NonNull
  public final CTextView tvTime;

  /**
   * The bound Constants instance. It stays null until setText runs, and while it is null the
   * subclass's binding pass gives every bound label and hint a null value.
   */
  @Bindable
  protected Constants mText;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding, which tracks that many observable
   * fields. The view arguments must arrive in the same order as the fields they fill.
   */
  protected ActivityAddJanazaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView btnAddAnotherJanaza, ImageView btnAddBack, CTextView btnAddPerson,
      CTextView btnAddSubmit, CardView cvFields, CardView cvTime, ImageView ivChooseCity,
      ImageView ivChooseGraveyard, ImageView ivChooseMosque, ImageView ivChooseTime,
      RelativeLayout rlCity, RelativeLayout rlDate, RelativeLayout rlGraveyard,
      RelativeLayout rlMosque, RelativeLayout rlSelTime, RelativeLayout rlTime, RecyclerView rvAddCity,
      RecyclerView rvAddGraveyard, RecyclerView rvAddMosque, RecyclerView rvAddPerson,
      RecyclerView rvAddTime, RecyclerView rvCustomFields, CEditText searchGraveyard,
      CEditText searchMosque, CTextView tvChooseCity, CTextView tvChooseDate,
      CTextView tvChooseGraveyard, CTextView tvChooseMosque, CTextView tvChooseTime, CTextView tvCity,
      CTextView tvDate, CTextView tvGraveyard, CTextView tvMosque, CTextView tvSelChooseTime,
      CTextView tvSelTime, CTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAnotherJanaza = btnAddAnotherJanaza;
    this.btnAddBack = btnAddBack;
    this.btnAddPerson = btnAddPerson;
    this.btnAddSubmit = btnAddSubmit;
    this.cvFields = cvFields;
    this.cvTime = cvTime;
    this.ivChooseCity = ivChooseCity;
    this.ivChooseGraveyard = ivChooseGraveyard;
    this.ivChooseMosque = ivChooseMosque;
    this.ivChooseTime = ivChooseTime;
    this.rlCity = rlCity;
    this.rlDate = rlDate;
    this.rlGraveyard = rlGraveyard;
    this.rlMosque = rlMosque;
    this.rlSelTime = rlSelTime;
    this.rlTime = rlTime;
    this.rvAddCity = rvAddCity;
    this.rvAddGraveyard = rvAddGraveyard;
    this.rvAddMosque = rvAddMosque;
    this.rvAddPerson = rvAddPerson;
    this.rvAddTime = rvAddTime;
    this.rvCustomFields = rvCustomFields;
    this.searchGraveyard = searchGraveyard;
    this.searchMosque = searchMosque;
    this.tvChooseCity = tvChooseCity;
    this.tvChooseDate = tvChooseDate;
    this.tvChooseGraveyard = tvChooseGraveyard;
    this.tvChooseMosque = tvChooseMosque;
    this.tvChooseTime = tvChooseTime;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvGraveyard = tvGraveyard;
    this.tvMosque = tvMosque;
    this.tvSelChooseTime = tvSelChooseTime;
    this.tvSelTime = tvSelTime;
    this.tvTime = tvTime;
  }

  /**
   * Stores the Constants whose texts feed the layout. The implementing subclass also flags a
   * rebind, so the labels change on the next binding pass rather than inside this call.
   */
  public abstract void setText(@Nullable Constants text);

  /**
   * Returns whatever setText last stored, or null before the first call.
   */
  @Nullable
  public Constants getText() {
    return mText;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil. With attachToRoot true the
   * inflated view is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddJanazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. It inflates activity_add_janaza through
   * inflateInternal, which builds the binding class registered for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAddJanazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddJanazaBinding>inflateInternal(inflater, R.layout.activity_add_janaza, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters
   * until the caller attaches it.
   */
  @NonNull
  public static ActivityAddJanazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddJanazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddJanazaBinding>inflateInternal(inflater, R.layout.activity_add_janaza, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_janaza, using the default component.
   */
  public static ActivityAddJanazaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddJanazaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by the activity_add_janaza layout id.
    return (ActivityAddJanazaBinding)bind(component, view, R.layout.activity_add_janaza);
  }
}
