/*
 * Binds a janaza preview row: on construction it finds the row's views and schedules a first pass,
 * then fills three labels from the texts map of the bound Constants object. setText stores the
 * object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads and clears those bits under a lock and writes the 'delete_janaza',
 * 'mosque' and 'graveyard' strings into their views.
 */
package com.seltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class RowJanazaPreviewBindingImpl extends RowJanazaPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their slots in the bindings array. Slots 0 to 3 are filled without this
        // map, so these entries start at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_row_time, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.rvJanazaPerson, 6);
        sViewsWithIds.put(R.id.tv_mosques, 7);
        sViewsWithIds.put(R.id.tv_graveyard, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView1;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView2;

    public RowJanazaPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowJanazaPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seltavia.controls.CTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.seltavia.controls.CTextView) bindings[5]
            , (com.seltavia.controls.CTextView) bindings[8]
            , (com.seltavia.controls.CTextView) bindings[7]
            , (com.seltavia.controls.CTextView) bindings[4]
            );
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seltavia.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.seltavia.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass fill the labels even if setText is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 bit is dropped. Both bits fall under the
        // same 0x3 mask, so the next pass still redoes the work.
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
        // Only variable id 1, the text object, is accepted; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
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
            // Example: flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rewrites
            // all three labels.
            mDirtyFlags |= 0x1L;
        }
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
        // Copies and clears the flags in one locked step. A setText that lands during the pass
        // sets a fresh bit for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltavia.utils.Constants text = mText;
        java.lang.String mosquesString = null;
        java.util.HashMap<java.lang.String,java.lang.String> textsHashMap = null;
        java.lang.String graveyardString = null;
        java.lang.String deleteJanazaString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null text object or a null map, all three strings stay null and null is
                // handed to the adapter.
                if (text != null) {
                    // read text.TEXTS
                    textsHashMap = text.getTEXTS();
                }


                if (textsHashMap != null) {
                    // read text.TEXTS.get("mosque")
                    mosquesString = textsHashMap.get("mosque");
                    // read text.TEXTS.get("graveyard")
                    graveyardString = textsHashMap.get("graveyard");
                    // read text.TEXTS.get("delete_janaza")
                    deleteJanazaString = textsHashMap.get("delete_janaza");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both 0x3 checks test the same bits, so the labels are written only when the strings
            // were just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delete, deleteJanazaString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mosquesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, graveyardString);
        }
    }
}
