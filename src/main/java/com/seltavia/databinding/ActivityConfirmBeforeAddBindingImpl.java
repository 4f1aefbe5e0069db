/*
 * Binds one piece of text on the confirm-before-add screen. The "none" label shows the TEXTS entry
 * under "not_any_of_the_above" from a Constants object. setText stores the object, sets dirty bit
 * 0x1 and asks for a rebind. invalidateAll, which the constructor calls, sets bit 0x2 so the label
 * is filled on the first pass. The back button, date label and list are only located by id and are
 * not changed here.
 */
package com.seltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class ActivityConfirmBeforeAddBindingImpl extends ActivityConfirmBeforeAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The back button, date label and list are found by id in slots 2, 3 and 4. Slot 1 is the
        // "none" label and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm_back, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.rvJanaza, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmBeforeAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmBeforeAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (back, none, date, list), not the
        // slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.seltavia.controls.CTextView) bindings[1]
            , (com.seltavia.controls.CTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Only the label with an expression and the root carry tags to clear.
        this.btnNone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the refresh bit alone, which still passes the 0x3 mask.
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
        // Only variable id 1 is handled. Any other id returns false.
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
        // Accepts null, in which case the next pass sets the label's text to null.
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
            // Reading and clearing the flags under the lock keeps a concurrent setText for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltavia.utils.Constants text = mText;
        java.lang.String textNotAnyOfTheAboveTEXT = null;
        java.util.HashMap textTEXTS = null;

        // Example: 0x3 after construction plus setText passes this mask, and 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {



                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                // A missing key gives null, and a non-String value fails at the cast.
                if (textTEXTS != null) {
                    // read text.TEXTS.get("not_any_of_the_above")
                    textNotAnyOfTheAboveTEXT = ((java.lang.String) textTEXTS.get("not_any_of_the_above"));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the text directly on the view rather than through TextViewBindingAdapter.
            this.btnNone.setText(textNotAnyOfTheAboveTEXT);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
