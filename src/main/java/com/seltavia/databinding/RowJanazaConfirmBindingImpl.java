/*
 * Completes RowJanazaConfirmBinding by locating the row's views and writing four labels from the
 * Constants' TEXTS map: delete and edit captions plus mosque and graveyard headings. setText and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the bits under the object lock and copies the strings. Bit 0x1 marks a new text value and
 * 0x2 a full refresh; both lead to the same update.
 */
package com.seltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class RowJanazaConfirmBindingImpl extends RowJanazaConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots 5 to 9. Slots 0 to 4 are filled from binding tags, which is
        // how delete and edit end up in slots 3 and 4 even though they are fields.
        sViewsWithIds.put(R.id.tv_row_time, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.rvJanazaPerson, 7);
        sViewsWithIds.put(R.id.tv_mosques, 8);
        sViewsWithIds.put(R.id.tv_graveyard, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView1;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView2;

    public RowJanazaConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, enough for every index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowJanazaConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class parameter order is not slot order: delete is slot 3, edit slot 4,
        // rvJanazaPerson slot 7 and tvRowTime slot 5.
        super(bindingComponent, root, 0
            , (com.seltavia.controls.CTextView) bindings[3]
            , (com.seltavia.controls.CTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.seltavia.controls.CTextView) bindings[6]
            , (com.seltavia.controls.CTextView) bindings[9]
            , (com.seltavia.controls.CTextView) bindings[8]
            , (com.seltavia.controls.CTextView) bindings[5]
            );
        // delete and edit are bound views, so their binding tags are cleared here, in the same way
        // as the views in slots 0 to 2.
        this.delete.setTag(null);
        this.edit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seltavia.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.seltavia.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding and schedules the first full fill, which overwrites
        // the all-ones start value of mDirtyFlags with 0x2.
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
            // Any set bit, including the all-ones start value, means a pass of executeBindings is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and a wrong type for id 1 throws
        // ClassCastException at the cast.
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
        // Returns false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a setText that arrives
            // mid-update marks a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTEXTSMosque = null;
        java.lang.String textTEXTSGraveyard = null;
        com.seltavia.utils.Constants text = mText;
        java.util.HashMap<java.lang.String, java.lang.String> textTEXTS = null;
        java.lang.String textTEXTSEditJanaza = null;
        java.lang.String textTEXTSDeleteJanaza = null;

        // 0x3 matches either bit: 0x1 & 0x3 = 0x1 after setText, and 0x2 & 0x3 = 0x2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // If text is null, TEXTS is null or a key is absent, the matching string stays
                // null.
                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                if (textTEXTS != null) {
                    // read text.TEXTS.get("mosque")
                    textTEXTSMosque = textTEXTS.get("mosque");
                    // read text.TEXTS.get("edit_janaza")
                    textTEXTSEditJanaza = textTEXTS.get("edit_janaza");
                    // read text.TEXTS.get("graveyard")
                    textTEXTSGraveyard = textTEXTS.get("graveyard");
                    // read text.TEXTS.get("delete_janaza")
                    textTEXTSDeleteJanaza = textTEXTS.get("delete_janaza");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // delete gets delete_janaza, edit gets edit_janaza, view 1 gets mosque and view 2 gets
            // graveyard. tvDate, tvRowTime and the list are left for callers to fill.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delete, textTEXTSDeleteJanaza);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, textTEXTSEditJanaza);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textTEXTSMosque);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textTEXTSGraveyard);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
