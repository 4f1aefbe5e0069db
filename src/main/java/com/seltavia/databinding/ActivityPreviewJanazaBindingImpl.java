/*
 * Binds the janaza preview screen layout to a text-lookup object. Three text views read their
 * strings from its TEXTS map: the heading under "preview_janaza", the edit button under
 * "back_to_Edit" and the confirm button under "confirm_publish". The preview list is reached by
 * resource id only and gets no bound value. Dirty bits 0x1 from setText and 0x2 from invalidateAll
 * are kept under synchronized(this), and executeBindings takes and clears them before writing all
 * three labels. The constructor ends with invalidateAll, so a first bind runs even before any text
 * object is set.
 */
package com.seltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class ActivityPreviewJanazaBindingImpl extends ActivityPreviewJanazaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by resource id, in slot 4. Slots 1 to 3 hold the bound text views
        // and slot 0 holds the root.
        sViewsWithIds.put(R.id.preview, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPreviewJanazaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array to slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewJanazaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes btnConfirmAndPublish, 2 btnEdit, 4 the preview list and 1 tvRowCity, so
        // the order here differs from the slot order.
        super(bindingComponent, root, 0
            , (com.seltavia.controls.CTextView) bindings[3]
            , (com.seltavia.controls.CTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.seltavia.controls.CTextView) bindings[1]
            );
        // The three bound text views and the root have their tags cleared; the id-only list is
        // left alone.
        this.btnConfirmAndPublish.setTag(null);
        this.btnEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRowCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs, but both bits lead to the same recomputation
                // under the mask 0x3.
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
        // Variable id 1 is the only one handled; any other id returns false with no state changed.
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
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified first, and the rebind is then requested through the
        // base class.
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
            // The snapshot-and-clear happens under one lock, so a concurrent setText is not lost;
            // it sets a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTEXTSConfirmPublish = null;
        com.seltavia.utils.Constants text = mText;
        java.lang.String textTEXTSPreviewJanaza = null;
        java.lang.String textTEXTSBackToEdit = null;
        java.util.HashMap<java.lang.String, java.lang.String> textTEXTS = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null text object leaves the map null, which skips all three lookups and sends
                // null to every label.
                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                if (textTEXTS != null) {
                    // read text.TEXTS.get("confirm_publish")
                    textTEXTSConfirmPublish = textTEXTS.get("confirm_publish");
                }


                // The "preview_janaza" string goes to tvRowCity, not to a separate heading field.
                if (textTEXTS != null) {
                    // read text.TEXTS.get("preview_janaza")
                    textTEXTSPreviewJanaza = textTEXTS.get("preview_janaza");
                }


                // Map keys are case-sensitive, so only an entry stored exactly as "back_to_Edit"
                // fills the edit button; "back_to_edit" would yield null.
                if (textTEXTS != null) {
                    // read text.TEXTS.get("back_to_Edit")
                    textTEXTSBackToEdit = textTEXTS.get("back_to_Edit");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three labels are rewritten together whenever either dirty bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirmAndPublish, textTEXTSConfirmPublish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEdit, textTEXTSBackToEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowCity, textTEXTSPreviewJanaza);
        }
    }
    /**
     * Every bit starts set and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
