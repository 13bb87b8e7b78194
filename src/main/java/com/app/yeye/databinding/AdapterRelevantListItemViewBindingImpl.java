/*
 * Implements the relevant-list row binding. Each of the three setters sets its own dirty bit and
 * requests a rebind, and executeBindings later turns the collected bits into one image URL for
 * ivHead. The mask uses 0x1 for info, 0x2 for community, 0x4 for showType and 0x8 for a full
 * refresh, so a change to any input recomputes the image. showType chooses the branch, and only
 * the chosen branch reads its bean, so a null bean on the other side is never touched. The three
 * text views are located by id but receive no values here.
 */
package com.app.yeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.yeye.BR;
import com.app.yeye.R;

public class AdapterRelevantListItemViewBindingImpl extends AdapterRelevantListItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the three text views to slots 2 to 4 of the five-slot array that
        // mapBindings fills. Slot 0 is the root and slot 1 the head image, both found through
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvFollowCount, 3);
        sViewsWithIds.put(R.id.tvOperation, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterRelevantListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterRelevantListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivHead.setTag(null);
        // The root LinearLayout is kept privately here because the base class constructor takes no
        // reference to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which lies inside 0xf, so the first pass after
                // construction sets the image even before any setter runs.
                mDirtyFlags = 0x8L;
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
        if (BR.info == variableId) {
            setInfo((com.app.yeye.bean.SearchUserBean) variable);
        }
        else if (BR.community == variableId) {
            setCommunity((com.app.yeye.bean.SearchCommunityBean) variable);
        }
        else if (BR.showType == variableId) {
            setShowType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.app.yeye.bean.SearchUserBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setCommunity(@Nullable com.app.yeye.bean.SearchCommunityBean Community) {
        this.mCommunity = Community;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.community);
        super.requestRebind();
    }
    public void setShowType(@Nullable java.lang.Integer ShowType) {
        this.mShowType = ShowType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for all fields, because the binding was built with zero local fields to
        // observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets a setter called meanwhile schedule
            // another pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.yeye.bean.SearchUserBean info = mInfo;
        com.app.yeye.bean.SearchCommunityBean community = mCommunity;
        java.lang.Integer showType = mShowType;
        java.lang.String infoAvatarUrl = null;
        java.lang.String communityCommunityCoverUrl = null;
        boolean boxShowType1showType2 = false;
        boolean infoAvatarUrlNull = false;
        boolean communityCommunityCoverUrlNull = false;

        // For example, showType 1 sets 0x80 and only the user avatar is read, while showType 2 or
        // null sets 0x40 and only the community cover is read.
        if ((dirtyFlags & 0xfL) != 0) {

                // read showType == 1 (a null showType unboxes to 0)
                boxShowType1showType2 = androidx.databinding.ViewDataBinding.safeUnbox(showType) == 1;
            if((dirtyFlags & 0xfL) != 0) {
                if(boxShowType1showType2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // A null info leaves the URL null, which becomes "" below, so the image adapter
                // receives a non-null string in this branch.
                if (info != null) {
                    // read info.avatarUrl
                    infoAvatarUrl = info.getAvatarUrl();
                }


                // read info.avatarUrl == null
                infoAvatarUrlNull = (infoAvatarUrl) == (null);
            if((dirtyFlags & 0x80L) != 0) {
                if(infoAvatarUrlNull) {
                        // Bits 0x100, 0x200, 0x10 and 0x20 only record which side of a null test
                        // was taken, and they lie outside the 0xf mask that gates the view update.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                    // read info.avatarUrl == null ? "" : info.avatarUrl
                    infoAvatarUrl = ((infoAvatarUrlNull) ? ("") : (infoAvatarUrl));
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (community != null) {
                    // read community.communityCoverUrl
                    communityCommunityCoverUrl = community.getCommunityCoverUrl();
                }


                // read community.communityCoverUrl == null
                communityCommunityCoverUrlNull = (communityCommunityCoverUrl) == (null);
            if((dirtyFlags & 0x40L) != 0) {
                if(communityCommunityCoverUrlNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                    // read community.communityCoverUrl == null ? "" : community.communityCoverUrl
                    communityCommunityCoverUrl = ((communityCommunityCoverUrlNull) ? ("") : (communityCommunityCoverUrl));
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // The same boolean that picked the branch picks the URL here, so the value passed is
            // always the one computed above.
            com.app.yeye.bindadapter.BindingAdapter.circleInnerImageAdapter(this.ivHead, ((boxShowType1showType2) ? (infoAvatarUrl) : (communityCommunityCoverUrl)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
