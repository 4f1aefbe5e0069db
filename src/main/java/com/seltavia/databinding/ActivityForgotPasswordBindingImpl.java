/*
 * Binds the forgot password screen's title, email hint and submit label from three keys of the
 * TEXTS map in Constants. The constructor maps the tree into five slots, gives the base class the
 * back button, submit button and email field, clears the binding tags and schedules a first pass.
 * setText and invalidateAll set dirty bits. executeBindings clears them under the lock and, if
 * either bit was set, writes all three values together.
 */
package com.seltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.janazat.ae.R;

/**
 * Slots 0 to 3 are bound to text values, and slot 4, the back button, is only located by id.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back button needs an id entry; slots 0 to 3 are found through their binding
        // tags.
        sViewsWithIds.put(R.id.btn_auth_back, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView1;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the title, 2 the email field, 3 the submit button and 4 the
        // back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slot 4, then 3, then 2, matching its parameter order rather than slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.seltavia.controls.CTextView) bindings[3]
            , (com.seltavia.controls.CEditText) bindings[2]
            );
        // Tags are cleared only on the views that get bound values; the back button's tag is not
        // touched.
        this.btnForgot.setTag(null);
        this.forgotEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seltavia.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, forcing all three values to be rewritten.
                mDirtyFlags = 0x2L;
        }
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
        // Only id 1 maps to a variable; other ids return false.
        if (1 == variableId) {
            setText((com.seltavia.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable com.seltavia.utils.Constants Text) {
        this.mText = Text;
        synchronized(this) {
            // ORed so that a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and clearing under one lock keeps a concurrent setText from being dropped:
            // its bit lands after the reset and triggers another pass.
            mDirtyFlags = 0;
        }
        com.seltavia.utils.Constants Text = mText;
        // The map is raw, so each value is cast to String, and a value of another type would throw
        // ClassCastException.
        java.util.HashMap textGetTEXTS = null;
        java.lang.String textForgotPassword = null;
        java.lang.String textEmail = null;
        java.lang.String textFpSubmit = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Text != null) {
                    // read Text.TEXTS
                    textGetTEXTS = Text.getTEXTS();
                }


                // Each key is looked up on its own. If, say, "email" is absent, the hint becomes
                // null while the title and submit label still get their values.
                if (textGetTEXTS != null) {
                    // read TEXTS.get("forgot_password")
                    textForgotPassword = ((java.lang.String) textGetTEXTS.get("forgot_password"));
                    // read TEXTS.get("email")
                    textEmail = ((java.lang.String) textGetTEXTS.get("email"));
                    // read TEXTS.get("fp_submit")
                    textFpSubmit = ((java.lang.String) textGetTEXTS.get("fp_submit"));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnForgot, textFpSubmit);
            // Set directly on the view rather than through TextViewBindingAdapter.
            this.forgotEmail.setHint(textEmail);
            TextViewBindingAdapter.setText(this.mboundView1, textForgotPassword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
