/*
 * Completes RowJanazaBinding by locating every view in the row and copying four strings from the
 * bound Constants' TEXTS map into four text views. setText and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. The later executeBindings call takes and clears those bits
 * under the object lock, reads the map and writes the views. Bit 0x1 marks a new text value and
 * bit 0x2 a full refresh, and either one leads to the same update.
 */
package com.seltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class RowJanazaBindingImpl extends RowJanazaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 4 are not
        // listed here; they hold views found by their binding tags, and slots 1 to 4 are the views
        // whose text is set in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvJanaza, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.tv_custom_time, 9);
        sViewsWithIds.put(R.id.tv_mosques, 10);
        sViewsWithIds.put(R.id.tv_graveyard, 11);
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
    @NonNull
    private final com.seltavia.controls.CTextView mboundView4;

    public RowJanazaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, which covers every index from 0 to 11 that the id map and the bound
        // views use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowJanazaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the id-mapped views to the base class in its parameter order, which is not slot
        // order: date sits in slot 6 and rvJanaza in slot 5. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.seltavia.controls.CTextView) bindings[9]
            , (com.seltavia.controls.CTextView) bindings[7]
            , (com.seltavia.controls.CTextView) bindings[11]
            , (com.seltavia.controls.CTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that the views in slots 0 to 4 carried for lookup, once mapping
        // is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seltavia.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.seltavia.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.seltavia.controls.CTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.seltavia.controls.CTextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full fill and replaces the all-ones start value of mDirtyFlags with 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 on its own is enough, because executeBindings
                // treats 0x1 and 0x2 alike.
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
        // Only variable id 1 is known. Any other id returns false without changing state, and a
        // value of the wrong type for id 1 throws ClassCastException at the cast.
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
        // Writes the field, marks bit 0x1 under the lock, notifies listeners of property 1 and
        // then asks for a rebind.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable fields are registered that could mark a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setText that arrives during
            // the update sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTEXTSDate = null;
        java.lang.String textTEXTSMosque = null;
        com.seltavia.utils.Constants text = mText;
        java.util.HashMap<java.lang.String, java.lang.String> textTEXTS = null;
        java.lang.String textTEXTSGraveyard = null;
        java.lang.String textTEXTSTime = null;

        // Masking with 0x3 covers both bits. After setText the flags are 0x1, and 0x1 & 0x3 = 0x1.
        // After invalidateAll, 0x2 & 0x3 = 0x2. Both paths fill the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null text or a null TEXTS map leaves all four strings null, and so does any
                // key that is missing from the map.
                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                if (textTEXTS != null) {
                    // read text.TEXTS.get("date")
                    textTEXTSDate = textTEXTS.get("date");
                    // read text.TEXTS.get("mosque")
                    textTEXTSMosque = textTEXTS.get("mosque");
                    // read text.TEXTS.get("graveyard")
                    textTEXTSGraveyard = textTEXTS.get("graveyard");
                    // read text.TEXTS.get("time")
                    textTEXTSTime = textTEXTS.get("time");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View 1 gets date, 2 gets time, 3 gets mosque and 4 gets graveyard. If the map holds
            // date mapped to Date but has no time key, view 1 shows Date and view 2 is handed
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textTEXTSDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textTEXTSTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textTEXTSMosque);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textTEXTSGraveyard);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
