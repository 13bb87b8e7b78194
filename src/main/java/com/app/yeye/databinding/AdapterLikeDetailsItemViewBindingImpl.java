/*
 * Fills one like-details list item from a NoticeLikeBean. setNotice marks the binding dirty and
 * asks for a rebind; executeBindings later reads the notice's fields and writes the text, the
 * visibilities and the head image. mDirtyFlags is the state shared between the two and is guarded
 * by the instance lock. Bit 0x1 means the notice changed and bit 0x2 means everything must be
 * redrawn. The constructor maps the views and clears their tags before invalidateAll schedules the
 * first pass.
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
import com.app.yeye.bean.NoticeLikeBean;
import com.app.yeye.bindadapter.BindingAdapter;

public class AdapterLikeDetailsItemViewBindingImpl extends AdapterLikeDetailsItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no binding expression are found by id; iv_video_bg goes into slot 10 of
    // the binding array.
    sViewsWithIds.put(R.id.iv_video_bg, 10);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * Shows the notice content, while mboundView4 shows the title.
   */
  @NonNull
  private final android.widget.TextView mboundView5;

  /**
   * Shows the source name and is hidden whenever that name is null.
   */
  @NonNull
  private final android.widget.TextView mboundView8;

  /**
   * Plain view that is hidden when the notice's checkStatus equals 1 and shown otherwise.
   */
  @NonNull
  private final android.view.View mboundView9;

  /**
   * Starts with every bit set so that a bind is pending from the start; the constructor narrows it
   * to 0x2 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AdapterLikeDetailsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the 11 views of the layout, indexed 0 to 10, into one array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AdapterLikeDetailsItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: the notice is a plain variable, so no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags that mapBindings used to find each bound view.
    this.flLay.setTag(null);
    this.ivHead.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.view.View) bindings[9];
    this.mboundView9.setTag(null);
    this.rlVideoLay.setTag(null);
    this.rvList.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    // Stores this binding on the root so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first full bind, so the views are filled even if setNotice is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, because 0x2 alone already makes executeBindings redo every
        // view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, means a bind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the notice variable belongs to this layout, and other ids return false. A value of
    // another type throws ClassCastException at the cast.
    if (BR.notice == variableId) {
      setNotice((com.app.yeye.bean.NoticeLikeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotice(@Nullable NoticeLikeBean Notice) {
    this.mNotice = Notice;
    synchronized(this) {
      // ORed under the lock so that either a running executeBindings snapshot picks it up or the
      // rebind requested below does.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.notice);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits in one locked step; bits set after this point lead to a
    // later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String noticeContent = null;
    java.lang.String noticeImgUrl = null;
    com.app.yeye.bean.NoticeLikeBean notice = mNotice;
    java.lang.String noticeLikeTime = null;
    int noticeCheckStatus = 0;
    java.lang.String noticeVideoUrl = null;
    java.lang.String noticeAvatarUrl = null;
    java.lang.String noticeTitle = null;
    java.lang.String noticeSourceName = null;
    java.lang.String noticeNickName = null;
    boolean noticeImgUrlNull = false;
    boolean noticeCheckStatus1 = false;
    boolean noticeAvatarUrlNull = false;
    boolean noticeSourceNameNull = false;
    boolean noticeVideoUrlEmpty = false;
    int noticeVideoUrlLength = 0;
    int rvListVisibility = 0;
    int mboundView8Visibility = 0;
    int mboundView9Visibility = 0;
    int rlVideoLayVisibility = 0;
    java.lang.String ivHeadUrl = null;

    // Mask 0x3 is true when the notice changed or all was invalidated, and both cases recompute
    // every value.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null notice leaves every string null and checkStatus 0, which hides the list, the
        // source name and the video block but shows mboundView9.
        if (notice != null) {
            // read notice.content
            noticeContent = notice.getContent();
            // read notice.imgUrl
            noticeImgUrl = notice.getImgUrl();
            // read notice.likeTime
            noticeLikeTime = notice.getLikeTime();
            // read notice.checkStatus
            noticeCheckStatus = notice.getCheckStatus();
            // read notice.videoUrl
            noticeVideoUrl = notice.getVideoUrl();
            // read notice.avatarUrl
            noticeAvatarUrl = notice.getAvatarUrl();
            // read notice.title
            noticeTitle = notice.getTitle();
            // read notice.sourceName
            noticeSourceName = notice.getSourceName();
            // read notice.nickName
            noticeNickName = notice.getNickName();
        }

        noticeImgUrlNull = noticeImgUrl == null;
        noticeCheckStatus1 = noticeCheckStatus == 1;
        noticeAvatarUrlNull = noticeAvatarUrl == null;
        noticeSourceNameNull = noticeSourceName == null;
        if((dirtyFlags & 0x3L) != 0) {
            if(noticeImgUrlNull) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(noticeCheckStatus1) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(noticeAvatarUrlNull) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(noticeSourceNameNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }

        // read notice.videoUrl.length()
        noticeVideoUrlLength = (noticeVideoUrl) != null ? noticeVideoUrl.length() : 0;
        // The image list is hidden only when imgUrl is null; an empty string still shows it.
        rvListVisibility = noticeImgUrlNull ? View.GONE : View.VISIBLE;
        // A checkStatus of 1 hides mboundView9; 0, 2 or any other value shows it.
        mboundView9Visibility = noticeCheckStatus1 ? View.GONE : View.VISIBLE;
        mboundView8Visibility = noticeSourceNameNull ? View.GONE : View.VISIBLE;
        // Null and empty video urls both count as empty: a videoUrl of "" gives length 0 and hides
        // rlVideoLay, just as null does.
        noticeVideoUrlEmpty = noticeVideoUrlLength == 0;
        if((dirtyFlags & 0x3L) != 0) {
            if(noticeVideoUrlEmpty) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        rlVideoLayVisibility = noticeVideoUrlEmpty ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // a missing avatar is passed on as an empty url
        ivHeadUrl = noticeAvatarUrlNull ? "" : noticeAvatarUrl;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // Image loading is delegated to BindingAdapter.circleInnerImageAdapter; the text setters
        // accept null, which leaves the view's text empty.
        BindingAdapter.circleInnerImageAdapter(this.ivHead, ivHeadUrl);
        TextViewBindingAdapter.setText(this.mboundView4, noticeTitle);
        TextViewBindingAdapter.setText(this.mboundView5, noticeContent);
        this.mboundView8.setVisibility(mboundView8Visibility);
        TextViewBindingAdapter.setText(this.mboundView8, noticeSourceName);
        this.mboundView9.setVisibility(mboundView9Visibility);
        this.rlVideoLay.setVisibility(rlVideoLayVisibility);
        this.rvList.setVisibility(rvListVisibility);
        TextViewBindingAdapter.setText(this.tvName, noticeNickName);
        TextViewBindingAdapter.setText(this.tvTime, noticeLikeTime);
    }
  }
}
