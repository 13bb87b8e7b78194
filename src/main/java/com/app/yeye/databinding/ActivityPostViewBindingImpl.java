/*
 * Binds the post layout by looking up views rather than evaluating expressions. A static table
 * gives each listed id a slot, and mapBindings fills a 14-slot array from the inflated root. The
 * constructor passes slots 1 to 13 to the parent class as typed views and keeps slot 0 as the root
 * RelativeLayout. invalidateAll sets the dirty flags and executeBindings clears them without
 * writing to any view.
 */
package com.app.yeye.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("RestrictedApi")
public class ActivityPostViewBindingImpl extends ActivityPostViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values in this table are indexes into the array built by mapBindings; slot 0 is taken by
        // the root, so the entries start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.yeye.R.id.titleLay, 1);
        sViewsWithIds.put(2131362116, 2);
        sViewsWithIds.put(2131362419, 3);
        sViewsWithIds.put(2131362472, 4);
        sViewsWithIds.put(2131361965, 5);
        sViewsWithIds.put(2131361960, 6);
        sViewsWithIds.put(com.app.yeye.R.id.rvList, 7);
        sViewsWithIds.put(2131362032, 8);
        sViewsWithIds.put(2131362095, 9);
        sViewsWithIds.put(2131362077, 10);
        sViewsWithIds.put(2131362114, 11);
        sViewsWithIds.put(2131362064, 12);
        sViewsWithIds.put(2131362065, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPostViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at index 0 plus the 13 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPostViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. The casts follow
        // the parent constructor's parameter order, not slot order, which is why slot 6 comes
        // first. A slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that located the root during mapping, before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, replacing the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the object lock because hasPendingBindings and executeBindings read and
        // clear the same flags under it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
