/*
 * Binds the profile screen layout to a text-lookup object whose TEXTS map supplies two labels, a
 * button text and two input hints. The "profile" string goes to both the title and a second text
 * view, "fp_submit" goes to the submit label, and "email" and "name" become hints on the matching
 * input fields. The back image and the container are found by resource id only and receive
 * nothing. The dirty bits 0x1 from setText and 0x2 from invalidateAll are guarded by
 * synchronized(this); executeBindings takes and clears them, then writes all five views in one
 * pass.
 */
package com.seltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The back image and the container take slots 6 and 7; slots 0 to 5 hold the root and the
        // five bound views.
        sViewsWithIds.put(R.id.btn_auth_back, 6);
        sViewsWithIds.put(R.id.llLogin, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView1;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the array for slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes btnAuthBack, 7 llLogin, 4 profileEmail, 3 profileName, 5 submit and 2
        // title; these indexes must stay in step with the id table and the layout.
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
        // Each bound view's tag is cleared after mapping, including both input fields; the two
        // id-only views keep theirs.
        this.profileEmail.setTag(null);
        this.profileName.setTag(null);
        this.submit.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first invalidation makes the labels and hints get written, as null values, even if
        // no text object is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 discards a pending 0x1, which makes no difference
                // because the mask 0x3 tests both bits.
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
        // Only variable id 1 is accepted; any other id returns false, and a wrong-typed value for
        // id 1 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the id of the "text" variable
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
        // The reference is stored outside the lock, and only the dirty bit is set under
        // synchronized(this).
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
        synchronized(this) {
            // Copying and zeroing in one locked step means changes made while the views are being
            // written raise a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTEXTSProfile = null;
        java.lang.String textTEXTSSubmit = null;
        java.lang.String textTEXTSEmail = null;
        java.lang.String textTEXTSName = null;
        com.seltavia.utils.Constants text = mText;
        java.util.HashMap<java.lang.String, java.lang.String> textTEXTS = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a text object the map is null, and all four lookups below are skipped,
                // leaving every value null.
                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                // One lookup serves two views: the string found for "profile" goes to both the
                // title and the second text view.
                if (textTEXTS != null) {
                    // read text.TEXTS.get("profile")
                    textTEXTSProfile = textTEXTS.get("profile");
                }


                // The submit button reads the key "fp_submit", not "submit".
                if (textTEXTS != null) {
                    // read text.TEXTS.get("fp_submit")
                    textTEXTSSubmit = textTEXTS.get("fp_submit");
                }


                // A map without "email" gives null here, and that null is then passed to setHint.
                if (textTEXTS != null) {
                    // read text.TEXTS.get("email")
                    textTEXTSEmail = textTEXTS.get("email");
                }


                if (textTEXTS != null) {
                    // read text.TEXTS.get("name")
                    textTEXTSName = textTEXTS.get("name");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textTEXTSProfile);
            // The hints are set by calling setHint on the fields directly; the text of the two
            // fields is never written, so user input survives every rebind.
            this.profileEmail.setHint(textTEXTSEmail);
            this.profileName.setHint(textTEXTSName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submit, textTEXTSSubmit);
            // title receives the same string as mboundView1; changing the "profile" entry changes
            // both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, textTEXTSProfile);
        }
    }
    /**
     * Every bit starts set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
