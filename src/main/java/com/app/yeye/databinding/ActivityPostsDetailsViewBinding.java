/*
 * Declares typed view handles and bindable state for the post details layout, leaving every setter
 * abstract for a subclass. The static inflate and bind methods build instances from
 * activity_posts_details_view. The overloads without a component fall back to DataBindingUtil's
 * default component, and the deprecated ones pass the given component straight to inflateInternal
 * or bind. A subclass supplies all views through the long constructor, after which no view field
 * can change. The getters return the protected m fields, which only code in this package or in a
 * subclass can write.
 */
package com.app.yeye.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.bean.PostDetailBean;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressLint("RestrictedApi")
public abstract class ActivityPostsDetailsViewBinding extends ViewDataBinding  {

    /**
     * Each view field is public and final: it is assigned once in the constructor and never
     * replaced, so callers can keep references for the binding's lifetime.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout abLay;
    @NonNull
    public final android.widget.FrameLayout detailPager;
    @NonNull
    public final android.widget.FrameLayout flBack;
    @NonNull
    public final android.widget.ImageView ivGth;
    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final ShapeableImageView ivHeadTwo;
    @NonNull
    public final ShapeableImageView ivSelfHead;
    @NonNull
    public final ShapeableImageView ivVideoBg;
    @NonNull
    public final android.widget.LinearLayout llCenterLay;
    @NonNull
    public final android.widget.LinearLayout llLay;
    @NonNull
    public final android.widget.LinearLayout llZan;
    @NonNull
    public final com.app.yeye.view.ninegridview.NineGridView nineGrid;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final android.widget.RelativeLayout rlBottomLay;
    @NonNull
    public final android.widget.RelativeLayout rlPostsInfoLay;
    @NonNull
    public final android.widget.RelativeLayout rlTitleLay;
    @NonNull
    public final android.widget.RelativeLayout rlVideoLay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCommentList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUpList;
    /**
     * Declared with the imported TextView name while other text fields spell out the package; both
     * refer to android.widget.TextView.
     */
    @NonNull
    public final TextView tvCircleContent;
    @NonNull
    public final TextView tvCircleTile;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvCommentCount;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvFollowTwo;
    @NonNull
    public final android.widget.TextView tvGroupNameFollow;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final TextView tvNameTwo;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvToBtn;
    @NonNull
    public final android.widget.TextView tvZan;
    @NonNull
    public final android.widget.TextView tvZanCount;
    // variables
    @Bindable
    protected PostDetailBean mPostDetail;
    /**
     * The counts and statuses are boxed Integers that start as null, so code reading them must
     * handle null before unboxing.
     */
    @Bindable
    protected Integer mLikeStatus;
    @Bindable
    protected Integer mFocusStatus;
    @Bindable
    protected Integer mShowType;
    @Bindable
    protected Integer mCommentNum;
    @Bindable
    protected Integer mLikeNum;
    @Bindable
    protected Integer mShareNum;
    @Bindable
    protected Integer mSelfPost;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields the
     * subclass will register. The remaining arguments arrive in the same order as the fields are
     * declared.
     */
    protected ActivityPostsDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout abLay
        , android.widget.FrameLayout detailPager
        , android.widget.FrameLayout flBack
        , android.widget.ImageView ivGth
        , ShapeableImageView ivHead
        , ShapeableImageView ivHeadTwo
        , ShapeableImageView ivSelfHead
        , ShapeableImageView ivVideoBg
        , android.widget.LinearLayout llCenterLay
        , android.widget.LinearLayout llLay
        , android.widget.LinearLayout llZan
        , com.app.yeye.view.ninegridview.NineGridView nineGrid
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , android.widget.RelativeLayout rlBottomLay
        , android.widget.RelativeLayout rlPostsInfoLay
        , android.widget.RelativeLayout rlTitleLay
        , android.widget.RelativeLayout rlVideoLay
        , androidx.recyclerview.widget.RecyclerView rvCommentList
        , androidx.recyclerview.widget.RecyclerView rvUpList
        , TextView tvCircleContent
        , TextView tvCircleTile
        , android.widget.TextView tvComment
        , android.widget.TextView tvCommentCount
        , android.widget.TextView tvFollow
        , android.widget.TextView tvFollowTwo
        , android.widget.TextView tvGroupNameFollow
        , android.widget.TextView tvName
        , TextView tvNameTwo
        , android.widget.TextView tvRight
        , android.widget.TextView tvTitle
        , android.widget.TextView tvToBtn
        , android.widget.TextView tvZan
        , android.widget.TextView tvZanCount
    ) {
        // The superclass must be constructed before any field is written; the assignments below
        // then store each view exactly as received.
        super(_bindingComponent, _root, _localFieldCount);
        this.abLay = abLay;
        this.detailPager = detailPager;
        this.flBack = flBack;
        this.ivGth = ivGth;
        this.ivHead = ivHead;
        this.ivHeadTwo = ivHeadTwo;
        this.ivSelfHead = ivSelfHead;
        this.ivVideoBg = ivVideoBg;
        this.llCenterLay = llCenterLay;
        this.llLay = llLay;
        this.llZan = llZan;
        this.nineGrid = nineGrid;
        this.refresh = refresh;
        this.rlBottomLay = rlBottomLay;
        this.rlPostsInfoLay = rlPostsInfoLay;
        this.rlTitleLay = rlTitleLay;
        this.rlVideoLay = rlVideoLay;
        this.rvCommentList = rvCommentList;
        this.rvUpList = rvUpList;
        this.tvCircleContent = tvCircleContent;
        this.tvCircleTile = tvCircleTile;
        this.tvComment = tvComment;
        this.tvCommentCount = tvCommentCount;
        this.tvFollow = tvFollow;
        this.tvFollowTwo = tvFollowTwo;
        this.tvGroupNameFollow = tvGroupNameFollow;
        this.tvName = tvName;
        this.tvNameTwo = tvNameTwo;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.tvToBtn = tvToBtn;
        this.tvZan = tvZan;
        this.tvZanCount = tvZanCount;
    }
    /**
     * The subclass decides how a new post detail reaches the views; the getter only returns the
     * stored field.
     */
    public abstract void setPostDetail(@Nullable PostDetailBean postDetail);
    @Nullable
    public PostDetailBean getPostDetail() {
        return mPostDetail;
    }

    /**
     * Each status or count pairs an abstract setter with a getter that reads the protected field
     * directly, so a getter sees a value only once something has stored it there.
     */
    public abstract void setLikeStatus(@Nullable Integer likeStatus);
    @Nullable
    public Integer getLikeStatus() {
        return mLikeStatus;
    }

    public abstract void setFocusStatus(@Nullable Integer focusStatus);
    @Nullable
    public Integer getFocusStatus() {
        return mFocusStatus;
    }

    public abstract void setShowType(@Nullable Integer showType);
    @Nullable
    public Integer getShowType() {
        return mShowType;
    }

    public abstract void setCommentNum(@Nullable Integer commentNum);
    @Nullable
    public Integer getCommentNum() {
        return mCommentNum;
    }

    public abstract void setLikeNum(@Nullable Integer likeNum);
    @Nullable
    public Integer getLikeNum() {
        return mLikeNum;
    }

    public abstract void setShareNum(@Nullable Integer shareNum);
    @Nullable
    public Integer getShareNum() {
        return mShareNum;
    }

    public abstract void setSelfPost(@Nullable Integer selfPost);
    @Nullable
    public Integer getSelfPost() {
        return mSelfPost;
    }

    /**
     * Uses DataBindingUtil's default component. Following LayoutInflater rules, attachToRoot true
     * adds the inflated tree to root.
     */
    @NonNull
    public static ActivityPostsDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_posts_details_view through ViewDataBinding.inflateInternal with the given
     * component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityPostsDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPostsDetailsViewBinding>inflateInternal(inflater, com.app.yeye.R.layout.activity_posts_details_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, by delegating to the component overload below
     * with the default component.
     */
    @NonNull
    public static ActivityPostsDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostsDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPostsDetailsViewBinding>inflateInternal(inflater, com.app.yeye.R.layout.activity_posts_details_view, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityPostsDetailsViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPostsDetailsViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind is given the activity_posts_details_view id to pick the binding class, and the cast
        // assumes the view came from that layout.
        return (ActivityPostsDetailsViewBinding)bind(component, view, com.app.yeye.R.layout.activity_posts_details_view);
    }
}
