/*
 * Binds a single Integer, the data size, to the visibility of two views of the groups layout.
 * setDataSize stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll uses
 * bit 0x2 for a full refresh. When either bit is set, executeBindings copies and clears the mask
 * under the lock. It then shows the refresh layout and hides mboundView2 for a positive size, or
 * does the reverse otherwise, so exactly one of them is visible.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;
import com.app.yeye.R;

public class ActivityGroupsViewBindingImpl extends ActivityGroupsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rvList is located by id, into slot 3; slots 0 to 2 hold the root, refresh and
        // mboundView2.
        sViewsWithIds.put(R.id.rvList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityGroupsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three bound views plus rvList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGroupsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the only mask tested, 0x3, so the first pass after construction
                // always sets both visibilities.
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
        if (BR.dataSize == variableId) {
            setDataSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataSize(@Nullable Integer DataSize) {
        // Setting bit 0x1 and requesting a rebind merges several calls made before the next pass
        // into one update.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a concurrent setDataSize is not lost; it
            // marks a new pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataSize = mDataSize;
        int mboundView2AndroidVisibilityDataSizeIntegerZeroViewGONEViewVISIBL = 0;
        boolean dataSizeIntegerZero1 = false;
        int refreshAndroidVisibilityDataSizeIntegerZeroViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null skips the comparison and leaves the flag false, the same as 0 or a negative
                // size. Example: 5 gives refresh VISIBLE and mboundView2 GONE, while null gives
                // refresh GONE and mboundView2 VISIBLE.
                if (dataSize != null) {
                    // read data_size > 0
                    dataSizeIntegerZero1 = (((dataSize) > (0)) ? (true) : (false));
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dataSizeIntegerZero1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read data_size > 0 ? View.VISIBLE : View.GONE
                refreshAndroidVisibilityDataSizeIntegerZeroViewVISIBLEViewGONE = ((dataSizeIntegerZero1) ? (View.VISIBLE) : (View.GONE));
                // read data_size > 0 ? View.GONE : View.VISIBLE
                mboundView2AndroidVisibilityDataSizeIntegerZeroViewGONEViewVISIBL = ((dataSizeIntegerZero1) ? (View.GONE) : (View.VISIBLE));
        }
        // Both visibilities are written in the same pass from one flag, so the two views are never
        // shown or hidden together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidVisibilityDataSizeIntegerZeroViewGONEViewVISIBL);
            this.refresh.setVisibility(refreshAndroidVisibilityDataSizeIntegerZeroViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
