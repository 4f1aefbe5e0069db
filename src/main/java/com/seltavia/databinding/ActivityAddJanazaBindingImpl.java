/*
 * Implements the add-janaza binding. It locates the 39 views of the layout, keeps the Constants
 * object set through setText, and copies texts looked up in that object's TEXTS map into labels
 * and hints. Its only state is one dirty-flag word guarded by this object's lock. setText and
 * invalidateAll set bits and ask for a rebind. executeBindings takes the bits, clears them, and
 * writes the text views only when bit 0x1 or 0x2 was set. Until a Constants object is set, every
 * bound label and hint receives null.
 */
package com.seltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.janazat.ae.R;

/**
 * Only one variable, text, is bindable, and no observable fields are tracked. Changes made inside
 * the Constants object therefore show up only after setText or invalidateAll runs again.
 */
public class ActivityAddJanazaBindingImpl extends ActivityAddJanazaBinding  {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 19 to 38. These views carry no expressions and are found only
     * by id, while slots 0 to 18 hold the tagged views that receive texts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_back, 19);
        sViewsWithIds.put(R.id.rlDate, 20);
        sViewsWithIds.put(R.id.rlTime, 21);
        sViewsWithIds.put(R.id.iv_choose_time, 22);
        sViewsWithIds.put(R.id.rvAddTime, 23);
        sViewsWithIds.put(R.id.cvTime, 24);
        sViewsWithIds.put(R.id.rlSelTime, 25);
        sViewsWithIds.put(R.id.rlCity, 26);
        sViewsWithIds.put(R.id.iv_choose_city, 27);
        sViewsWithIds.put(R.id.rvAddCity, 28);
        sViewsWithIds.put(R.id.rlMosque, 29);
        sViewsWithIds.put(R.id.iv_choose_mosque, 30);
        sViewsWithIds.put(R.id.rvAddMosque, 31);
        sViewsWithIds.put(R.id.rlGraveyard, 32);
        sViewsWithIds.put(R.id.iv_choose_graveyard, 33);
        sViewsWithIds.put(R.id.rvAddGraveyard, 34);
        sViewsWithIds.put(R.id.rvAddPerson, 35);
        sViewsWithIds.put(R.id.cvFields, 36);
        sViewsWithIds.put(R.id.rvCustomFields, 37);
        sViewsWithIds.put(R.id.btn_add_another_janaza, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are expression-bound text views with no id, reached only through
     * slots 1 and 2. They show the report_janaza and janaza_details texts.
     */
    @NonNull
    private final com.seltavia.controls.CTextView mboundView1;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView2;

    public ActivityAddJanazaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the slot count, one past the highest index, 38, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityAddJanazaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each cast takes one slot for the matching superclass
        // parameter, for example slot 38 becomes btnAddAnotherJanaza and slot 19 becomes
        // btnAddBack. Reordering either the slots or the parameters would put views into the wrong
        // fields.
        super(bindingComponent, root, 0
            , (com.seltavia.controls.CTextView) bindings[38]
            , (android.widget.ImageView) bindings[19]
            , (com.seltavia.controls.CTextView) bindings[17]
            , (com.seltavia.controls.CTextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.seltavia.controls.CEditText) bindings[16]
            , (com.seltavia.controls.CEditText) bindings[13]
            , (com.seltavia.controls.CTextView) bindings[10]
            , (com.seltavia.controls.CTextView) bindings[4]
            , (com.seltavia.controls.CTextView) bindings[15]
            , (com.seltavia.controls.CTextView) bindings[12]
            , (com.seltavia.controls.CTextView) bindings[6]
            , (com.seltavia.controls.CTextView) bindings[9]
            , (com.seltavia.controls.CTextView) bindings[3]
            , (com.seltavia.controls.CTextView) bindings[14]
            , (com.seltavia.controls.CTextView) bindings[11]
            , (com.seltavia.controls.CTextView) bindings[8]
            , (com.seltavia.controls.CTextView) bindings[7]
            , (com.seltavia.controls.CTextView) bindings[5]
            );
        // Clears the tags on the expression-bound views once they are mapped, so the layout's
        // binding tags do not stay on them.
        this.btnAddPerson.setTag(null);
        this.btnAddSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seltavia.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.seltavia.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchGraveyard.setTag(null);
        this.searchMosque.setTag(null);
        this.tvChooseCity.setTag(null);
        this.tvChooseDate.setTag(null);
        this.tvChooseGraveyard.setTag(null);
        this.tvChooseMosque.setTag(null);
        this.tvChooseTime.setTag(null);
        this.tvCity.setTag(null);
        this.tvDate.setTag(null);
        this.tvGraveyard.setTag(null);
        this.tvMosque.setTag(null);
        this.tvSelChooseTime.setTag(null);
        this.tvSelTime.setTag(null);
        this.tvTime.setTag(null);
        // Records this binding on the root view so that a later lookup on the same root finds it.
        setRootTag(root);
        // Flags a full pass, so the first executeBindings writes every text even before setText is
        // called.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 alone, replacing the all-ones initial value of mDirtyFlags and
     * any pending 0x1. Because 0x2 falls inside the 0x3 mask, the next pass still rewrites every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, that is, between a setText or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 goes to setText with a cast, so a value that is not a Constants throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setText((com.seltavia.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object before raising flag 0x1, so the pass triggered by the rebind request sees
     * the new value. notifyPropertyChanged(1) tells registered listeners that property id 1
     * changed.
     */
    public void setText(@Nullable com.seltavia.utils.Constants Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after construction the flags are 0x2, and 0x2 & 0x3 is non-zero. With mText still
     * null, all fifteen strings stay null and are written as null. After setText the flags are
     * 0x1, and the same writes repeat with the values from the map.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setText that lands during this pass
        // therefore raises a fresh flag and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textAddJanazaAddPerson = null;
        java.lang.String textAddJanazaSubmit = null;
        java.util.HashMap textGetTEXTS = null;
        // Reads mText once into a local, so the whole pass uses this snapshot even if setText
        // replaces the field meanwhile.
        com.seltavia.utils.Constants Text = mText;
        java.lang.String textAddJanazaChooseCity = null;
        java.lang.String textAddJanazaChooseTime = null;
        java.lang.String textAddJanazaChooseMosque = null;
        java.lang.String textAddJanazaChooseGraveyard = null;
        java.lang.String textAddJanazaCity = null;
        java.lang.String textJanazaDetails = null;
        java.lang.String textAddJanazaDate = null;
        java.lang.String textAddJanazaGraveyard = null;
        java.lang.String textAddJanazaTime = null;
        java.lang.String textAddJanazaChooseDate = null;
        java.lang.String textAddJanazaMosque = null;
        java.lang.String textReportJanaza = null;
        java.lang.String textSearch = null;

        // Bit 0x1 (text changed) or bit 0x2 (full rebind) triggers the lookups. With neither bit
        // set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Constants leaves the map null, so every string below stays null.
                if (Text != null) {
                    // read Text.TEXTS
                    textGetTEXTS = Text.getTEXTS();
                }


                // Each value is cast to String, so an entry that is not a String throws
                // ClassCastException. A missing key gives null for its view.
                if (textGetTEXTS != null) {
                    // read TEXTS.get("add_janaza_add_person")
                    textAddJanazaAddPerson = ((java.lang.String) textGetTEXTS.get("add_janaza_add_person"));
                    // read TEXTS.get("add_janaza_submit")
                    textAddJanazaSubmit = ((java.lang.String) textGetTEXTS.get("add_janaza_submit"));
                    // read TEXTS.get("add_janaza_choose_city")
                    textAddJanazaChooseCity = ((java.lang.String) textGetTEXTS.get("add_janaza_choose_city"));
                    // read TEXTS.get("add_janaza_choose_time")
                    textAddJanazaChooseTime = ((java.lang.String) textGetTEXTS.get("add_janaza_choose_time"));
                    // read TEXTS.get("add_janaza_choose_mosque")
                    textAddJanazaChooseMosque = ((java.lang.String) textGetTEXTS.get("add_janaza_choose_mosque"));
                    // read TEXTS.get("add_janaza_choose_graveyard")
                    textAddJanazaChooseGraveyard = ((java.lang.String) textGetTEXTS.get("add_janaza_choose_graveyard"));
                    // read TEXTS.get("add_janaza_city")
                    textAddJanazaCity = ((java.lang.String) textGetTEXTS.get("add_janaza_city"));
                    // read TEXTS.get("janaza_details")
                    textJanazaDetails = ((java.lang.String) textGetTEXTS.get("janaza_details"));
                    // read TEXTS.get("add_janaza_date")
                    textAddJanazaDate = ((java.lang.String) textGetTEXTS.get("add_janaza_date"));
                    // read TEXTS.get("add_janaza_graveyard")
                    textAddJanazaGraveyard = ((java.lang.String) textGetTEXTS.get("add_janaza_graveyard"));
                    // read TEXTS.get("add_janaza_time")
                    textAddJanazaTime = ((java.lang.String) textGetTEXTS.get("add_janaza_time"));
                    // read TEXTS.get("add_janaza_choose_date")
                    textAddJanazaChooseDate = ((java.lang.String) textGetTEXTS.get("add_janaza_choose_date"));
                    // read TEXTS.get("add_janaza_mosque")
                    textAddJanazaMosque = ((java.lang.String) textGetTEXTS.get("add_janaza_mosque"));
                    // read TEXTS.get("report_janaza")
                    textReportJanaza = ((java.lang.String) textGetTEXTS.get("report_janaza"));
                    // read TEXTS.get("search")
                    textSearch = ((java.lang.String) textGetTEXTS.get("search"));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnAddPerson, textAddJanazaAddPerson);
            TextViewBindingAdapter.setText(this.btnAddSubmit, textAddJanazaSubmit);
            TextViewBindingAdapter.setText(this.mboundView1, textReportJanaza);
            TextViewBindingAdapter.setText(this.mboundView2, textJanazaDetails);
            // The one search string serves as the hint for both search boxes.
            this.searchGraveyard.setHint(textSearch);
            this.searchMosque.setHint(textSearch);
            this.tvChooseCity.setHint(textAddJanazaChooseCity);
            this.tvChooseDate.setHint(textAddJanazaChooseDate);
            this.tvChooseGraveyard.setHint(textAddJanazaChooseGraveyard);
            this.tvChooseMosque.setHint(textAddJanazaChooseMosque);
            this.tvChooseTime.setHint(textAddJanazaChooseTime);
            TextViewBindingAdapter.setText(this.tvCity, textAddJanazaCity);
            TextViewBindingAdapter.setText(this.tvDate, textAddJanazaDate);
            TextViewBindingAdapter.setText(this.tvGraveyard, textAddJanazaGraveyard);
            TextViewBindingAdapter.setText(this.tvMosque, textAddJanazaMosque);
            // tvSelChooseTime shares the add_janaza_choose_time hint with tvChooseTime, and
            // tvSelTime and tvTime below both show add_janaza_time.
            this.tvSelChooseTime.setHint(textAddJanazaChooseTime);
            TextViewBindingAdapter.setText(this.tvSelTime, textAddJanazaTime);
            TextViewBindingAdapter.setText(this.tvTime, textAddJanazaTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
