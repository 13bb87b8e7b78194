/*
 * Fills one community row from a CommunityDetailsBean: the name, the cover image, the post and
 * member counts, and a join view whose text, background and text color depend on attentionStatus.
 * setCommunity stores the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits, and if either is set it reads the bean once
 * and pushes six values to five views. A null bean shows counts of 0, no name, an empty cover
 * string and the not-joined style.
 */
package com.app.yeye.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.app.yeye.BR;
import com.app.yeye.R;

public class AdapterAgencyItemViewBindingImpl extends AdapterAgencyItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llCenterLay has no binding expression, so it is found by view id in slot 5. Slots 0 to 4
        // are the root llLay and the four bound views.
        sViewsWithIds.put(R.id.llCenterLay, 5);
    }
    /**
     * Bits: 0x1 community, 0x2 invalidate-all. The mask 0x3 used in executeBindings covers both.
     */
    private long mDirtyFlags = -1L;

    public AdapterAgencyItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterAgencyItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHead.setTag(null);
        this.llLay.setTag(null);
        this.tvFollow.setTag(null);
        this.tvGroupNameFollow.setTag(null);
        this.tvName.setTag(null);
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
        boolean variableSet = true;
        if (BR.community == variableId) {
            setCommunity((com.app.yeye.bean.CommunityDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunity(@Nullable com.app.yeye.bean.CommunityDetailsBean Community) {
        this.mCommunity = Community;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.community);
        // The whole bean shares one dirty bit, so every call rebinds all the views, even when it
        // passes the same instance.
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
        com.app.yeye.bean.CommunityDetailsBean Community = mCommunity;
        java.lang.String CommunityCommunityName = null;
        java.lang.String communityCoverUrl = null;
        boolean coverUrlIsNull = false;
        java.lang.String followText = null;
        Drawable followBackground = null;
        int followTextColor = 0;
        java.lang.String postAndFansText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int communityFansNum = 0;
            int attentionStatus = 0;
            int postNum = 0;
            // With a null bean each value keeps its default: counts and status 0, name and cover
            // null.
            if (Community != null) {
                communityFansNum = Community.getCommunityFansNum();
                attentionStatus = Community.getAttentionStatus();
                CommunityCommunityName = Community.getCommunityName();
                postNum = Community.getPostNum();
                communityCoverUrl = Community.getCommunityCoverUrl();
            }
            // attentionStatus 0 means the user has not joined the community yet
            boolean notJoined = attentionStatus == 0;
            java.lang.String postText = "\u5e16\u5b50:" + postNum;
            // Recorded so that a null cover reaches circleInnerImageAdapter as an empty string
            // instead of null.
            coverUrlIsNull = communityCoverUrl == null;
            if (notJoined) {
                dirtyFlags |= 0x8L | 0x20L | 0x80L;
            }
            else {
                dirtyFlags |= 0x4L | 0x10L | 0x40L;
            }
            dirtyFlags |= coverUrlIsNull ? 0x200L : 0x100L;
            followText = notJoined ? "+\u52a0\u5165" : "\u5df2\u52a0\u5165";
            // The drawable and the color are both resolved through tvFollow's context. Not joined
            // uses orange_gradual_change_20_solid_shape_bg with white text, and joined uses
            // hui_f3_20_solid_shape_bg with hui_cc.
            followBackground = AppCompatResources.getDrawable(this.tvFollow.getContext(),
                    notJoined ? R.drawable.orange_gradual_change_20_solid_shape_bg : R.drawable.hui_f3_20_solid_shape_bg);
            followTextColor = getColorFromResource(this.tvFollow, notJoined ? R.color.white : R.color.hui_cc);
            java.lang.String postAndMemberLabel = postText + " \u6210\u5458:";
            // Example: postNum 12 and communityFansNum 30 give the post label, 12, a space, the
            // member label and 30, all as one string for tvGroupNameFollow.
            postAndFansText = postAndMemberLabel + communityFansNum;
        }
        // When nothing is dirty this is null, but then it goes unused, because the adapter call
        // below sits behind the same test.
        java.lang.String coverUrl = (dirtyFlags & 0x3L) != 0 ? (coverUrlIsNull ? "" : communityCoverUrl) : null;
        if ((dirtyFlags & 0x3L) != 0) {
                // onFieldChange watches nothing, so a change to the bean's data shows up here only
                // after setCommunity is called again.
                com.app.yeye.bindadapter.BindingAdapter.circleInnerImageAdapter(this.ivHead, coverUrl);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, followBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, followText);
                this.tvFollow.setTextColor(followTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNameFollow, postAndFansText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, CommunityCommunityName);
        }
    }
}
