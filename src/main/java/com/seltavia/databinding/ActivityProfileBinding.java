/*
 * Declares the typed binding for the activity_profile layout. Its public final fields cover a back
 * image, a container layout, two input fields for email and name, a submit label and a title,
 * alongside the bindable text-lookup object. The static inflate and bind factories create or
 * attach instances for that layout through ViewDataBinding. The subclass implements setText and
 * sets the texts and hints. The overloads without a component argument take
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads.
 */
package com.seltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnAuthBack;
    @NonNull
    public final android.widget.LinearLayout llLogin;
    /**
     * Input field whose hint, not its text, is filled from the lookup map by the subclass, so
     * whatever the user types is left alone on rebinds.
     */
    @NonNull
    public final com.seltavia.controls.CEditText profileEmail;
    @NonNull
    public final com.seltavia.controls.CEditText profileName;
    @NonNull
    public final com.seltavia.controls.CTextView submit;
    @NonNull
    public final com.seltavia.controls.CTextView title;
    @Bindable
    protected com.seltavia.utils.Constants mText;

    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnAuthBack
        , android.widget.LinearLayout llLogin
        , com.seltavia.controls.CEditText profileEmail
        , com.seltavia.controls.CEditText profileName
        , com.seltavia.controls.CTextView submit
        , com.seltavia.controls.CTextView title
    ) {
        // The count given here is the number of observable local fields the base class watches;
        // the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAuthBack = btnAuthBack;
        this.llLogin = llLogin;
        this.profileEmail = profileEmail;
        this.profileName = profileName;
        this.submit = submit;
        this.title = title;
    }
    /**
     * The implementation stores the value and requests a rebind; the texts and hints update on the
     * next bind pass.
     */
    public abstract void setText(@Nullable com.seltavia.utils.Constants Text);
    @Nullable
    public com.seltavia.utils.Constants getText() {
        return mText;
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root must be added to a
        // hierarchy by the caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The result of inflateInternal for activity_profile is cast to this type, and it fails if
        // that call produced a different binding class.
        return (ActivityProfileBinding)ViewDataBinding.inflateInternal(inflater, com.seltavia.R.layout.activity_profile, null, false, component);
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The parent, when given, supplies the root's layout parameters; attachToRoot controls
        // whether the root is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityProfileBinding)ViewDataBinding.inflateInternal(inflater, com.seltavia.R.layout.activity_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProfileBinding bind(@NonNull android.view.View view) {
        // Returns a binding for a view that was already inflated from activity_profile, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityProfileBinding)bind(component, view, com.seltavia.R.layout.activity_profile);
    }
}
