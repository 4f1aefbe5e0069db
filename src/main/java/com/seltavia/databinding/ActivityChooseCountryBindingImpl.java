/*
 * Binds the country-picker screen's views to a Constants object. setText stores it, sets dirty bit
 * 0x1, notifies listeners and asks for a rebind. executeBindings then reads four strings from the
 * TEXTS map: two labels, the done button text and the search hint. Construction fills an
 * eight-slot view array and calls invalidateAll, which sets bit 0x2 so the first pass runs even
 * without setText. All flag reads and writes happen under synchronized(this).
 */
package com.seltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class ActivityChooseCountryBindingImpl extends ActivityChooseCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here.
        sIncludes = null;
        // The back button, menu icon and country list have no expressions, so they are found by id
        // and stored in slots 5, 6 and 7. Slots 0 to 4 hold the views bound to text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_country_back, 5);
        sViewsWithIds.put(R.id.btn_menu, 6);
        sViewsWithIds.put(R.id.rvCountry, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView1;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView2;

    public ActivityChooseCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers indices 0 to 7, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observable-field count is why onFieldChange always returns false. The arguments
        // are ordered to match the parent constructor's parameters: back, done, menu, search,
        // list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.seltavia.controls.CTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.seltavia.controls.CEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tags used to find the bound views. The id-found views need no clearing.
        this.btnCountryDone.setTag(null);
        this.edSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seltavia.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.seltavia.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the refresh bit alone. Any value that passes the 0x3
                // mask triggers the same full update.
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
        // Only variable id 1 is accepted. Other ids return false and leave the flags unchanged.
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
        // A null value is allowed. The next pass then clears all four texts to null.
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
            // Reading and clearing the flags together means a change made during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textCOUNTRY = null;
        java.lang.String textChooseCountry = null;
        java.lang.String chooseCountryDoneTEXT = null;
        com.seltavia.utils.Constants text = mText;
        java.util.HashMap textTEXTS = null;
        java.lang.String searchTEXT = null;

        // Example: a value of 0x1, 0x2 or 0x3 passes this mask, and 0 skips everything.
        if ((dirtyFlags & 0x3L) != 0) {



                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                // Absent keys give null. The cast fails if a stored value is not a String.
                if (textTEXTS != null) {
                    // read text.TEXTS.get("country")
                    textCOUNTRY = ((java.lang.String) textTEXTS.get("country"));
                    // read text.TEXTS.get("choose_country_done")
                    chooseCountryDoneTEXT = ((java.lang.String) textTEXTS.get("choose_country_done"));
                    // read text.TEXTS.get("choose_country")
                    textChooseCountry = ((java.lang.String) textTEXTS.get("choose_country"));
                    // read text.TEXTS.get("search")
                    searchTEXT = ((java.lang.String) textTEXTS.get("search"));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCountryDone, chooseCountryDoneTEXT);
            // The search string becomes the field's hint. The other three become displayed text.
            this.edSearch.setHint(searchTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textCOUNTRY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textChooseCountry);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
