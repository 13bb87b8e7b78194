/*
 * Fills a thumbs-up row from a LikeBean. setLike stores the bean and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and either call schedules executeBindings. That pass takes and
 * clears the flags under the lock, reads avatarUrl and nickName once, loads the avatar through
 * BindingAdapter.circleInnerImageAdapter, and sets the name text. tvZan is located but never
 * written here.
 */
package com.app.yeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.yeye.BR;
import com.app.yeye.R;

public class AdapterThumbsUpItemViewBindingImpl extends AdapterThumbsUpItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvZan has no binding expression, so it is found by id and placed in slot 3; the other
        // three views are found by tag.
        sViewsWithIds.put(R.id.tvZan, 3);
    }

    // Pending rebind flags: 0x1 like changed, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public AdapterThumbsUpItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, 0 to 3, matching the views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterThumbsUpItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // tvZan is absent from this list because it was found by id, not by tag.
        this.ivHead.setTag(null);
        this.rlLay.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending 0x1 is subsumed, since both bits trigger the same full pass under
                // mask 0x3.
                mDirtyFlags = 2L;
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
        if (BR.like == variableId) {
            setLike((com.app.yeye.bean.LikeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLike(@Nullable com.app.yeye.bean.LikeBean Like) {
        this.mLike = Like;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.like);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setLike during this pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String likeAvatarUrl = null;
        java.lang.String likeNickName = null;
        java.lang.String likeAvatarUrlOrEmpty = null;
        boolean likeAvatarUrlJavaLangObjectNull = false;
        com.app.yeye.bean.LikeBean Like = mLike;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null Like leaves both avatarUrl and nickName null.
                if (Like != null) {
                    // read Like.avatarUrl
                    likeAvatarUrl = Like.getAvatarUrl();
                    // read Like.nickName
                    likeNickName = Like.getNickName();
                }

            // read Like.avatarUrl == null
            likeAvatarUrlJavaLangObjectNull = (likeAvatarUrl) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(likeAvatarUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // A null avatarUrl becomes "" so circleInnerImageAdapter receives a string; for example, a
        // null Like gives an empty avatar URL and empty name text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Like.avatarUrl == null ? "" : Like.avatarUrl
                likeAvatarUrlOrEmpty = likeAvatarUrlJavaLangObjectNull ? "" : likeAvatarUrl;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.yeye.bindadapter.BindingAdapter.circleInnerImageAdapter(this.ivHead, likeAvatarUrlOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, likeNickName);
        }
    }
}
