/*
 * Binds a SmallGroupBean to a row made of an image view and two text views. setGroup, or
 * setVariable with the group id, stores the bean, sets bit 0x1 of mDirtyFlags and asks for a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags
 * under the object lock, reads the bean once and writes the cover URL and both texts into the
 * views. mDirtyFlags is the only state that the setters and the binding pass share, so every
 * access to it is locked on this.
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
 * Binds one SmallGroupBean: cover, name, and the fan and post counts.
 */
public class AdapterGroupAllItemViewBindingImpl extends AdapterGroupAllItemViewBinding  {

    /**
     * This is null because the layout includes no other binding layouts, and mapBindings gets it
     * as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout carries an expression, so none needs an extra id mapping.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns the views in an array indexed by slot, and
     * the private constructor then casts them out of it.
     */
    public AdapterGroupAllItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, ivHead, tvName and tvFollowCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterGroupAllItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing is observed, which is why
        // onFieldChange only ever returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // This clears the tags that mapBindings used to find each bound view, so the View tags are
        // free again.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollowCount.setTag(null);
        this.tvName.setTag(null);
        // setRootTag links this binding to the root view, so DataBindingUtil can find it from that
        // view later.
        setRootTag(root);
        // This schedules a first full bind even if setGroup is never called. With no group, the
        // texts get null and the image gets an empty URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. A pending 0x1 is simply replaced, since
                // 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is scheduled but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the group variable. Other ids return false.
        if (BR.group == variableId) {
            setGroup((com.app.yeye.bean.SmallGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.app.yeye.bean.SmallGroupBean Group) {
        // The bean is stored before the bit is set, so the pass that the bit triggers reads the
        // new bean.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs after this sets a
        // fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.yeye.bean.SmallGroupBean group = mGroup;
        java.lang.String groupGroupName = null;
        java.lang.String groupGroupCoverUrl = null;
        int groupGroupFansNum = 0;
        int groupGroupPostNum = 0;
        java.lang.String groupCoverUrlOrEmpty = null;
        java.lang.String tvFollowCountText = null;

        // 0x3 covers both bits. For example, a fresh row that then gets setGroup has flags 0x2 |
        // 0x1 = 0x3, and a later setGroup alone gives 0x1. Both cases recompute every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null group leaves the counts at 0 and the name and cover null.
                if (group != null) {
                    // read group.groupName
                    groupGroupName = group.getGroupName();
                    // read group.groupCoverUrl
                    groupGroupCoverUrl = group.getGroupCoverUrl();
                    // read group.groupFansNum
                    groupGroupFansNum = group.getGroupFansNum();
                    // read group.groupPostNum
                    groupGroupPostNum = group.getGroupPostNum();
                }

                // read group.groupCoverUrl != null ? group.groupCoverUrl : ""
                groupCoverUrlOrEmpty = ((groupGroupCoverUrl) != (null)) ? groupGroupCoverUrl : "";
                // read "粉丝:" + group.groupFansNum + " 帖子:" + group.groupPostNum
                tvFollowCountText = "粉丝:" + groupGroupFansNum + " 帖子:" + groupGroupPostNum;
        }
        // This uses the same mask as the compute block, so views are written only in a pass that
        // computed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            // A missing cover URL reaches the adapter as an empty string, never as null.
            com.app.yeye.bindadapter.BindingAdapter.circleInnerImageAdapter(this.ivHead, groupCoverUrlOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowCount, tvFollowCountText);
            // The name can be null when the group or its groupName is null, and it is passed on as
            // it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, groupGroupName);
        }
    }
    // bit 0x1: group changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
