/*
 * Fills a followed-account list row from a ConcernsBean and hides the operation button for the
 * user's own entry. setConcerns raises bit 0x1, setIsSelf bit 0x2 and invalidateAll bit 0x4 in
 * mDirtyFlags. executeBindings snapshots and clears these bits. It recomputes the avatar, name,
 * counts text and button look when 0x1 or 0x4 is set (mask 0x5), and the button visibility when
 * 0x2 or 0x4 is set (mask 0x6). Changing only isSelf therefore touches just the visibility, and
 * changing only the bean leaves the visibility as it was.
 */
package com.app.yeye.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.yeye.BR;
import com.app.yeye.R;
import com.app.yeye.bean.ConcernsBean;
import com.app.yeye.bindadapter.BindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public class AdapterPublicListItemViewBindingImpl extends AdapterPublicListItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Root LinearLayout from slot 0; it is held only here, because the abstract class exposes no
   * field for it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public AdapterPublicListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots in the five-entry array are 0 root, 1 avatar, 2 name, 3 follow count and 4 operation
    // button; the casts below rely on that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterPublicListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.ivHead.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFollowCount.setTag(null);
    this.tvName.setTag(null);
    this.tvOperation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The refresh-all bit is included in both masks used in executeBindings, so it triggers
        // both groups of view updates.
        mDirtyFlags = 0x4L;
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
    // Two ids are accepted; any other returns false, so the caller can tell the variable is not
    // part of this layout.
    if (BR.concerns == variableId) {
      setConcerns((ConcernsBean) variable);
    }
    else if (BR.isSelf == variableId) {
      setIsSelf((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConcerns(@Nullable ConcernsBean Concerns) {
    this.mConcerns = Concerns;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.concerns);
    // requestRebind defers the view work, so several setter calls in a row are applied together in
    // one executeBindings pass.
    super.requestRebind();
  }
  @Override
  public void setIsSelf(@Nullable Boolean IsSelf) {
    this.mIsSelf = IsSelf;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSelf);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets a setter called mid-pass schedule another
    // rebind rather than having its bit lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ConcernsBean concerns = mConcerns;
    Boolean isSelf = mIsSelf;
    String concernsAvatarUrl = null;
    int concernsBeFocusStatus = 0;
    int concernsPostNum = 0;
    String concernsNickName = null;
    int concernsFanNum = 0;
    boolean concernsAvatarUrlJavaLangObjectNull = false;
    boolean concernsNickNameJavaLangObjectNull = false;
    String concernsFollowCountText = null;
    Drawable concernsBeFocusStatusBackground = null;
    int concernsBeFocusStatusTextColor = 0;
    String concernsBeFocusStatusText = null;
    int isSelfVisibility = 0;

    if ((dirtyFlags & 0x5L) != 0) {
        // A null bean leaves the defaults in place: null URL and name, zero counts and status 0.
        // The row then shows the status-0 button style with both counts at zero.
        if (concerns != null) {
            // read concerns.avatarUrl
            concernsAvatarUrl = concerns.getAvatarUrl();
            // read concerns.beFocusStatus
            concernsBeFocusStatus = concerns.getBeFocusStatus();
            // read concerns.postNum
            concernsPostNum = concerns.getPostNum();
            // read concerns.nickName
            concernsNickName = concerns.getNickName();
            // read concerns.fanNum
            concernsFanNum = concerns.getFanNum();
        }

        // read concerns.avatarUrl == null
        concernsAvatarUrlJavaLangObjectNull = concernsAvatarUrl == null;
        // read concerns.beFocusStatus == 0
        boolean concernsBeFocusStatus0 = concernsBeFocusStatus == 0;
        // read "帖子:" + concerns.postNum
        String concernsPostText = "帖子:" + concernsPostNum;
        // read concerns.nickName == null
        concernsNickNameJavaLangObjectNull = concernsNickName == null;
        if((dirtyFlags & 0x5L) != 0) {
            if(concernsAvatarUrlJavaLangObjectNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(concernsBeFocusStatus0) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(concernsNickNameJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // read concerns.beFocusStatus == 0 ? @drawable/orange_gradual_change_20_solid_shape_bg : @drawable/hui_f3_20_solid_shape_bg
        concernsBeFocusStatusBackground = AppCompatResources.getDrawable(tvOperation.getContext(), concernsBeFocusStatus0 ? R.drawable.orange_gradual_change_20_solid_shape_bg : R.drawable.hui_f3_20_solid_shape_bg);
        // read concerns.beFocusStatus == 0 ? @color/white : @color/hui_cc
        concernsBeFocusStatusTextColor = concernsBeFocusStatus0 ? getColorFromResource(tvOperation, R.color.white) : getColorFromResource(tvOperation, R.color.hui_cc);
        // read concerns.beFocusStatus == 0 ? "+关注" : "已关注"
        concernsBeFocusStatusText = concernsBeFocusStatus0 ? "+关注" : "已关注";
        // read "帖子:" + concerns.postNum + " 粉丝:" + concerns.fanNum
        concernsFollowCountText = (concernsPostText + " 粉丝:") + concernsFanNum;
    }
    // safeUnbox turns a null isSelf into false, so an unset flag leaves the button shown.
    if ((dirtyFlags & 0x6L) != 0) {
        boolean isSelfUnbox = ViewDataBinding.safeUnbox(isSelf);
        if((dirtyFlags & 0x6L) != 0) {
            if(isSelfUnbox) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // read isSelf ? View.GONE : View.VISIBLE
        isSelfVisibility = isSelfUnbox ? View.GONE : View.VISIBLE;
    }
    // Null avatar and name become empty strings before they reach the views.
    if ((dirtyFlags & 0x5L) != 0) {
        // read concerns.nickName == null ? "" : concerns.nickName
        if (concernsNickNameJavaLangObjectNull) {
            concernsNickName = "";
        }
        // read concerns.avatarUrl == null ? "" : concerns.avatarUrl
        if (concernsAvatarUrlJavaLangObjectNull) {
            concernsAvatarUrl = "";
        }
    }
    else {
        // When only isSelf changed, these values are not applied below, so they are reset to null.
        concernsAvatarUrl = null;
        concernsNickName = null;
    }
    // Example: postNum 12, fanNum 340 and beFocusStatus 0 give the follow-count text "帖子:12
    // 粉丝:340" and the "+关注" label in white on orange_gradual_change_20_solid_shape_bg. A
    // beFocusStatus of 1, or any other non-zero value, gives "已关注" in hui_cc on
    // hui_f3_20_solid_shape_bg.
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapter.circleInnerImageAdapter(this.ivHead, concernsAvatarUrl);
        TextViewBindingAdapter.setText(this.tvFollowCount, concernsFollowCountText);
        TextViewBindingAdapter.setText(this.tvName, concernsNickName);
        ViewBindingAdapter.setBackground(this.tvOperation, concernsBeFocusStatusBackground);
        TextViewBindingAdapter.setText(this.tvOperation, concernsBeFocusStatusText);
        this.tvOperation.setTextColor(concernsBeFocusStatusTextColor);
    }
    // Example: isSelf true sets the operation view to GONE; false or null sets it to VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {
        this.tvOperation.setVisibility(isSelfVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
