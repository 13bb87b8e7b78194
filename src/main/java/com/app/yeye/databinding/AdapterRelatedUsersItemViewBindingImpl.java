/*
 * Implements the related-users row binding by recording changed inputs in a bit mask and applying
 * them to the views in executeBindings. setUser and invalidateAll set bits in mDirtyFlags under
 * the instance lock and then ask for a rebind. executeBindings later takes and clears the mask in
 * one locked step and reads the avatar URL and nickname from the user. It replaces nulls with
 * empty strings and hands the values to the image adapter and the text view. Bit 0x1 marks a new
 * user and bit 0x2 marks a full refresh.
 */
package com.app.yeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.yeye.BR;

public class AdapterRelatedUsersItemViewBindingImpl extends AdapterRelatedUsersItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all three views itself,
        // in a three-slot array where slot 0 is the root LinearLayout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterRelatedUsersItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterRelatedUsersItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate each view now that the references are held. It then
        // stores the binding on the root and schedules a first full bind.
        this.ivHead.setTag(null);
        this.llLay.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2 alone. That value still passes the
                // 0x3 test in executeBindings, so both views are set even when no user has been
                // given.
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
        if (BR.user == variableId) {
            setUser((com.app.yeye.bean.SearchUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.app.yeye.bean.SearchUserBean User) {
        this.mUser = User;
        synchronized(this) {
            // The bit is set under the lock so that a concurrent executeBindings cannot take the
            // mask between the read and the write of this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because the binding was built with zero local fields to
        // observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask together means a setter that runs during this method
            // adds a bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.yeye.bean.SearchUserBean user = mUser;
        if ((dirtyFlags & 0x3L) != 0) {
            // read user.avatarUrl
            java.lang.String userAvatarUrl = null;
            // read user.nickName
            java.lang.String userNickName = null;
            // read user.avatarUrl == null
            boolean userAvatarUrlNull = false;
            // read user != null
            boolean userJavaLangObjectNull = false;
            // read user.nickName == null
            boolean userNickNameNull = false;

            // When user is null, both strings stay null and become "" below, so the row is cleared
            // rather than showing the previous item. For example, nickname "Ann" with no avatar
            // gives tvName "Ann" and an empty URL to circleInnerImageAdapter.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                userAvatarUrl = user.getAvatarUrl();
                userNickName = user.getNickName();
            }
            userAvatarUrlNull = (userAvatarUrl) == (null);
            userNickNameNull = (userNickName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(userAvatarUrlNull) {
                        // These bits only record which side of the null test was taken. They lie
                        // outside the 0x3 mask, so they do not change whether the views are set.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userNickNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                    // read user.avatarUrl == null ? "" : user.avatarUrl
            userAvatarUrl = ((userAvatarUrlNull) ? ("") : (userAvatarUrl));
                    // read user.nickName == null ? "" : user.nickName
            userNickName = ((userNickNameNull) ? ("") : (userNickName));
            if((dirtyFlags & 0x3L) != 0) {
                com.app.yeye.bindadapter.BindingAdapter.circleInnerImageAdapter(this.ivHead, userAvatarUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userNickName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
