/*
 * Fills one add-person row from a Constants object's getTEXTS() map: the entries for "name",
 * "reason_of_death" and "remarks" become hints on the three edit fields, and two labels get the
 * "add_janaza_choose_person" and "add_janaza_person" entries. Construction finds the row's views
 * in one pass and keeps the root card privately. setText sets flag 0x1 and invalidateAll sets 0x2,
 * and each then calls requestRebind. executeBindings takes and clears the flags under the object's
 * lock and rewrites the hints and labels when either bit is set. No observable fields are tracked.
 */
package com.seltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class RowAddPersonBindingImpl extends RowAddPersonBinding  {

    /**
     * No included sub-layouts in this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no bound expression take slots 6 to 8. Slots 0 to 5 go to the root
        // and the five views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlPerson, 6);
        sViewsWithIds.put(R.id.iv_choose_person, 7);
        sViewsWithIds.put(R.id.details, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowAddPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's views into a 9-slot array, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowAddPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are paired with the superclass parameters in order. For example, addName comes
        // from slot 3, tvPerson from slot 1 and the details container from slot 8.
        super(bindingComponent, root, 0
            , (com.seltavia.controls.CEditText) bindings[3]
            , (com.seltavia.controls.CEditText) bindings[4]
            , (com.seltavia.controls.CEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.seltavia.controls.CTextView) bindings[2]
            , (com.seltavia.controls.CTextView) bindings[1]
            );
        // Each expression-bound view's tag is reset to null once it has been found.
        this.addName.setTag(null);
        this.addReason.setTag(null);
        this.addRemarks.setTag(null);
        // Slot 0 is the row's root CardView, which has no id and is held only here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChoosePerson.setTag(null);
        this.tvPerson.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all hints and labels, as nulls if no Constants has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; the 0x3 mask in executeBindings treats 0x1 and 0x2
                // alike.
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
        // Only variable id 1 maps to setText; other ids return false, and a non-Constants value
        // throws ClassCastException.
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
        // The field is stored first and then bit 0x1 is raised under the lock, so the next pass
        // reads the new value.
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
        // Copying and clearing the flags together means a setText arriving during this pass
        // schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltavia.utils.Constants Text = mText;
        java.lang.String TextTESTSNameFromAndroidUtilSparseArray1 = null;
        java.lang.String TextTESTSReasonOfDeathFromAndroidUtilSparseArray2 = null;
        java.lang.String TextTESTSRemarksFromAndroidUtilSparseArray3 = null;
        java.lang.String TextTESTSAddJanazaChoosePersonFromAndroidUtilSparseArray4 = null;
        java.lang.String TextTESTSAddJanazaPersonFromAndroidUtilSparseArray5 = null;
        java.util.HashMap<java.lang.String,java.lang.String> TextTESTS = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read Text.getTEXTS()
                TextTESTS = (Text != null) ? Text.getTEXTS() : null;


                if (TextTESTS != null) {
                    // read TextTESTS['name']
                    TextTESTSNameFromAndroidUtilSparseArray1 = TextTESTS.get("name");
                    // read TextTESTS['reason_of_death']
                    TextTESTSReasonOfDeathFromAndroidUtilSparseArray2 = TextTESTS.get("reason_of_death");
                    // read TextTESTS['remarks']
                    TextTESTSRemarksFromAndroidUtilSparseArray3 = TextTESTS.get("remarks");
                    // read TextTESTS['add_janaza_choose_person']
                    TextTESTSAddJanazaChoosePersonFromAndroidUtilSparseArray4 = TextTESTS.get("add_janaza_choose_person");
                    // read TextTESTS['add_janaza_person']
                    TextTESTSAddJanazaPersonFromAndroidUtilSparseArray5 = TextTESTS.get("add_janaza_person");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The edit fields take hints, not text, so anything the user has typed is left in
            // place when the strings change.
            this.addName.setHint(TextTESTSNameFromAndroidUtilSparseArray1);
            this.addReason.setHint(TextTESTSReasonOfDeathFromAndroidUtilSparseArray2);
            this.addRemarks.setHint(TextTESTSRemarksFromAndroidUtilSparseArray3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChoosePerson, TextTESTSAddJanazaChoosePersonFromAndroidUtilSparseArray4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerson, TextTESTSAddJanazaPersonFromAndroidUtilSparseArray5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Text
        flag 1 (0x2L): null
    flag mapping end*/
}
