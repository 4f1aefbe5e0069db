/*
 * Binds the my-cities screen layout to a text-lookup object. Two text views take their strings
 * from its TEXTS map: the title under "my_cities" and the add-more button under "add_more". Views
 * are collected once in the constructor. setText and invalidateAll then set dirty bits 0x1 and 0x2
 * under synchronized(this), and executeBindings takes and clears those bits before writing both
 * labels together. The constructor's closing invalidateAll makes the first bind write both labels,
 * using null values while no text object has been set.
 */
package com.seltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class ActivityMyCitiesBindingImpl extends ActivityMyCitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views fill slots 3, 4 and 5. Slots 0, 1 and 2 hold the root, the title and
        // the add-more label.
        sViewsWithIds.put(R.id.btn_city_back, 3);
        sViewsWithIds.put(R.id.btn_menu, 4);
        sViewsWithIds.put(R.id.rvCity, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView1;

    public ActivityMyCitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 gives an array with slots 0 through 5, one more than the highest id-table index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyCitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes btnAddMoreCities, 3 btnCityBack, 4 btnMenu and 5 rvCity; the id table and
        // these indexes must change together.
        super(bindingComponent, root, 0
            , (com.seltavia.controls.CTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The add-more label is both a public field and a bound view, so its tag is cleared the
        // same way as the root's and the title's.
        this.btnAddMoreCities.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seltavia.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Without this first invalidation neither label would be written until setText is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, but executeBindings treats either bit the
                // same through the mask 0x3.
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
        // Only id 1 is recognised; other ids leave the binding untouched and return false, so
        // callers can tell the variable was not taken.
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
        // The field is written before the lock is taken, and only the flag update is synchronized.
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
            // Reading and zeroing under one lock means an update made while this method runs sets
            // a new bit and is applied by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTEXTSAddMore = null;
        java.util.HashMap<java.lang.String, java.lang.String> textTEXTS = null;
        com.seltavia.utils.Constants text = mText;
        java.lang.String textTEXTSMyCities = null;

        // Both labels depend only on the text object, so either dirty bit recomputes both of them
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no text object the map stays null, and both lookups below are skipped.
                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                // Each key is looked up on its own, so a map holding "my_cities" but not
                // "add_more" gives the title its string and the button null.
                if (textTEXTS != null) {
                    // read text.TEXTS.get("add_more")
                    textTEXTSAddMore = textTEXTS.get("add_more");
                }


                if (textTEXTS != null) {
                    // read text.TEXTS.get("my_cities")
                    textTEXTSMyCities = textTEXTS.get("my_cities");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both labels are written in the same pass, even if only one of their strings changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddMoreCities, textTEXTSAddMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textTEXTSMyCities);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x2 before any bind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
