/*
 * Declares the typed binding for the activity_preview_janaza layout. It exposes
 * confirm-and-publish and edit labels, a preview list and a heading text view as public final
 * fields, plus the bindable text-lookup object. Static inflate and bind methods produce instances
 * for that layout through ViewDataBinding, while the subclass implements setText and applies the
 * strings. The overloads without a component argument use DataBindingUtil.getDefaultComponent and
 * forward to the deprecated overloads that take one.
 */
package com.seltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewJanazaBinding extends ViewDataBinding {
    @NonNull
    public final com.seltavia.controls.CTextView btnConfirmAndPublish;
    @NonNull
    public final com.seltavia.controls.CTextView btnEdit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView preview;
    @NonNull
    public final com.seltavia.controls.CTextView tvRowCity;
    @Bindable
    protected com.seltavia.utils.Constants mText;

    protected ActivityPreviewJanazaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.seltavia.controls.CTextView btnConfirmAndPublish
        , com.seltavia.controls.CTextView btnEdit
        , androidx.recyclerview.widget.RecyclerView preview
        , com.seltavia.controls.CTextView tvRowCity
    ) {
        // The local field count tells the base class how many observable fields to watch; the
        // implementation shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmAndPublish = btnConfirmAndPublish;
        this.btnEdit = btnEdit;
        this.preview = preview;
        this.tvRowCity = tvRowCity;
    }
    /**
     * The implementation records the value and schedules a rebind, so the three labels change on
     * the next bind pass and not during this call.
     */
    public abstract void setText(@Nullable com.seltavia.utils.Constants Text);
    @Nullable
    public com.seltavia.utils.Constants getText() {
        return mText;
    }
    @NonNull
    public static ActivityPreviewJanazaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The root is inflated detached and without a parent, so the caller is responsible for
        // placing it in a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviewJanazaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The result of inflateInternal is cast to this type, and the cast throws if that call
        // produced some other binding class.
        return (ActivityPreviewJanazaBinding)ViewDataBinding.inflateInternal(inflater, com.seltavia.R.layout.activity_preview_janaza, null, false, component);
    }
    @NonNull
    public static ActivityPreviewJanazaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null parent supplies layout parameters for the root; attachToRoot decides whether
        // the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviewJanazaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPreviewJanazaBinding)ViewDataBinding.inflateInternal(inflater, com.seltavia.R.layout.activity_preview_janaza, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPreviewJanazaBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to a view already inflated from activity_preview_janaza.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviewJanazaBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityPreviewJanazaBinding)bind(component, view, com.seltavia.R.layout.activity_preview_janaza);
    }
}
