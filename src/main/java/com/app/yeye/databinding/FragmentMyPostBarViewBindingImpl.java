/*
 * Builds the binding for fragment_my_post_bar_view. Here the root is the refresh container in slot
 * 0, a FrameLayout is found by its layout tag in slot 1, and the ids listLayout and NoLayout map
 * to slots 2 and 3. The constructor hands slots 3, 2 and 0 to the parent as NoLayout, listLayout
 * and refresh, clears the tags, tags the root and invalidates. No variables are bound, so
 * executeBindings only resets the flags.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;

public class FragmentMyPostBarViewBindingImpl extends FragmentMyPostBarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are taken by tagged views, so the ids start at 2.
        sViewsWithIds.put(R.id.listLayout, 2);
        sViewsWithIds.put(R.id.NoLayout, 3);
    }
    /**
     * All bits start set. The constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentMyPostBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: two tagged views and two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyPostBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // refresh is also the root, so its layout tag is cleared together with the FrameLayout's.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass, and hasPendingBindings stays true until executeBindings zeroes
        // the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
