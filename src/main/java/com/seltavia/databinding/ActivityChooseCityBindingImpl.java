/*
 * Binds the city-picker screen's views to a Constants object. setText stores the object, sets a
 * dirty bit and asks for a rebind. executeBindings later reads five strings from the object's
 * TEXTS map and puts them into two labels, two buttons and the search field's hint. Construction
 * maps the view tree into an eight-slot array, clears the view tags, then calls invalidateAll so
 * the first pass always runs. mDirtyFlags is shared state guarded by synchronized(this): bit 0x1
 * means the Constants changed and 0x2 means a full refresh, and either bit causes the same full
 * update.
 */
package com.seltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class ActivityChooseCityBindingImpl extends ActivityChooseCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have no binding expression are found by id and stored in slots 6 and 7 of the
        // bindings array. Slots 0 to 5 hold the views that do carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_city_back, 6);
        sViewsWithIds.put(R.id.rvCity, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView1;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView2;

    public ActivityChooseCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one slot for each index 0 to 7 read in the
        // private constructor. A smaller size would make those index reads fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. The arguments follow the parameter order of ActivityChooseCityBinding's
        // constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.seltavia.controls.CTextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.seltavia.controls.CTextView) bindings[5]
            , (com.seltavia.controls.CEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tags that were used to locate these views during mapping. The back button and
        // the list were found by id, so they have no tag to clear.
        this.btnChangeCountry.setTag(null);
        this.btnCityDone.setTag(null);
        this.edCitySearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seltavia.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.seltavia.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so that a later bind lookup on the same root can
        // return it.
        setRootTag(root);
        // Sets the refresh bit so the texts are filled on the first pass even if setText is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones starting value, or
                // any earlier 0x1, with the refresh bit alone. Both bits still pass the 0x3 mask
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is set, for example 0x2 right after construction, until
        // executeBindings clears the flags.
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
        // Variable id 1 is the text variable. Any other id returns false so the caller knows the
        // value was not used. A non-null value that is not a Constants throws ClassCastException
        // at the cast.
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
        // Null is accepted. The next pass then sets every bound text and the hint to null.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that id 1, the text variable, changed, before the rebind is
        // queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setText that arrives
        // during this pass sets the bits again. That change then gets its own pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTextSELECTCITY = null;
        java.lang.String chooseCityDoneTEXT = null;
        com.seltavia.utils.Constants text = mText;
        java.lang.String searchTEXT = null;
        java.util.HashMap textTEXTS = null;
        java.lang.String changeCountryTEXT = null;
        java.lang.String addCityTEXT = null;

        // Example: the flags are 0x2 after construction and 0x3 after a setText, and both pass
        // this mask. A value of 0 means nothing is pending, and all the work is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Constants or a null TEXTS map leaves every string null.
                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                // A missing key gives null from get. A non-String value under any key throws
                // ClassCastException at the cast.
                if (textTEXTS != null) {
                    // read text.TEXTS.get("select_city")
                    textTextSELECTCITY = ((java.lang.String) textTEXTS.get("select_city"));
                    // read text.TEXTS.get("choose_city_done")
                    chooseCityDoneTEXT = ((java.lang.String) textTEXTS.get("choose_city_done"));
                    // read text.TEXTS.get("search")
                    searchTEXT = ((java.lang.String) textTEXTS.get("search"));
                    // read text.TEXTS.get("change_country")
                    changeCountryTEXT = ((java.lang.String) textTEXTS.get("change_country"));
                    // read text.TEXTS.get("add_city")
                    addCityTEXT = ((java.lang.String) textTEXTS.get("add_city"));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five values are applied together. The search field receives its string as a
            // hint, not as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChangeCountry, changeCountryTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCityDone, chooseCityDoneTEXT);
            this.edCitySearch.setHint(searchTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addCityTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textTextSELECTCITY);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
