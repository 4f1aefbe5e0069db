/*
 * Fills the settings screen's labels from a Constants object: getTEXTS() yields a map of string
 * keys, and sixteen text views receive the entries for their keys. Construction finds every view
 * of the inflated layout in one pass, hands the named ones to the superclass and keeps the unnamed
 * labels privately. Updates go through the mDirtyFlags bit set: setText sets 0x1 and invalidateAll
 * sets 0x2, and each then calls requestRebind. executeBindings later takes and clears the flags
 * under the object's lock and rewrites every label when either bit is set. No observable fields
 * are tracked, so only a call to setText or invalidateAll refreshes the text.
 */
package com.seltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that carry an id but no bound expression to their slots in the
     * bindings array. Slots 17 to 27 are filled this way, while slots 0 to 16 are left to the
     * views that have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_sett_back, 17);
        sViewsWithIds.put(R.id.btn_menu, 18);
        sViewsWithIds.put(R.id.sw_notification, 19);
        sViewsWithIds.put(R.id.rv_sett_notifications, 20);
        sViewsWithIds.put(R.id.rv_sett_languages, 21);
        sViewsWithIds.put(R.id.rgColor, 22);
        sViewsWithIds.put(R.id.rgFont, 23);
        sViewsWithIds.put(R.id.rgDate, 24);
        sViewsWithIds.put(R.id.tvAbout, 25);
        sViewsWithIds.put(R.id.tvConEmail, 26);
        sViewsWithIds.put(R.id.tvConWhats, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView14 are section labels without ids that exist only to show text. For
     * example, mboundView1 gets the "settings" entry, mboundView8 gets "font_size" and
     * mboundView14 gets "about_the_app".
     */
    @NonNull
    private final com.seltavia.controls.CTextView mboundView1;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView11;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView14;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView2;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView4;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView5;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView8;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 28 slots, indices 0 to
        // 27, holding each view found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are paired with the superclass parameters in order, for example btnCities
        // from slot 3, btnMenu from 18 and rgColor from 22. Changing a slot number here without
        // the matching layout change would cast the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (com.seltavia.controls.CTextView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (com.seltavia.controls.CRadioButton) bindings[7]
            , (com.seltavia.controls.CRadioButton) bindings[6]
            , (com.seltavia.controls.CRadioButton) bindings[10]
            , (com.seltavia.controls.CRadioButton) bindings[9]
            , (com.seltavia.controls.CRadioButton) bindings[12]
            , (com.seltavia.controls.CRadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioGroup) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Switch) bindings[19]
            , (com.seltavia.controls.CTextView) bindings[25]
            , (com.seltavia.controls.CTextView) bindings[26]
            , (com.seltavia.controls.CTextView) bindings[27]
            , (com.seltavia.controls.CTextView) bindings[15]
            , (com.seltavia.controls.CTextView) bindings[16]
            );
        // Each view with a bound expression has its tag reset to null once it has been located, so
        // its tag field is free for other use.
        this.btnCities.setTag(null);
        // Slot 0 is the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seltavia.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.seltavia.controls.CTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (com.seltavia.controls.CTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.seltavia.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.seltavia.controls.CTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.seltavia.controls.CTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.seltavia.controls.CTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rbColBlackWhite.setTag(null);
        this.rbColStandard.setTag(null);
        this.rbFontBig.setTag(null);
        this.rbFontStandard.setTag(null);
        this.rbHijri.setTag(null);
        this.rbWestern.setTag(null);
        this.tvTitleAbout.setTag(null);
        this.tvTitleContact.setTag(null);
        // Links the root view to this binding object so it can be found from the view later.
        setRootTag(root);
        // Forces the first pass to write every label. With mText still null, that first pass gives
        // each label null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending 0x1 bit is dropped, which is harmless
                // because executeBindings tests both bits together with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read and written only inside synchronized(this), because setText and
        // invalidateAll may run on a different thread from executeBindings.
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
        // Only variable id 1 is accepted and routed to setText; any other id returns false so the
        // caller learns that this layout has no such variable.
        if (1 == variableId) {
            // A non-null value that is not a Constants throws ClassCastException here.
            setText((com.seltavia.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable com.seltavia.utils.Constants Text) {
        // The field is written before the flag is raised, so a pass that sees bit 0x1 also reads
        // the new value.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 1 to property-change listeners, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields whose change could require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setText during the rest of
        // this pass raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mText is read once into a local, so every label in this pass comes from the same
        // Constants value.
        com.seltavia.utils.Constants Text = mText;
        java.lang.String TextTESTSSettingsFromAndroidUtilSparseArray2 = null;
        java.lang.String TextTESTSFontSizeFromAndroidUtilSparseArray3 = null;
        java.lang.String TextTESTSBlackWhiteFromAndroidUtilSparseArray4 = null;
        java.lang.String TextTESTSStandardFromAndroidUtilSparseArray5 = null;
        java.lang.String TextTESTSFontBigFromAndroidUtilSparseArray6 = null;
        java.lang.String TextTESTSFontStandardFromAndroidUtilSparseArray7 = null;
        java.lang.String TextTESTSHijriFromAndroidUtilSparseArray8 = null;
        java.lang.String TextTESTSNotificationFromAndroidUtilSparseArray9 = null;
        java.lang.String TextTESTSDateTypeFromAndroidUtilSparseArray10 = null;
        java.lang.String TextTESTSWesternFromAndroidUtilSparseArray11 = null;
        java.lang.String TextTESTSAboutSeltaviaFromAndroidUtilSparseArray12 = null;
        java.lang.String TextTESTSContactUsFromAndroidUtilSparseArray13 = null;
        java.lang.String TextTESTSToAddOrRemoveCitiesPleaseGoToFromAndroidUtilSparseArray14 = null;
        java.lang.String TextTESTSColorSystemFromAndroidUtilSparseArray15 = null;
        java.lang.String TextTESTSLanguageFromAndroidUtilSparseArray16 = null;
        java.lang.String TextTESTSAboutTheAppFromAndroidUtilSparseArray17 = null;
        java.util.HashMap<java.lang.String,java.lang.String> TextTESTS = null;

        // 0x3 covers flag 0 (Text changed) and flag 1 (full invalidate); either one causes all
        // sixteen strings to be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Text.getTEXTS()
                TextTESTS = (Text != null) ? Text.getTEXTS() : null;


                if (TextTESTS != null) {
                    // read TextTESTS['settings']
                    TextTESTSSettingsFromAndroidUtilSparseArray2 = TextTESTS.get("settings");
                    // read TextTESTS['font_size']
                    TextTESTSFontSizeFromAndroidUtilSparseArray3 = TextTESTS.get("font_size");
                    // read TextTESTS['black_white']
                    TextTESTSBlackWhiteFromAndroidUtilSparseArray4 = TextTESTS.get("black_white");
                    // read TextTESTS['standard']
                    TextTESTSStandardFromAndroidUtilSparseArray5 = TextTESTS.get("standard");
                    // read TextTESTS['font_big']
                    TextTESTSFontBigFromAndroidUtilSparseArray6 = TextTESTS.get("font_big");
                    // read TextTESTS['font_standard']
                    TextTESTSFontStandardFromAndroidUtilSparseArray7 = TextTESTS.get("font_standard");
                    // read TextTESTS['hijri']
                    TextTESTSHijriFromAndroidUtilSparseArray8 = TextTESTS.get("hijri");
                    // read TextTESTS['notification']
                    TextTESTSNotificationFromAndroidUtilSparseArray9 = TextTESTS.get("notification");
                    // read TextTESTS['date_type']
                    TextTESTSDateTypeFromAndroidUtilSparseArray10 = TextTESTS.get("date_type");
                    // read TextTESTS['western']
                    TextTESTSWesternFromAndroidUtilSparseArray11 = TextTESTS.get("western");
                    // read TextTESTS['about_seltavia']
                    TextTESTSAboutSeltaviaFromAndroidUtilSparseArray12 = TextTESTS.get("about_seltavia");
                    // read TextTESTS['contact_us']
                    TextTESTSContactUsFromAndroidUtilSparseArray13 = TextTESTS.get("contact_us");
                    // read TextTESTS['to_add_or_remove_cities_please_go_to']
                    TextTESTSToAddOrRemoveCitiesPleaseGoToFromAndroidUtilSparseArray14 = TextTESTS.get("to_add_or_remove_cities_please_go_to");
                    // read TextTESTS['color_system']
                    TextTESTSColorSystemFromAndroidUtilSparseArray15 = TextTESTS.get("color_system");
                    // read TextTESTS['language']
                    TextTESTSLanguageFromAndroidUtilSparseArray16 = TextTESTS.get("language");
                    // read TextTESTS['about_the_app']
                    TextTESTSAboutTheAppFromAndroidUtilSparseArray17 = TextTESTS.get("about_the_app");
                }
        }
        // The same mask as above, so the lookups and the writes always happen together. Each
        // label's text goes through TextViewBindingAdapter.setText rather than a direct TextView
        // call.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCities, TextTESTSToAddOrRemoveCitiesPleaseGoToFromAndroidUtilSparseArray14);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, TextTESTSSettingsFromAndroidUtilSparseArray2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, TextTESTSDateTypeFromAndroidUtilSparseArray10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, TextTESTSAboutTheAppFromAndroidUtilSparseArray17);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, TextTESTSNotificationFromAndroidUtilSparseArray9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, TextTESTSLanguageFromAndroidUtilSparseArray16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, TextTESTSColorSystemFromAndroidUtilSparseArray15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, TextTESTSFontSizeFromAndroidUtilSparseArray3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbColBlackWhite, TextTESTSBlackWhiteFromAndroidUtilSparseArray4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbColStandard, TextTESTSStandardFromAndroidUtilSparseArray5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbFontBig, TextTESTSFontBigFromAndroidUtilSparseArray6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbFontStandard, TextTESTSFontStandardFromAndroidUtilSparseArray7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbHijri, TextTESTSHijriFromAndroidUtilSparseArray8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbWestern, TextTESTSWesternFromAndroidUtilSparseArray11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleAbout, TextTESTSAboutSeltaviaFromAndroidUtilSparseArray12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleContact, TextTESTSContactUsFromAndroidUtilSparseArray13);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Text
        flag 1 (0x2L): null
    flag mapping end*/
}
