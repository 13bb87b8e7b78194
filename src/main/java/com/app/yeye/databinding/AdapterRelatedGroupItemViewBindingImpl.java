/*
 * Shows a SearchCommunityBean's cover image and name in a related-group item. setCommunity raises
 * bit 0x1 and invalidateAll raises bit 0x2 in mDirtyFlags, and each is followed by a rebind
 * request. executeBindings takes and clears the bits under the lock. When either bit is set (mask
 * 0x3), it reads both fields, replaces nulls with empty strings and pushes the results to the
 * avatar and name views. The container view is located and untagged but receives no bound values.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.yeye.BR;
import com.app.yeye.bean.SearchCommunityBean;
import com.app.yeye.bindadapter.BindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public class AdapterRelatedGroupItemViewBindingImpl extends AdapterRelatedGroupItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public AdapterRelatedGroupItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns three views: slot 0 is the container, 1 the avatar and 2 the name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdapterRelatedGroupItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.ivHead.setTag(null);
    this.llLay.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone passes the 0x3 check in executeBindings, so the first pass binds even
        // before any community is set.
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
    // Returns false for any id other than community; a value of another type makes the cast throw.
    if (BR.community == variableId) {
      setCommunity((SearchCommunityBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommunity(@Nullable SearchCommunityBean Community) {
    this.mCommunity = Community;
    synchronized(this) {
      // Setting the same bean again still marks it dirty, so its current field values are read
      // again on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.community);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding observes no fields, so no field change can trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the same lock the setters use keeps a setCommunity bit raised during this
    // pass from being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String communityCommunityName = null;
    String communityCommunityCoverUrl = null;
    SearchCommunityBean community = mCommunity;

    String communityCommunityCoverUrlJavaLangObjectNullCommunityCommunityCoverUrl = null;
    String communityCommunityNameJavaLangObjectNullCommunityCommunityName = null;
    boolean communityCommunityCoverUrlJavaLangObjectNull = false;
    boolean communityCommunityNameJavaLangObjectNull = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null community leaves both reads null, and the steps below turn them into empty
        // strings.
        if (community != null) {
            // read community.communityName
            communityCommunityName = community.getCommunityName();
            // read community.communityCoverUrl
            communityCommunityCoverUrl = community.getCommunityCoverUrl();
        }

        // read community.communityName == null
        communityCommunityNameJavaLangObjectNull = communityCommunityName == null;
        // read community.communityCoverUrl == null
        communityCommunityCoverUrlJavaLangObjectNull = communityCommunityCoverUrl == null;
        if((dirtyFlags & 0x3L) != 0) {
            if(communityCommunityNameJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(communityCommunityCoverUrlJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    // Example: a bean with a name but a null cover URL gives the name text and an empty string for
    // the image adapter; a null bean gives two empty strings.
    if ((dirtyFlags & 0x3L) != 0) {
        // read community.communityCoverUrl == null ? "" : community.communityCoverUrl
        communityCommunityCoverUrlJavaLangObjectNullCommunityCommunityCoverUrl = communityCommunityCoverUrlJavaLangObjectNull ? "" : communityCommunityCoverUrl;
        // read community.communityName == null ? "" : community.communityName
        communityCommunityNameJavaLangObjectNullCommunityCommunityName = communityCommunityNameJavaLangObjectNull ? "" : communityCommunityName;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapter.circleInnerImageAdapter(this.ivHead, communityCommunityCoverUrlJavaLangObjectNullCommunityCommunityCoverUrl);
        TextViewBindingAdapter.setText(this.tvName, communityCommunityNameJavaLangObjectNullCommunityCommunityName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
