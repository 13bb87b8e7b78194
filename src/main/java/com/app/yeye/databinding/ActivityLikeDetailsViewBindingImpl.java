/*
 * Drives the like-details layout from dataSize. Construction maps four slots and forces a first
 * pass; setDataSize stores the value, sets bit 0x1 and schedules a rebind; executeBindings takes
 * and clears the flags under the object's lock and turns one comparison into opposite visibilities
 * for the refresh layout and mboundView2.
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
 * Bit 0x1 is dataSize and 0x2 is a full refresh. The mask 0x3 in executeBindings catches either.
 */
public class ActivityLikeDetailsViewBindingImpl extends ActivityLikeDetailsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rvList is found by id, at slot 3. Slots 1 and 2 come from binding tags.
        sViewsWithIds.put(R.id.rvList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityLikeDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLikeDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // refresh comes from slot 1 and rvList from slot 3; slot 2 stays private here as
        // mboundView2.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // refresh is assigned by the base constructor, so its tag can only be cleared after super
        // returns.
        this.refresh.setTag(null);
        setRootTag(root);
        // Last, after all fields are set; it replaces the all-ones starting flags with 0x2.
        invalidateAll();
    }

    /**
     * Assigns 0x2, dropping a pending 0x1; the 0x3 check passes either way and mDataSize is read
     * fresh, so nothing is lost.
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
     * Only BR.dataSize is accepted; other ids return false and change nothing. A non-Integer value
     * fails the cast with ClassCastException, while null passes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataSize == variableId) {
            setDataSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No equality check: setting the same value again still marks dirty, notifies and schedules a
     * pass.
     */
    @Override
    public void setDataSize(@Nullable Integer DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: dataSize 12 gives 12 > 0, so refresh VISIBLE and mboundView2 GONE; dataSize 0 or -1
     * gives refresh GONE and mboundView2 VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear share one lock, so a setDataSize arriving mid-pass sets 0x1 again for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataSize = mDataSize;
        boolean dataSizeIntegerZero = false;
        int refreshAndroidVisibility = 0;
        int mboundView2AndroidVisibility = 0;

        // With flags 0 both blocks are skipped and the views keep their last visibility.
        if ((dirtyFlags & 0x3L) != 0) {

                // read dataSize > 0; a null size counts as 0
                dataSizeIntegerZero = (ViewDataBinding.safeUnbox(dataSize)) > (0);
                // read dataSize > 0 ? View.VISIBLE : View.GONE
                refreshAndroidVisibility = ((dataSizeIntegerZero) ? (View.VISIBLE) : (View.GONE));
                // read dataSize > 0 ? View.GONE : View.VISIBLE
                mboundView2AndroidVisibility = ((dataSizeIntegerZero) ? (View.GONE) : (View.VISIBLE));
        }
        // The list and the empty state are always opposite.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidVisibility);
            this.refresh.setVisibility(refreshAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataSize
        flag 1 (0x2L): null
    flag mapping end*/
}
