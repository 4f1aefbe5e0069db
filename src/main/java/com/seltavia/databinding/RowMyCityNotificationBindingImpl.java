/*
 * Binds the row's delete label from the text variable's TEXTS map. The constructor takes the views
 * that mapBindings collects into a three-slot array, hands the checkbox and the delete text view
 * to the parent class, and schedules a first bind. setText and setVariable store the labels, raise
 * dirty flag 0x1 and ask for a rebind. executeBindings then reads and clears the flags under the
 * object's lock and writes the label into the delete view.
 */
package com.seltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

/**
 * Binds a followed city row. Only the delete view gets a value, the "delete" entry of the text
 * variable's TEXTS map; the checkbox is found by id and filled by the adapter.
 */
public class RowMyCityNotificationBindingImpl extends RowMyCityNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into the array slot given here. The checkbox lands in bindings[2],
        // after the root in slot 0 and the delete view in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbCity, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowMyCityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the parent means no observable fields are watched, which is why
     * onFieldChange always returns false.
     */
    private RowMyCityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seltavia.controls.CCheckBox) bindings[2]
            , (com.seltavia.controls.CTextView) bindings[1]
            );
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 belongs to no variable, but it still passes the 0x3 mask in
                // executeBindings. The first pass therefore writes the label even before setText
                // is called.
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
        // Id 1 is the text variable. Any other id returns false, telling the caller this layout
        // has no such variable.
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
            // The flag is raised under the same lock that executeBindings uses to read and clear
            // it, so a change made during a bind stays set for the next pass.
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
            mDirtyFlags = 0;
        }
        java.lang.String textTEXTSDelete = null;
        com.seltavia.utils.Constants text = mText;
        java.util.HashMap<java.lang.String, java.lang.String> textTEXTS = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null text, a null map or a map without a "delete" key leaves the value null,
                // and null is what the delete view is given.
                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                if (textTEXTS != null) {
                    // read text.TEXTS.get("delete")
                    textTEXTSDelete = textTEXTS.get("delete");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delete, textTEXTSDelete);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
