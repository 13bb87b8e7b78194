/*
 * Loads the bound url into ivCircle through BindingAdapter.ImageAdapter. setUrl stores the string,
 * sets bit 0x1 of mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x2. setPosition
 * only stores its value. executeBindings takes and clears the flags under the object lock and
 * hands the adapter the url, or an empty string when the url is null.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;

/**
 * Loads url into ivCircle through the circleFiveImage adapter. position is stored but no view
 * reads it, so it has no bit.
 */
public class AdapterImageFiveItemViewBindingImpl extends AdapterImageFiveItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterImageFiveItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root and ivCircle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterImageFiveItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is ivCircle and slot 0 is the root FrameLayout. No local fields are observed, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.ivCircle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules a first bind, so a cell that never gets setUrl still passes an empty
        // string to the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x2 alone passes the 0x3
                // mask.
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
        if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (BR.position == variableId) {
            // position goes through setVariable like url does, but unlike url it triggers no
            // rebind.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // There is no dirty bit and no rebind. A new position alone leaves the image as it is and
        // shows up only through getPosition.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setUrl that arrives during
            // binding gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        java.lang.String urlOrEmpty = null;

        // For example, a bound cell that then gets setUrl has flags 0x1 and reloads. If it gets
        // only setPosition, the flags stay 0, hasPendingBindings returns false and nothing is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // read url != null ? url : ""
                urlOrEmpty = ((url) != (null)) ? url : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter never receives null, because a null url has already become an empty
            // string.
            com.app.yeye.bindadapter.BindingAdapter.ImageAdapter(this.ivCircle, urlOrEmpty);
        }
    }
    // bit 0x1: url changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
