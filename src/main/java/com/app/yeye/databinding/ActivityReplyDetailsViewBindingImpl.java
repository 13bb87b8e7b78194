/*
 * Implements the reply-details binding so that dataSize decides which of two views is shown. Above
 * zero, the refresh container is visible and the LinearLayout in slot 2 is gone; otherwise it is
 * the reverse. setDataSize stores the value, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * updates both visibilities when either bit is set.
 */
package com.app.yeye.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.yeye.BR;

@SuppressLint("RestrictedApi")
public class ActivityReplyDetailsViewBindingImpl extends ActivityReplyDetailsViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found through this id table; slots 1 and 2 carry binding expressions
        // and are located by their tags during mapBindings.
        sViewsWithIds.put(com.app.yeye.R.id.rvList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityReplyDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the refresh view, the second LinearLayout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityReplyDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The refresh view also carries a binding expression, so its mapping tag is cleared like
        // those of the two layouts.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests 0x3, so it handles this bit
                // the same way as a dataSize change.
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
        // Only BR.dataSize is accepted; any other id is left alone and reported as false. A
        // non-Integer value throws ClassCastException at the cast.
        if (BR.dataSize == variableId) {
            setDataSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataSize(@Nullable Integer DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about dataSize first, then requestRebind schedules the pass, so the views
        // change on a later frame rather than within this call.
        notifyPropertyChanged(BR.dataSize);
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
            // Copying and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit, and the next rebind picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataSize = mDataSize;
        boolean dataSizeGreaterThan0 = false;
        int dataSizeMboundView2AndroidViewVisibilityGoneViewVISIBLE = 0;
        int dataSizeRefreshAndroidViewVisibilityVISIBLEViewGONE = 0;

        // safeUnbox turns a null dataSize into 0, so null counts as empty. Example: dataSize 5
        // gives true, so mboundView2 becomes GONE and refresh VISIBLE; dataSize 0 or null makes
        // mboundView2 VISIBLE and refresh GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(dataSize) > 0
                dataSizeGreaterThan0 = androidx.databinding.ViewDataBinding.safeUnbox(dataSize) > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSizeGreaterThan0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            dataSizeMboundView2AndroidViewVisibilityGoneViewVISIBLE = ((dataSizeGreaterThan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            dataSizeRefreshAndroidViewVisibilityVISIBLEViewGONE = ((dataSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both visibilities are applied together, and only when bit 0x1 or 0x2 was set.
            this.mboundView2.setVisibility(dataSizeMboundView2AndroidViewVisibilityGoneViewVISIBLE);
            this.refresh.setVisibility(dataSizeRefreshAndroidViewVisibilityVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
