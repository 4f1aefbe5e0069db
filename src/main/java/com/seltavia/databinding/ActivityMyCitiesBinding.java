/*
 * Declares the typed binding for the activity_my_cities layout. It holds public final references
 * to the add-more label, two image buttons and a city list, plus the bindable text-lookup object.
 * Static inflate and bind methods create an instance for that layout, or attach one to an existing
 * view, through ViewDataBinding. The concrete subclass supplies setText and the view updates. Each
 * overload without a component argument takes one from DataBindingUtil.getDefaultComponent and
 * delegates to the deprecated overload that takes it explicitly.
 */
package com.seltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyCitiesBinding extends ViewDataBinding {
    @NonNull
    public final com.seltavia.controls.CTextView btnAddMoreCities;
    @NonNull
    public final android.widget.ImageView btnCityBack;
    @NonNull
    public final android.widget.ImageView btnMenu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCity;
    @Bindable
    protected com.seltavia.utils.Constants mText;

    protected ActivityMyCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.seltavia.controls.CTextView btnAddMoreCities
        , android.widget.ImageView btnCityBack
        , android.widget.ImageView btnMenu
        , androidx.recyclerview.widget.RecyclerView rvCity
    ) {
        // The count passed up tells the base class how many observable local fields to track; the
        // subclass shown here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddMoreCities = btnAddMoreCities;
        this.btnCityBack = btnCityBack;
        this.btnMenu = btnMenu;
        this.rvCity = rvCity;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so the labels
     * update on the next bind pass rather than at once.
     */
    public abstract void setText(@Nullable com.seltavia.utils.Constants Text);
    @Nullable
    public com.seltavia.utils.Constants getText() {
        return mText;
    }
    @NonNull
    public static ActivityMyCitiesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCitiesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMyCitiesBinding)ViewDataBinding.inflateInternal(inflater, com.seltavia.R.layout.activity_my_cities, null, false, component);
    }
    @NonNull
    public static ActivityMyCitiesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCitiesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyCitiesBinding)ViewDataBinding.inflateInternal(inflater, com.seltavia.R.layout.activity_my_cities, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyCitiesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCitiesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityMyCitiesBinding)bind(component, view, com.seltavia.R.layout.activity_my_cities);
    }
}
