/*
 * Keeps the graveyards screen's heading in step with the text variable by reading
 * "graveyard_locations" from its TEXTS map. Construction maps the tree into five slots, passes
 * slots 2 to 4 up, clears tags on the two views it keeps and runs invalidateAll. Setting text or
 * invalidating only sets dirty bits and requests a rebind; executeBindings does the lookup and the
 * write later, once per pass.
 */
package com.seltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

/**
 * Binds the graveyards screen. Only the heading mboundView1 gets a value, the
 * "graveyard_locations" entry of the text variable's TEXTS map; the back button, menu button and
 * list are just handed to the base class.
 */
public class ActivityGraveyardsBindingImpl extends ActivityGraveyardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound heading; the rest are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_grave_back, 2);
        sViewsWithIds.put(R.id.btn_menu, 3);
        sViewsWithIds.put(R.id.rvGraveYards, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView1;

    public ActivityGraveyardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 5 covers the root, the heading and the three id-mapped views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGraveyardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seltavia.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root, so a later bind on it finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it leaves only bit 0x2, which still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example right after construction or after a setText.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; any other id gives false.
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
            // If invalidateAll had left 0x2 pending, this gives 0x3; either value triggers the
            // same pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the same lock lets a change during the pass set a new
            // bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTEXTSGraveyardLocations = null;
        com.seltavia.utils.Constants text = mText;
        java.util.HashMap<java.lang.String, java.lang.String> textTEXTS = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                // A null text or a map without the key leaves the value null.
                if (textTEXTS != null) {
                    // read text.TEXTS.get("graveyard_locations")
                    textTEXTSGraveyardLocations = textTEXTS.get("graveyard_locations");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written with whatever the lookup produced, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textTEXTSGraveyardLocations);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
