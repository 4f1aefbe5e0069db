/*
 * Declares the abstract binding for the main layout. It holds final references to its app bar,
 * collapsing toolbar, text and image controls, two RecyclerViews and a SwipeRefreshLayout, plus
 * the Constants whose text map the subclass copies into some of those views. inflate builds the
 * tree from activity_main, and bind wraps a tree that is already inflated; both return the
 * subclass the data binding library creates. setText supplies the strings, and getText returns the
 * last value set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.seltavia.R;
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

/**
 * The view fields are final and set once, so each binding stays tied to the tree it was created
 * for.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Holds the last Constants given to setText, or null. It is bindable so listeners can be told
     * when it changes.
     */
    @Bindable
    protected Constants mText;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CTextView btnClose;
    @NonNull
    public final CTextView btnDay;
    @NonNull
    public final CTextView btnHijri;
    @NonNull
    public final ImageView btnMenu;
    @NonNull
    public final CTextView btnReportJanaza;
    @NonNull
    public final CTextView btnSelTime;
    @NonNull
    public final CollapsingToolbarLayout collapsing;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LinearLayout noContent;
    @NonNull
    public final CTextView notiOne;
    @NonNull
    public final ImageView notiTwo;
    @NonNull
    public final RecyclerView rvCity;
    @NonNull
    public final RecyclerView rvJanaza;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final CTextView tvNoContentOne;
    @NonNull
    public final CTextView tvNoContentTwo;

    /**
     * Takes the views in a fixed order that the subclass must match. Eight parameters are
     * CTextView, and there are two each of ImageView, LinearLayout and RecyclerView, so a swap
     * would compile but bind the wrong view.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
                                  CTextView btnClose, CTextView btnDay, CTextView btnHijri, ImageView btnMenu,
                                  CTextView btnReportJanaza, CTextView btnSelTime,
                                  CollapsingToolbarLayout collapsing, LinearLayout llTitle, LinearLayout noContent,
                                  CTextView notiOne, ImageView notiTwo, RecyclerView rvCity, RecyclerView rvJanaza,
                                  SwipeRefreshLayout swipeRefresh, CTextView tvNoContentOne,
                                  CTextView tvNoContentTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnClose = btnClose;
        this.btnDay = btnDay;
        this.btnHijri = btnHijri;
        this.btnMenu = btnMenu;
        this.btnReportJanaza = btnReportJanaza;
        this.btnSelTime = btnSelTime;
        this.collapsing = collapsing;
        this.llTitle = llTitle;
        this.noContent = noContent;
        this.notiOne = notiOne;
        this.notiTwo = notiTwo;
        this.rvCity = rvCity;
        this.rvJanaza = rvJanaza;
        this.swipeRefresh = swipeRefresh;
        this.tvNoContentOne = tvNoContentOne;
        this.tvNoContentTwo = tvNoContentTwo;
    }

    /**
     * The subclass stores the value and schedules a rebind.
     */
    public abstract void setText(@Nullable Constants text);

    @Nullable
    public Constants getText() {
        return mText;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component) {
        // Inflates activity_main and returns the binding that the data binding library creates for
        // it.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        // Binds to an existing tree whose root was inflated from activity_main.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding made for activity_main extends this class.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
