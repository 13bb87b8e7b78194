/*
 * Builds the binding for fragment_concerned_community_view. mapBindings walks the root and
 * collects three views into an array: slot 0 is the root FrameLayout, and the ids listLayout and
 * NoLayout land in slots 1 and 2 through sViewsWithIds. The constructor passes slots 2 and 1 to
 * the parent as NoLayout and listLayout, tags the root and marks everything dirty. No variables
 * are bound, so executeBindings only clears the dirty flags.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;

public class FragmentConcernedCommunityViewBindingImpl extends FragmentConcernedCommunityViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, and each id listed here takes the slot given as its value.
        // The array size passed to mapBindings must therefore cover index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listLayout, 1);
        sViewsWithIds.put(R.id.NoLayout, 2);
    }
    /**
     * All bits start set. The constructor's invalidateAll then replaces them with the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentConcernedCommunityViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of array slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentConcernedCommunityViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag the layout put on the root. By this point mapBindings has already used
        // that tag to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
        // reports true until that pass clears the flag.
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
