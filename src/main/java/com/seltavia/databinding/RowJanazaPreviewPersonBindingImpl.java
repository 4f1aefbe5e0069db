/*
 * Fills the person card of a janaza preview from the texts map of a Constants object: tvName,
 * tvNotes and tvReason get the 'person', 'notes' and 'reason' strings. The constructor finds the
 * views once and schedules a first pass. setText records the object and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings reads and clears these bits under a lock before
 * writing the labels.
 */
package com.seltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class RowJanazaPreviewPersonBindingImpl extends RowJanazaPreviewPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids for the three value views take slots 4 to 6. The card and the three label views fill
        // slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_per_name, 4);
        sViewsWithIds.put(R.id.tv_per_reason, 5);
        sViewsWithIds.put(R.id.tv_per_notes, 6);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowJanazaPreviewPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowJanazaPreviewPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters: bindings[1] is
        // tvName, bindings[3] is tvNotes and bindings[2] is tvReason.
        super(bindingComponent, root, 0
            , (com.seltavia.controls.CTextView) bindings[1]
            , (com.seltavia.controls.CTextView) bindings[3]
            , (com.seltavia.controls.CTextView) bindings[4]
            , (com.seltavia.controls.CTextView) bindings[6]
            , (com.seltavia.controls.CTextView) bindings[5]
            , (com.seltavia.controls.CTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvNotes.setTag(null);
        this.tvReason.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the labels even before setText is called.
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
            // Also true for the initial -1 value, until the first pass has run.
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
            // Any id other than 1 is rejected with false.
            setText((com.seltavia.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable com.seltavia.utils.Constants Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. Bits set by a concurrent
            // setText either go into this pass or remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltavia.utils.Constants text = mText;
        java.lang.String notesString = null;
        java.util.HashMap<java.lang.String,java.lang.String> textsHashMap = null;
        java.lang.String personString = null;
        java.lang.String reasonString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null text object or a null map, all three labels are given null.
                if (text != null) {
                    // read text.TEXTS
                    textsHashMap = text.getTEXTS();
                }


                if (textsHashMap != null) {
                    // read text.TEXTS.get("notes")
                    notesString = textsHashMap.get("notes");
                    // read text.TEXTS.get("person")
                    personString = textsHashMap.get("person");
                    // read text.TEXTS.get("reason")
                    reasonString = textsHashMap.get("reason");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setText alone the flags are 0x1, and 0x1 & 0x3 = 1, so these three
            // writes run.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, personString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotes, notesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, reasonString);
        }
    }
}
