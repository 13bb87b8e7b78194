/*
 * Drives a screen with a search box, refresh layout, list and search button from one Integer,
 * listSize. Construction maps seven view slots and forces a first pass; setListSize sets bit 0x1
 * and schedules a rebind; executeBindings takes and clears the flags under the object's lock and
 * turns one comparison into opposite visibilities for two containers.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;
import com.app.yeye.R;

/**
 * Bit 0x1 is listSize and 0x2 is a full refresh. focusAll is stored but no view reads it, so it
 * has no bit.
 */
public class ActivityGuanzhuViewBindingImpl extends ActivityGuanzhuViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 come from binding tags; the four fields are found by id at slots 3 to 6.
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.tvSearch, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is shown only when listSize is above 0 and mboundView2 only when it is not.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityGuanzhuViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGuanzhuViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that let mapBindings find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first pass can use them; it also replaces the
        // all-ones starting flags with 0x2.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, dropping a pending 0x1; 0x2 alone still passes the 0x3 check, so
     * every view is recomputed.
     */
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

    /**
     * An unknown id returns false and changes nothing; a non-Integer value fails the cast with
     * ClassCastException, while null passes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.focusAll == variableId) {
            setFocusAll((Integer) variable);
        }
        else if (BR.listSize == variableId) {
            setListSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit, notification or rebind, so hasPendingBindings does not change.
     */
    @Override
    public void setFocusAll(@Nullable Integer FocusAll) {
        this.mFocusAll = FocusAll;
    }
    /**
     * The bit is set before requestRebind so the scheduled pass sees it; notifyPropertyChanged
     * tells this binding's observers that listSize changed.
     */
    @Override
    public void setListSize(@Nullable Integer ListSize) {
        this.mListSize = ListSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listSize);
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
            // Copy and clear happen in one locked step, so a setListSize during this pass sets 0x1
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer listSize = mListSize;
        boolean listSizeIntegerZero = false;
        int mboundView1AndroidVisibility = 0;
        int mboundView2AndroidVisibility = 0;

        // Example: listSize 3 gives 3 > 0, so mboundView1 VISIBLE and mboundView2 GONE; 0 gives
        // the reverse. With flags 0 this block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // read listSize > 0; a null size counts as 0
                listSizeIntegerZero = (ViewDataBinding.safeUnbox(listSize)) > (0);
                // read listSize > 0 ? View.VISIBLE : View.GONE
                mboundView1AndroidVisibility = ((listSizeIntegerZero) ? (View.VISIBLE) : (View.GONE));
                // read listSize > 0 ? View.GONE : View.VISIBLE
                mboundView2AndroidVisibility = ((listSizeIntegerZero) ? (View.GONE) : (View.VISIBLE));
        }
        // The list and the empty state are always opposite.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidVisibility);
            this.mboundView2.setVisibility(mboundView2AndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listSize
        flag 1 (0x2L): null
    flag mapping end*/
}
