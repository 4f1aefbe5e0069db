/*
 * Implements the change-password binding. It finds the eight views of the layout and keeps the
 * Constants object passed to setText. On each binding pass it copies four TEXTS entries into the
 * title, the heading, the password hints and the submit label. One dirty-flag word, guarded by
 * this object's lock, records whether setText (0x1) or invalidateAll (0x2) asked for a pass.
 * executeBindings takes and clears that word, and writes only when either bit is set.
 */
package com.seltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.janazat.ae.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 hold the back button and llLogin, found only by id. Slots 0 to 5 are the
        // tagged views that receive texts.
        sViewsWithIds.put(R.id.btn_auth_back, 6);
        sViewsWithIds.put(R.id.llLogin, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView1;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order maps to the superclass parameters: 6 btnAuthBack, 7 llLogin, 4 newPass, 3
        // oldPass, 5 submit, 2 title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.seltavia.controls.CEditText) bindings[4]
            , (com.seltavia.controls.CEditText) bindings[3]
            , (com.seltavia.controls.CTextView) bindings[5]
            , (com.seltavia.controls.CTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seltavia.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.newPass.setTag(null);
        this.oldPass.setTag(null);
        this.submit.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so the first pass writes all views, with nulls if no Constants is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setText((com.seltavia.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same object again still flags a pass, because no comparison is made. This is how
     * changed entries inside its TEXTS map can reach the views.
     */
    public void setText(@Nullable com.seltavia.utils.Constants Text) {
        this.mText = Text;
        synchronized(this) {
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
        // Taking and clearing the flags under the lock means a setText made during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltavia.utils.Constants Text = mText;
        java.util.HashMap textGetTEXTS = null;
        java.lang.String textFpSubmit = null;
        java.lang.String textNewPassword = null;
        java.lang.String textOldPassword = null;
        java.lang.String textChangePassword = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Text != null) {
                    // read Text.TEXTS
                    textGetTEXTS = Text.getTEXTS();
                }


                // Missing keys give null. Values that are not Strings fail the cast with
                // ClassCastException.
                if (textGetTEXTS != null) {
                    // read TEXTS.get("new_password")
                    textNewPassword = ((java.lang.String) textGetTEXTS.get("new_password"));
                    // read TEXTS.get("change_password")
                    textChangePassword = ((java.lang.String) textGetTEXTS.get("change_password"));
                    // read TEXTS.get("fp_submit")
                    textFpSubmit = ((java.lang.String) textGetTEXTS.get("fp_submit"));
                    // read TEXTS.get("old_password")
                    textOldPassword = ((java.lang.String) textGetTEXTS.get("old_password"));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // change_password feeds both mboundView1 and title, so the two always show the same
            // string.
            TextViewBindingAdapter.setText(this.mboundView1, textChangePassword);
            this.newPass.setHint(textNewPassword);
            this.oldPass.setHint(textOldPassword);
            TextViewBindingAdapter.setText(this.submit, textFpSubmit);
            TextViewBindingAdapter.setText(this.title, textChangePassword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
