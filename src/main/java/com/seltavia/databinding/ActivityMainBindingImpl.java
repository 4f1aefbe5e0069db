/*
 * Finds the views of the main layout, then writes five strings from the Constants text map into
 * the close and report buttons, a notification label and two other labels. Flag 0x1 comes from
 * setText and 0x2 from the invalidateAll call in the constructor. Either one makes executeBindings
 * read getTEXTS and update those five views. Every method that uses mDirtyFlags does so inside a
 * synchronized block on this binding.
 */
package com.seltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltavia.R;

/**
 * mboundView0 is the root view; it is kept here because the base class has no field for it.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Twelve views that have ids but receive no strings go to slots 6 to 17 through this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(com.janazat.ae.R.id.collapsing, 7);
        sViewsWithIds.put(com.janazat.ae.R.id.rvCity, 8);
        sViewsWithIds.put(com.janazat.ae.R.id.btn_menu, 9);
        sViewsWithIds.put(R.id.llTitle, 10);
        sViewsWithIds.put(com.janazat.ae.R.id.btn_sel_time, 11);
        sViewsWithIds.put(com.janazat.ae.R.id.btn_day, 12);
        sViewsWithIds.put(com.janazat.ae.R.id.btn_hijri, 13);
        sViewsWithIds.put(com.janazat.ae.R.id.swipe_refresh, 14);
        sViewsWithIds.put(R.id.noti_two, 15);
        sViewsWithIds.put(com.janazat.ae.R.id.no_content, 16);
        sViewsWithIds.put(com.janazat.ae.R.id.rvJanaza, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * The array has 18 slots. Slots 0 to 5 come from binding tags on the root and the five text
     * views that receive strings; slots 6 to 17 come from sViewsWithIds.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, then the cast slots in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.seltavia.controls.CTextView) bindings[5]
            , (com.seltavia.controls.CTextView) bindings[12]
            , (com.seltavia.controls.CTextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.seltavia.controls.CTextView) bindings[4]
            , (com.seltavia.controls.CTextView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (com.seltavia.controls.CTextView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (com.seltavia.controls.CTextView) bindings[2]
            , (com.seltavia.controls.CTextView) bindings[3]
            );
        // Clears the tags used to locate slots 0 to 5.
        this.btnClose.setTag(null);
        this.btnReportJanaza.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.notiOne.setTag(null);
        this.tvNoContentOne.setTag(null);
        this.tvNoContentTwo.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the five views are written even if setText is never called.
        // With no Constants, they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setText((com.seltavia.utils.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable com.seltavia.utils.Constants Text) {
        // The value is assigned before the flag is raised, so the scheduled pass sees it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textTERMSNotificationTitleOne = null;
        java.lang.String textTERMSNoContentOne = null;
        java.lang.String textTERMSClose = null;
        java.lang.String textTERMSNoContentTwo = null;
        java.lang.String textTERMSReportJanaza = null;
        com.seltavia.utils.Constants text = mText;
        java.util.HashMap<java.lang.String, java.lang.String> textTERMS = null;

        // For example, after invalidateAll, 0x2 & 0x3 = 0x2, which is nonzero, so the map is read.
        // If text or its map is null, or a key is missing, the matching string stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (text != null) {
                    textTERMS = text.getTEXTS();
                }
                if (textTERMS != null) {
                    // read TERMS.get("notification_title_one")
                    textTERMSNotificationTitleOne = textTERMS.get("notification_title_one");
                    // read TERMS.get("no_content_one")
                    textTERMSNoContentOne = textTERMS.get("no_content_one");
                    // read TERMS.get("close")
                    textTERMSClose = textTERMS.get("close");
                    // read TERMS.get("no_content_two")
                    textTERMSNoContentTwo = textTERMS.get("no_content_two");
                    // read TERMS.get("report_janaza")
                    textTERMSReportJanaza = textTERMS.get("report_janaza");
                }
        }
        // The writes run under the same condition as the reads, so a view is never set from a
        // string left null by a skipped read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnClose, textTERMSClose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReportJanaza, textTERMSReportJanaza);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notiOne, textTERMSNotificationTitleOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoContentOne, textTERMSNoContentOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoContentTwo, textTERMSNoContentTwo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
