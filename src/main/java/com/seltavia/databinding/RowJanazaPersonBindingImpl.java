/*
 * Completes RowJanazaPersonBinding by locating the row's views and writing the person, reason and
 * notes labels from the Constants' TEXTS map into three text views. setText and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the bits under
 * the object lock and copies the strings. Bit 0x1 marks a new text value and 0x2 a full refresh,
 * and each leads to the same update.
 */
package com.seltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class RowJanazaPersonBindingImpl extends RowJanazaPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the six id-bearing views to slots 4 to 9; slots 0 to 3 come from binding tags and
        // are the root plus the three label views.
        sViewsWithIds.put(R.id.llPerson, 4);
        sViewsWithIds.put(R.id.tv_per_name, 5);
        sViewsWithIds.put(R.id.llReason, 6);
        sViewsWithIds.put(R.id.tv_per_reason, 7);
        sViewsWithIds.put(R.id.llNotes, 8);
        sViewsWithIds.put(R.id.tv_per_notes, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView1;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView2;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView3;

    public RowJanazaPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, enough for every index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowJanazaPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class order is not slot order: llNotes is slot 8, llPerson slot 4 and llReason
        // slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.seltavia.controls.CTextView) bindings[5]
            , (com.seltavia.controls.CTextView) bindings[9]
            , (com.seltavia.controls.CTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seltavia.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.seltavia.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.seltavia.controls.CTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first fill and
        // replaces the all-ones start value of mDirtyFlags with 0x2.
        setRootTag(root);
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
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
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
        // Writes the field, sets bit 0x1 under the lock, notifies listeners of property 1 and
        // requests a rebind.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no observable fields are registered that could start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setText during the update
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTEXTSNotes = null;
        java.lang.String textTEXTSPerson = null;
        com.seltavia.utils.Constants text = mText;
        java.util.HashMap<java.lang.String, java.lang.String> textTEXTS = null;
        java.lang.String textTEXTSReason = null;

        // Either bit passes the 0x3 mask: 0x1 after setText and 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null text, a null TEXTS map or a missing key leaves the matching string null.
                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                if (textTEXTS != null) {
                    // read text.TEXTS.get("notes")
                    textTEXTSNotes = textTEXTS.get("notes");
                    // read text.TEXTS.get("person")
                    textTEXTSPerson = textTEXTS.get("person");
                    // read text.TEXTS.get("reason")
                    textTEXTSReason = textTEXTS.get("reason");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View 1 gets person, 2 gets reason and 3 gets notes. For a map holding only person,
            // views 2 and 3 are handed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textTEXTSPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textTEXTSReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textTEXTSNotes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
