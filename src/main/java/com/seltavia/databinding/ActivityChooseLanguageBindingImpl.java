/*
 * Binds the language-picker screen's two labels to strings from a Constants object's TEXTS map.
 * The two strings are a welcome line and the prompt to choose a language. setText stores the
 * object, sets dirty bit 0x1 and asks for a rebind. The constructor's invalidateAll sets bit 0x2
 * so the labels are filled on the first pass. executeBindings reads and clears the flags under the
 * lock, then fills the labels whenever either bit was set.
 */
package com.seltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.janazat.ae.R;

public class ActivityChooseLanguageBindingImpl extends ActivityChooseLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id, in slot 3. Slots 0 to 2 are the root and the two labels
        // that carry expressions.
        sViewsWithIds.put(R.id.rvLanguage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView1;
    @NonNull
    private final com.seltavia.controls.CTextView mboundView2;

    public ActivityChooseLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 gives slots 0 to 3, which is exactly the range the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0), so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seltavia.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.seltavia.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the refresh bit before any setText, so a binding with no Constants still runs one
        // pass that sets both labels to null.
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
            // Variable id 1 is the text variable. Any other id returns false.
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
        // Listeners for property 1 are told before the rebind is queued.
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
            // Reading and clearing the flags together keeps any change made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seltavia.utils.Constants text = mText;
        java.lang.String chooseALanguageTEXT = null;
        java.util.HashMap textTEXTS = null;
        java.lang.String welcomeTEXT = null;

        // Example: the flags are 0x2 after construction and 0x3 after setText, and both pass this
        // mask. The value 0 does not.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Constants or a null TEXTS map leaves both labels' strings null.
                if (text != null) {
                    // read text.TEXTS
                    textTEXTS = text.getTEXTS();
                }


                if (textTEXTS != null) {
                    // read text.TEXTS.get("choose_a_language")
                    chooseALanguageTEXT = ((java.lang.String) textTEXTS.get("choose_a_language"));
                    // read text.TEXTS.get("welcome")
                    welcomeTEXT = ((java.lang.String) textTEXTS.get("welcome"));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 receives the welcome string and mboundView2 receives the language
            // prompt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, welcomeTEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chooseALanguageTEXT);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
