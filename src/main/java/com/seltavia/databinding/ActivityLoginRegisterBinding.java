/*
 * Declares the abstract binding for the login and register layout. It holds a final reference to
 * each named view of activity_login_register, plus the Constants object whose text map the
 * concrete subclass copies into those views. Callers get an instance in one of two ways: inflate
 * builds the view tree from the layout, and bind wraps a tree that is already inflated. Either
 * way, the data binding library returns the concrete subclass. setText then supplies the strings,
 * and getText reads back the last value set.
 */
package com.seltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavia.R;
import com.seltavia.controls.CCheckBox;
import com.seltavia.controls.CEditText;
import com.seltavia.controls.CRadioButton;
import com.seltavia.controls.CTextView;
import com.seltavia.utils.Constants;

/**
 * The class is abstract so the view fields can be shared while the subclass decides how mText
 * becomes view text. The fields are final and set once in the constructor, so a binding stays tied
 * to one view tree for its whole life.
 */
public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {

    /**
     * Holds the last Constants passed to setText, and is null until then. It is marked bindable so
     * property-change listeners can be told when it is replaced.
     */
    @Bindable
    protected Constants mText;
    /**
     * Each view field is non-null by contract, because the subclass hands them in after the
     * layout's views have been found.
     */
    @NonNull
    public final ImageView btnAuthBack;
    @NonNull
    public final CTextView btnBirth;
    @NonNull
    public final CTextView btnLogin;
    @NonNull
    public final CTextView btnSignUp;
    @NonNull
    public final CRadioButton cbFemale;
    @NonNull
    public final CRadioButton cbMale;
    @NonNull
    public final CTextView forgotPassword;
    @NonNull
    public final LinearLayout llBirth;
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final LinearLayout llSignUp;
    @NonNull
    public final CEditText loginEmail;
    @NonNull
    public final CEditText loginPassword;
    @NonNull
    public final CTextView newUser;
    @NonNull
    public final CEditText regEmail;
    @NonNull
    public final CEditText regMobile;
    @NonNull
    public final CEditText regName;
    @NonNull
    public final CEditText regPassword;
    @NonNull
    public final RadioGroup rgGender;
    @NonNull
    public final CTextView signIn;
    @NonNull
    public final CCheckBox terms;
    @NonNull
    public final CTextView title;
    @NonNull
    public final CTextView tvBirth;
    @NonNull
    public final CTextView tvTerms;

    /**
     * The subclass must pass the views in exactly this parameter order. Nine parameters are
     * CTextView and six are CEditText, so a swap would still compile but point fields at the wrong
     * views.
     */
    protected ActivityLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView btnAuthBack, CTextView btnBirth, CTextView btnLogin,
                                           CTextView btnSignUp, CRadioButton cbFemale, CRadioButton cbMale,
                                           CTextView forgotPassword, LinearLayout llBirth, LinearLayout llLogin,
                                           LinearLayout llSignUp, CEditText loginEmail, CEditText loginPassword,
                                           CTextView newUser, CEditText regEmail, CEditText regMobile,
                                           CEditText regName, CEditText regPassword, RadioGroup rgGender,
                                           CTextView signIn, CCheckBox terms, CTextView title, CTextView tvBirth,
                                           CTextView tvTerms) {
        // _localFieldCount tells the base class how many observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAuthBack = btnAuthBack;
        this.btnBirth = btnBirth;
        this.btnLogin = btnLogin;
        this.btnSignUp = btnSignUp;
        this.cbFemale = cbFemale;
        this.cbMale = cbMale;
        this.forgotPassword = forgotPassword;
        this.llBirth = llBirth;
        this.llLogin = llLogin;
        this.llSignUp = llSignUp;
        this.loginEmail = loginEmail;
        this.loginPassword = loginPassword;
        this.newUser = newUser;
        this.regEmail = regEmail;
        this.regMobile = regMobile;
        this.regName = regName;
        this.regPassword = regPassword;
        this.rgGender = rgGender;
        this.signIn = signIn;
        this.terms = terms;
        this.title = title;
        this.tvBirth = tvBirth;
        this.tvTerms = tvTerms;
    }

    /**
     * Implemented by the subclass, which stores the value and schedules the views to be refreshed.
     */
    public abstract void setText(@Nullable Constants text);

    @Nullable
    public Constants getText() {
        return mText;
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object component) {
        // Inflates activity_login_register and returns the binding that the data binding library
        // creates for it.
        return ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root view is not attached and
        // gets no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, null, false, component);
    }
    public static ActivityLoginRegisterBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one; the view should be the root
        // of an activity_login_register layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for this layout being a subclass of this type.
        return (ActivityLoginRegisterBinding)bind(component, view, R.layout.activity_login_register);
    }
}
