/*
 * Switches between the notification list and an empty placeholder based on a nullable count.
 * setDataSize stores the count, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits, and if either bit is set it writes the
 * visibility of the refresh container and of the placeholder.
 */
package com.app.yeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.yeye.BR;
import com.app.yeye.R;

public class ActivityXitongNotificationViewBindingImpl extends ActivityXitongNotificationViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvList has no binding expression, so it is found by view id and placed in slot 3 of the
        // 4-slot array. Slots 0 to 2 are the root, the refresh container and the placeholder
        // layout.
        sViewsWithIds.put(R.id.rvList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Bits: 0x1 dataSize, 0x2 invalidate-all. The constructor's invalidateAll call replaces the
     * starting value of all ones.
     */
    private long mDirtyFlags = -1L;

    public ActivityXitongNotificationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityXitongNotificationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Any id other than dataSize returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.dataSize == variableId) {
            setDataSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataSize(@Nullable java.lang.Integer DataSize) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer DataSize = mDataSize;
        int mboundView2Visibility = 0;
        int refreshVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to 0. A count of 7 gives refresh VISIBLE and placeholder GONE,
            // while 0 or null gives refresh GONE and placeholder VISIBLE.
            boolean dataNotEmpty = safeUnbox(DataSize) > 0;
            if (dataNotEmpty) {
                dirtyFlags |= 0x8L | 0x20L;
            }
            else {
                dirtyFlags |= 0x4L | 0x10L;
            }
            refreshVisibility = dataNotEmpty ? View.VISIBLE : View.GONE;
            // The placeholder layout is shown only while the list is empty
            mboundView2Visibility = dataNotEmpty ? View.GONE : View.VISIBLE;
        }
        // Applying only when a bit is set keeps a pass with nothing dirty from pushing the default
        // 0 (View.VISIBLE) onto both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.refresh.setVisibility(refreshVisibility);
        }
    }
}
