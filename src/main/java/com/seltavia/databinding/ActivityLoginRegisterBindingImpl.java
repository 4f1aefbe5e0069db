/*
 * Locates every view of the inflated login and register tree, then copies localized strings from
 * the Constants map into their text and hints. setText stores the Constants and raises dirty flag
 * 0x1, and the constructor calls invalidateAll, which sets 0x2. Either flag makes the next
 * executeBindings pass read the map returned by getTEXTS and write every string. Every method that
 * touches mDirtyFlags does so inside a synchronized block on this binding, and executeBindings
 * clears the flags before it updates any view.
 */
package com.seltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.janazat.ae.R;

/**
 * Views that are bound but have no field in the base class, namely the root and two text views,
 * are kept here as private fields.
 */
public class ActivityLoginRegisterBindingImpl extends ActivityLoginRegisterBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but receive nothing
     * in executeBindings; slots 19 to 25 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_auth_back, 19);
        sViewsWithIds.put(R.id.llLogin, 20);
        sViewsWithIds.put(R.id.llSignUp, 21);
        sViewsWithIds.put(R.id.llBirth, 22);
        sViewsWithIds.put(R.id.btn_birth, 23);
        sViewsWithIds.put(com.seltavia.R.id.rgGender, 24);
        sViewsWithIds.put(com.seltavia.R.id.terms, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the su_gender string. Like mboundView7, which receives create_new_account, it has
     * no field in the base class.
     */
    @NonNull
    private final com.seltavia.controls.CTextView mboundView13;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView7;

    /**
     * The array size of 26 covers slots 0 to 25. mapBindings walks the tree from root, putting
     * each view with a binding tag into its numbered slot and each id-mapped view into the slot
     * given by sViewsWithIds.
     */
    public ActivityLoginRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each filled slot and passes it to the base constructor in the order that class
     * expects, with zero observable local fields.
     */
    private ActivityLoginRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (com.seltavia.controls.CTextView) bindings[23]
            , (com.seltavia.controls.CTextView) bindings[17]
            , (com.seltavia.controls.CTextView) bindings[18]
            , (com.seltavia.controls.CRadioButton) bindings[15]
            , (com.seltavia.controls.CRadioButton) bindings[14]
            , (com.seltavia.controls.CTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.seltavia.controls.CEditText) bindings[4]
            , (com.seltavia.controls.CEditText) bindings[5]
            , (com.seltavia.controls.CTextView) bindings[1]
            , (com.seltavia.controls.CEditText) bindings[9]
            , (com.seltavia.controls.CEditText) bindings[10]
            , (com.seltavia.controls.CEditText) bindings[8]
            , (com.seltavia.controls.CEditText) bindings[11]
            , (android.widget.RadioGroup) bindings[24]
            , (com.seltavia.controls.CTextView) bindings[2]
            , (com.seltavia.controls.CCheckBox) bindings[25]
            , (com.seltavia.controls.CTextView) bindings[3]
            , (com.seltavia.controls.CTextView) bindings[12]
            , (com.seltavia.controls.CTextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find slots 0 to 18, which leaves each view's
        // tag free for other use.
        this.btnLogin.setTag(null);
        this.btnSignUp.setTag(null);
        this.cbFemale.setTag(null);
        this.cbMale.setTag(null);
        this.forgotPassword.setTag(null);
        this.loginEmail.setTag(null);
        this.loginPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.seltavia.controls.CTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (com.seltavia.controls.CTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.newUser.setTag(null);
        this.regEmail.setTag(null);
        this.regMobile.setTag(null);
        this.regName.setTag(null);
        this.regPassword.setTag(null);
        this.signIn.setTag(null);
        this.title.setTag(null);
        this.tvBirth.setTag(null);
        this.tvTerms.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find the binding from that
        // view later.
        setRootTag(root);
        // Makes the first pass write every string even if setText is never called. In that case
        // each bound view is given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setText((com.seltavia.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before raising 0x1, so the pass that requestRebind schedules reads the new
     * mText. Null is accepted and later leaves every bound view with null text and hints.
     */
    public void setText(@Nullable com.seltavia.utils.Constants Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells bindable-property listeners that text changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTERMSBirh = null;
        java.lang.String textTERMSNewUser = null;
        java.lang.String textTERMSSuGender = null;
        java.lang.String textTERMSForgotPassword = null;
        java.lang.String textTERMSCreateNewAccount = null;
        java.lang.String textTERMSFemale = null;
        java.lang.String textTERMSLogIn = null;
        java.lang.String textTERMSMobileNo = null;
        java.lang.String textTERMSSignIn = null;
        java.lang.String textTERMSEmail = null;
        java.lang.String textTERMSMale = null;
        java.lang.String textTERMSIAgreeTermsAndConditions = null;
        java.lang.String textTERMSSignUp = null;
        java.lang.String textTERMSPassword = null;
        java.lang.String textTERMSName = null;
        // Reads mText once so that every string in this pass comes from the same object.
        com.seltavia.utils.Constants text = mText;
        java.util.HashMap<java.lang.String, java.lang.String> textTERMS = null;

        // Mask 0x3 tests both flags. For example, after setText the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, which is nonzero, so the map is read; after invalidateAll alone, 0x2 & 0x3 = 0x2,
        // which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Constants, a null map or a missing key each leave the matching string
                // null.
                if (text != null) {
                    textTERMS = text.getTEXTS();
                }
                if (textTERMS != null) {
                    // read TERMS.get("birh")
                    textTERMSBirh = textTERMS.get("birh");
                    // read TERMS.get("new_user")
                    textTERMSNewUser = textTERMS.get("new_user");
                    // read TERMS.get("su_gender")
                    textTERMSSuGender = textTERMS.get("su_gender");
                    // read TERMS.get("forgot_password")
                    textTERMSForgotPassword = textTERMS.get("forgot_password");
                    // read TERMS.get("create_new_account")
                    textTERMSCreateNewAccount = textTERMS.get("create_new_account");
                    // read TERMS.get("sign_in")
                    textTERMSSignIn = textTERMS.get("sign_in");
                    // read TERMS.get("sign_up")
                    textTERMSSignUp = textTERMS.get("sign_up");
                    // read TERMS.get("password")
                    textTERMSPassword = textTERMS.get("password");
                    // read TERMS.get("male")
                    textTERMSMale = textTERMS.get("male");
                    // read TERMS.get("i_agree_terms_and_conditions")
                    textTERMSIAgreeTermsAndConditions = textTERMS.get("i_agree_terms_and_conditions");
                    // read TERMS.get("log_in")
                    textTERMSLogIn = textTERMS.get("log_in");
                    // read TERMS.get("name")
                    textTERMSName = textTERMS.get("name");
                    // read TERMS.get("email")
                    textTERMSEmail = textTERMS.get("email");
                    // read TERMS.get("mobile_no")
                    textTERMSMobileNo = textTERMS.get("mobile_no");
                    // read TERMS.get("female")
                    textTERMSFemale = textTERMS.get("female");
                }
        }
        // Uses the same test as the reads, so views are written exactly when strings were read.
        // The email and password strings go to both the login and register hints, and sign_in goes
        // to both signIn and title.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, textTERMSLogIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignUp, textTERMSSignUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbFemale, textTERMSFemale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbMale, textTERMSMale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPassword, textTERMSForgotPassword);
            this.loginEmail.setHint(textTERMSEmail);
            this.loginPassword.setHint(textTERMSPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, textTERMSSuGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, textTERMSCreateNewAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newUser, textTERMSNewUser);
            this.regEmail.setHint(textTERMSEmail);
            this.regMobile.setHint(textTERMSMobileNo);
            this.regName.setHint(textTERMSName);
            this.regPassword.setHint(textTERMSPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signIn, textTERMSSignIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, textTERMSSignIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirth, textTERMSBirh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerms, textTERMSIAgreeTermsAndConditions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
