/*
 * Declares the abstract binding for the mosques layout: two ImageViews and a RecyclerView, plus a
 * bindable Constants that the subclass stores through setText. inflate builds the tree from
 * activity_mosques, and bind wraps one already inflated; each returns the subclass the data
 * binding library creates for that layout.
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

public abstract class ActivityMosquesBinding extends ViewDataBinding {

    @Bindable
    protected Constants mText;
    @NonNull
    public final ImageView btnMenu;
    @NonNull
    public final ImageView btnMosqueBack;
    @NonNull
    public final RecyclerView rvMosque;

    /**
     * Stores the three views. Both ImageView parameters share a type, so the subclass must pass
     * them in this exact order.
     */
    protected ActivityMosquesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnMenu,
                                     ImageView btnMosqueBack, RecyclerView rvMosque) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenu = btnMenu;
        this.btnMosqueBack = btnMosqueBack;
        this.rvMosque = rvMosque;
    }

    public abstract void setText(@Nullable Constants text);

    /**
     * Returns the last value given to setText, or null if none was set.
     */
    @Nullable
    public Constants getText() {
        return mText;
    }

    @NonNull
    public static ActivityMosquesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMosquesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        return ViewDataBinding.<ActivityMosquesBinding>inflateInternal(inflater, R.layout.activity_mosques, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMosquesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMosquesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMosquesBinding>inflateInternal(inflater, R.layout.activity_mosques, null, false, component);
    }
    public static ActivityMosquesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMosquesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for activity_mosques extends this class.
        return (ActivityMosquesBinding)bind(component, view, R.layout.activity_mosques);
    }
}
