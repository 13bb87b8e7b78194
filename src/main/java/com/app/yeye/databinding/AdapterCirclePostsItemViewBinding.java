/*
 * Holds typed references to the fifteen views of a post list item, including image views, a
 * NineGridView, text views and their containers. It also holds four bindable variables: a PostBean
 * and three Boolean flags. inflate creates adapter_circle_posts_item_view and bind wraps a view
 * already built from it; both hand back the concrete binding class. The setters are abstract, so
 * the concrete binding decides how a new post or flag reaches the views. The getters here only
 * return the protected fields, and so report whatever the setters last stored.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.app.yeye.bean.PostBean;
import com.app.yeye.view.ninegridview.NineGridView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterCirclePostsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivVideoBg;

  @NonNull
  public final LinearLayout llCenterLay;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final NineGridView nineGrid;

  @NonNull
  public final RelativeLayout rlInfoLay;

  @NonNull
  public final RelativeLayout rlVideoLay;

  @NonNull
  public final TextView tvCircleContent;

  @NonNull
  public final TextView tvCircleTile;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFabulous;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGroupNameFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  /**
   * Null until setPost stores a post.
   */
  @Bindable
  protected PostBean mPost;

  /**
   * This and the other two flags are boxed Boolean, so each can be null as well as true or false.
   * Any code that unboxes them must handle null.
   */
  @Bindable
  protected Boolean mIsShowFollow;

  @Bindable
  protected Boolean mIsShowTime;

  @Bindable
  protected Boolean mIsSelf;

  /**
   * Receives views already cast from the inflated layout and only stores them. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected AdapterCirclePostsItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivHead, ShapeableImageView ivVideoBg,
      LinearLayout llCenterLay, LinearLayout llLay, NineGridView nineGrid,
      RelativeLayout rlInfoLay, RelativeLayout rlVideoLay, TextView tvCircleContent,
      TextView tvCircleTile, TextView tvComment, TextView tvFabulous, TextView tvFollow,
      TextView tvGroupNameFollow, TextView tvName, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivVideoBg = ivVideoBg;
    this.llCenterLay = llCenterLay;
    this.llLay = llLay;
    this.nineGrid = nineGrid;
    this.rlInfoLay = rlInfoLay;
    this.rlVideoLay = rlVideoLay;
    this.tvCircleContent = tvCircleContent;
    this.tvCircleTile = tvCircleTile;
    this.tvComment = tvComment;
    this.tvFabulous = tvFabulous;
    this.tvFollow = tvFollow;
    this.tvGroupNameFollow = tvGroupNameFollow;
    this.tvName = tvName;
    this.tvShare = tvShare;
  }

  /**
   * The getters read the protected m-fields directly, so each concrete setter has to store its
   * value there for its getter to return it.
   */
  public abstract void setPost(@Nullable PostBean post);

  public abstract void setIsShowFollow(@Nullable Boolean isShowFollow);

  public abstract void setIsShowTime(@Nullable Boolean isShowTime);

  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public PostBean getPost() {
    return mPost;
  }

  @Nullable
  public Boolean getIsShowFollow() {
    return mIsShowFollow;
  }

  @Nullable
  public Boolean getIsShowTime() {
    return mIsShowTime;
  }

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  /**
   * Delegates with the default component. root supplies layout parameters, and attachToRoot
   * decides whether the view is added to it now.
   */
  public static AdapterCirclePostsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCirclePostsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCirclePostsItemViewBinding>inflateInternal(inflater, R.layout.adapter_circle_posts_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so adding the view to a container is left to the
   * caller.
   */
  public static AdapterCirclePostsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCirclePostsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCirclePostsItemViewBinding>inflateInternal(inflater, R.layout.adapter_circle_posts_item_view, null, false, component);
  }

  /**
   * Wraps a view inflated earlier; the cast assumes its root came from
   * adapter_circle_posts_item_view.
   */
  public static AdapterCirclePostsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCirclePostsItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterCirclePostsItemViewBinding)bind(component, view, R.layout.adapter_circle_posts_item_view);
  }
}
