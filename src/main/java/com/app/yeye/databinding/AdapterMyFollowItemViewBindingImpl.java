/*
 * Fills a followed-community list item from a FollowCommunityBean: the cover goes into ivHead, the
 * name into tvName, and a formatted line of post and follower counts into tvGroupNameFollow.
 * setCommunity records the change in mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings later takes and clears those flags and writes all three views in one pass. Bit
 * 0x1 means a new community and bit 0x2 a full invalidation, and either one redoes everything.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.yeye.BR;
import com.app.yeye.R;
import com.app.yeye.bean.FollowCommunityBean;
import com.app.yeye.bindadapter.BindingAdapter;

public class AdapterMyFollowItemViewBindingImpl extends AdapterMyFollowItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // llCenterLay has no expression, so it is found by id and placed in slot 4.
    sViewsWithIds.put(R.id.llCenterLay, 4);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public AdapterMyFollowItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views, in slots 0 to 4, are mapped into the array unpacked below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterMyFollowItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags used to locate the bound views; llCenterLay, which is found by id, is
    // untouched.
    this.ivHead.setTag(null);
    this.rlLay.setTag(null);
    this.tvGroupNameFollow.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the pending bits, as 0x2 alone forces a full pass.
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
    // Only BR.community is accepted, and other ids return false; a value of the wrong type throws
    // ClassCastException.
    if (BR.community == variableId) {
      setCommunity((com.app.yeye.bean.FollowCommunityBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommunity(@Nullable FollowCommunityBean Community) {
    this.mCommunity = Community;
    synchronized(this) {
      // ORed under the lock so that either a running executeBindings sees it or a new pass
      // follows.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.community);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the reset happen together under the lock, so no change is lost between
    // them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String communityCommunityCoverUrl = null;
    java.lang.String communityCommunityName = null;
    int communityAttentionNum = 0;
    int communityPostNum = 0;
    java.lang.String tvGroupNameFollowText = null;
    com.app.yeye.bean.FollowCommunityBean community = mCommunity;
    boolean communityCoverUrlNull = false;
    java.lang.String ivHeadUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null community leaves both counts at 0 and the name and the cover null.
        if (community != null) {
            // read community.attentionNum
            communityAttentionNum = community.getAttentionNum();
            // read community.communityName
            communityCommunityName = community.getCommunityName();
            // read community.postNum
            communityPostNum = community.getPostNum();
            // read community.communityCoverUrl
            communityCommunityCoverUrl = community.getCommunityCoverUrl();
        }

        // Formats the community_follow_sp string with postNum as the first argument and
        // attentionNum as the second; a null community still yields the string, with both counts
        // 0.
        tvGroupNameFollowText = tvGroupNameFollow.getResources().getString(R.string.community_follow_sp, communityPostNum, communityAttentionNum);
        // read community.communityCoverUrl == null
        communityCoverUrlNull = communityCommunityCoverUrl == null;
        if((dirtyFlags & 0x3L) != 0) {
            if(communityCoverUrlNull) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // a missing cover is passed on as an empty url
        ivHeadUrl = communityCoverUrlNull ? "" : communityCommunityCoverUrl;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // Image loading is delegated to BindingAdapter.circleInnerImageAdapter; a null name leaves
        // tvName's text empty.
        BindingAdapter.circleInnerImageAdapter(this.ivHead, ivHeadUrl);
        TextViewBindingAdapter.setText(this.tvGroupNameFollow, tvGroupNameFollowText);
        TextViewBindingAdapter.setText(this.tvName, communityCommunityName);
    }
  }
}
