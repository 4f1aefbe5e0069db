/*
 * Binds the mosques screen layout to a text-lookup object, whose TEXTS map supplies the label of
 * one text view under the key "mosques". The constructor collects the views once. After that,
 * every change goes through a bit set of dirty flags guarded by synchronized(this): setText raises
 * bit 0x1 and invalidateAll raises bit 0x2. executeBindings takes and clears those bits, then
 * reads the map and writes the label. The constructor ends with invalidateAll, so the first rebind
 * writes the label even if setText is never called; in that case the value written is null.
 */
package com.seltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class ActivityMosquesBindingImpl extends ActivityMosquesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into these slots of the bindings array: the two image
        // buttons into 2 and 3 and the list into 4. Slots 0 and 1 are left for the root and the
        // bound title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_mosque_back, 2);
        sViewsWithIds.put(R.id.btn_menu, 3);
        sViewsWithIds.put(R.id.rvMosque, 4);
    }
    /**
     * The root layout and the title text view have no public field in the base class, so this
     * subclass keeps its own references.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView1;

    public ActivityMosquesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array to slots 0 through 4, which matches the highest index in
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMosquesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are tracked, which is why onFieldChange returns
        // false. Slots reach the base-class fields by index, so an edit to the id table must be
        // matched in these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seltavia.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without this call the title is not written until setText runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. executeBindings
                // tests both bits with the mask 0x3, so the result is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still pending. The read is locked because setText and
        // executeBindings change the flags under the same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is recognised; for any other id nothing changes and false is
        // returned. A value of the wrong type for id 1 fails the cast with ClassCastException.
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
        // Observers of property 1 are told before the rebind is requested, and they can read the
        // new value through getText.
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
        // Copying and zeroing the flags in one locked step means a setText that arrives while this
        // runs raises a fresh bit. That change is then handled by a later rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTEXTSMosques = null;
        com.seltavia.utils.Constants text = mText;
        java.util.HashMap<java.lang.String, java.lang.String> textTEXTS = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null text object or a null map stops the chain, so the label value stays null
                // instead of throwing.
                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                // HashMap.get returns null for an absent key. A map holding "mosques" -> "Mosques"
                // yields "Mosques"; a map without that key yields null.
                if (textTEXTS != null) {
                    // read text.TEXTS.get("mosques")
                    textTEXTSMosques = textTEXTS.get("mosques");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textTEXTSMosques);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then overwrites the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
