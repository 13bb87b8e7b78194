/*
 * Binds the post detail screen from eight nullable variables: the post bean and seven Integer
 * states. Each setter stores its value, ORs its dirty bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under synchronized(this), snapshots all eight
 * values, computes texts, drawables, colors and visibilities for each dirty group, and then writes
 * them to the views. The compute half and the write half test the same masks, so a value is only
 * computed in a pass that writes it. The constructor maps 34 view slots, clears the layout tags
 * and calls invalidateAll, so the first pass binds everything.
 */
package com.app.yeye.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.yeye.BR;
import com.app.yeye.R;
import com.app.yeye.bean.PostDetailBean;

/**
 * Tracks pending work with bits in mDirtyFlags: 0x1 postDetail, 0x2 likeStatus, 0x4 focusStatus,
 * 0x8 showType, 0x10 commentNum, 0x20 likeNum, 0x40 shareNum, 0x80 selfPost and 0x100 for
 * everything. Each view group is refreshed only when its own bit or the full bit is set. The
 * avatars, the video cover and the image grid are filled by PostsDetailsActivity itself.
 */
@SuppressLint("RestrictedApi")
public class ActivityPostsDetailsViewBindingImpl extends ActivityPostsDetailsViewBinding  {

    /**
     * There are no included layouts, so mapBindings fills every slot from binding tags and from
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 are the views found through their binding tags. The views without
        // expressions get fixed slots 16 to 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitleLay, 16);
        sViewsWithIds.put(R.id.flBack, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.tvRight, 19);
        sViewsWithIds.put(R.id.ivGth, 20);
        sViewsWithIds.put(R.id.rlPostsInfoLay, 21);
        sViewsWithIds.put(R.id.ivHeadTwo, 22);
        sViewsWithIds.put(R.id.refresh, 23);
        sViewsWithIds.put(R.id.abLay, 24);
        sViewsWithIds.put(R.id.llLay, 25);
        sViewsWithIds.put(R.id.ivHead, 26);
        sViewsWithIds.put(R.id.llCenterLay, 27);
        sViewsWithIds.put(R.id.ivVideoBg, 28);
        sViewsWithIds.put(R.id.detailPager, 29);
        sViewsWithIds.put(R.id.rlBottomLay, 30);
        sViewsWithIds.put(R.id.ivSelfHead, 31);
        sViewsWithIds.put(R.id.tvComment, 32);
        sViewsWithIds.put(R.id.llZan, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPostsDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the total slot count, the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The cast indexes must follow the superclass constructor's parameter order. An index that
     * points at a view of another type throws ClassCastException. One that points at a different
     * view of the same type binds the wrong view without any error.
     */
    private ActivityPostsDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (com.app.yeye.view.ninegridview.NineGridView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Tagged views have their tags cleared after lookup. tvName's tag is reused for the
        // poster's user number during binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nineGrid.setTag(null);
        this.rlVideoLay.setTag(null);
        this.rvCommentList.setTag(null);
        this.rvUpList.setTag(null);
        this.tvCircleContent.setTag(null);
        this.tvCircleTile.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollowTwo.setTag(null);
        this.tvGroupNameFollow.setTag(null);
        this.tvName.setTag(null);
        this.tvNameTwo.setTag(null);
        this.tvToBtn.setTag(null);
        this.tvZan.setTag(null);
        this.tvZanCount.setTag(null);
        // Registers this binding on the root view after the layout tags have been cleared.
        setRootTag(root);
        // Comes last because executeBindings writes to the view fields assigned above, and
        // invalidateAll leads to that pass.
        invalidateAll();
    }

    /**
     * Sets only the full bit, 0x100. Every mask in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Only schedules the pass; code that needs the views updated at once calls
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass, since the field starts with all
        // bits set and invalidateAll then leaves 0x100.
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
        // Dispatches by BR id to the matching setter, so setVariable(BR.likeNum, 3) behaves
        // exactly like setLikeNum(3).
        if (BR.postDetail == variableId) {
            setPostDetail((PostDetailBean) variable);
        }
        else if (BR.likeStatus == variableId) {
            // A null argument passes the cast and is stored as null; a value that is not an
            // Integer throws ClassCastException.
            setLikeStatus((Integer) variable);
        }
        else if (BR.focusStatus == variableId) {
            setFocusStatus((Integer) variable);
        }
        else if (BR.showType == variableId) {
            setShowType((Integer) variable);
        }
        else if (BR.commentNum == variableId) {
            setCommentNum((Integer) variable);
        }
        else if (BR.likeNum == variableId) {
            setLikeNum((Integer) variable);
        }
        else if (BR.shareNum == variableId) {
            setShareNum((Integer) variable);
        }
        else if (BR.selfPost == variableId) {
            setSelfPost((Integer) variable);
        }
        else {
            // An id this layout does not declare leaves every field and flag untouched and is
            // reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostDetail(@Nullable PostDetailBean PostDetail) {
        // The value is written before the flag is set under the lock, so a pass that later takes
        // the lock and sees the bit also sees this value.
        this.mPostDetail = PostDetail;
        synchronized(this) {
            // ORing keeps bits that are already pending. For example, setLikeNum then setShareNum
            // before the next pass leaves 0x60, and one pass refreshes both counts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for BR.postDetail before the rebind is scheduled; the
        // views change only when executeBindings runs.
        notifyPropertyChanged(BR.postDetail);
        super.requestRebind();
    }
    @Override
    public void setLikeStatus(@Nullable Integer LikeStatus) {
        this.mLikeStatus = LikeStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.likeStatus);
        super.requestRebind();
    }
    @Override
    public void setFocusStatus(@Nullable Integer FocusStatus) {
        this.mFocusStatus = FocusStatus;
        synchronized(this) {
            // Bit 0x4 restyles both follow buttons; it does not change whether they are visible.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.focusStatus);
        super.requestRebind();
    }
    @Override
    public void setShowType(@Nullable Integer ShowType) {
        this.mShowType = ShowType;
        synchronized(this) {
            // Bit 0x8 only switches which of the two lists is shown.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showType);
        super.requestRebind();
    }
    @Override
    public void setCommentNum(@Nullable Integer CommentNum) {
        this.mCommentNum = CommentNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.commentNum);
        super.requestRebind();
    }
    @Override
    public void setLikeNum(@Nullable Integer LikeNum) {
        this.mLikeNum = LikeNum;
        synchronized(this) {
            // Changing likeNum does not touch the like button: the count text and the button's
            // icon and label are separate groups.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.likeNum);
        super.requestRebind();
    }
    @Override
    public void setShareNum(@Nullable Integer ShareNum) {
        this.mShareNum = ShareNum;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.shareNum);
        super.requestRebind();
    }
    @Override
    public void setSelfPost(@Nullable Integer SelfPost) {
        // selfPost has its own bit, 0x80, which gates only the visibility of the two follow
        // buttons.
        this.mSelfPost = SelfPost;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.selfPost);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs after this
            // point sets its bit again and gets its own pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so every view in this pass is computed from the same values even
        // if a setter runs in the meantime.
        PostDetailBean postDetail = mPostDetail;
        java.lang.Integer likeStatus = mLikeStatus;
        java.lang.Integer focusStatus = mFocusStatus;
        java.lang.Integer showType = mShowType;
        java.lang.Integer commentNum = mCommentNum;
        java.lang.Integer likeNum = mLikeNum;
        java.lang.Integer shareNum = mShareNum;
        java.lang.Integer selfPost = mSelfPost;

        // These defaults never reach a view: each one is only used inside a write block guarded by
        // the same mask that computes it.
        java.lang.String postDetailUserNo = null;
        java.lang.String postDetailNickName = null;
        java.lang.String postDetailTitle = null;
        java.lang.String postDetailContent = null;
        java.lang.String postDetailCreateTime = null;
        java.lang.String postDetailSourceName = null;
        java.lang.String postDetailVideoUrl = null;
        java.lang.String postDetailImgUrl = null;
        java.lang.String postDetailUserNoOrEmpty = null;
        java.lang.String postDetailNickNameOrEmpty = null;
        java.lang.String tvGroupNameFollowText = null;
        int tvCircleTileVisibility = 0;
        int tvCircleContentVisibility = 0;
        int rlVideoLayVisibility = 0;
        int nineGridVisibility = 0;
        boolean focusStatusIntegerZero = false;
        Drawable tvFollowBackground = null;
        int tvFollowTextColor = 0;
        java.lang.String tvFollowText = null;
        int tvFollowVisibility = 0;
        boolean showTypeIntegerTwo = false;
        int rvCommentListVisibility = 0;
        int rvUpListVisibility = 0;
        java.lang.String tvCommentCountText = null;
        java.lang.String tvZanCountText = null;
        java.lang.String tvToBtnText = null;
        boolean likeStatusIntegerZero = false;
        Drawable tvZanDrawableLeft = null;
        java.lang.String tvZanText = null;

        // With postDetail null every text falls back to "" and the optional parts are hidden.
        if ((dirtyFlags & 0x101L) != 0) {

                // Every getter is skipped when postDetail is null, which leaves all eight strings
                // null for the fallbacks below.
                if (postDetail != null) {
                    // read postDetail.userNo
                    postDetailUserNo = postDetail.getUserNo();
                    // read postDetail.nickName
                    postDetailNickName = postDetail.getNickName();
                    // read postDetail.title
                    postDetailTitle = postDetail.getTitle();
                    // read postDetail.content
                    postDetailContent = postDetail.getContent();
                    // read postDetail.createTime
                    postDetailCreateTime = postDetail.getCreateTime();
                    // read postDetail.sourceName
                    postDetailSourceName = postDetail.getSourceName();
                    // read postDetail.videoUrl
                    postDetailVideoUrl = postDetail.getVideoUrl();
                    // read postDetail.imgUrl
                    postDetailImgUrl = postDetail.getImgUrl();
                }

                // read postDetail.userNo == null ? "" : postDetail.userNo
                postDetailUserNoOrEmpty = ((postDetailUserNo) == (null)) ? "" : postDetailUserNo;
                // read postDetail.nickName == null ? "" : postDetail.nickName
                postDetailNickNameOrEmpty = ((postDetailNickName) == (null)) ? "" : postDetailNickName;
                // read createTime and sourceName on one line, for example "2021-05-01  某社区"
                tvGroupNameFollowText = ((((postDetailCreateTime) == (null)) ? "" : postDetailCreateTime)
                        + "  " + (((postDetailSourceName) == (null)) ? "" : postDetailSourceName)).trim();
                // A null string counts as empty, so both null and "" hide the matching view.
                tvCircleTileVisibility = android.text.TextUtils.isEmpty(postDetailTitle) ? View.GONE : View.VISIBLE;
                // For example, content "" and imgUrl "a.jpg" make tvCircleContent GONE and
                // nineGrid VISIBLE.
                tvCircleContentVisibility = android.text.TextUtils.isEmpty(postDetailContent) ? View.GONE : View.VISIBLE;
                // rlVideoLay is shown whenever videoUrl is non-empty, whatever imgUrl holds, so
                // the video area and the image grid can both be visible.
                rlVideoLayVisibility = android.text.TextUtils.isEmpty(postDetailVideoUrl) ? View.GONE : View.VISIBLE;
                // Only emptiness matters here; this binding never reads the URL's value.
                nineGridVisibility = android.text.TextUtils.isEmpty(postDetailImgUrl) ? View.GONE : View.VISIBLE;
        }
        // safeUnbox turns a null status into 0, so an unset status gets the orange "+关注" style.
        if ((dirtyFlags & 0x104L) != 0) {

                // read focusStatus == 0
                focusStatusIntegerZero = (ViewDataBinding.safeUnbox(focusStatus)) == (0);
                // read focusStatus == 0 ? @drawable/orange_gradual_change_20_solid_shape_bg : @drawable/hui_f3_20_solid_shape_bg
                tvFollowBackground = ((focusStatusIntegerZero) ? (AppCompatResources.getDrawable(tvFollow.getContext(), R.drawable.orange_gradual_change_20_solid_shape_bg)) : (AppCompatResources.getDrawable(tvFollow.getContext(), R.drawable.hui_f3_20_solid_shape_bg)));
                // read focusStatus == 0 ? @color/white : @color/hui_cc
                tvFollowTextColor = ((focusStatusIntegerZero) ? (getColorFromResource(tvFollow, R.color.white)) : (getColorFromResource(tvFollow, R.color.hui_cc)));
                // read focusStatus == 0 ? "+关注" : "已关注"
                tvFollowText = ((focusStatusIntegerZero) ? ("+关注") : ("已关注"));
        }
        // The poster cannot follow themself, so both follow buttons go when selfPost is 1.
        if ((dirtyFlags & 0x180L) != 0) {

                // read selfPost == 1 ? View.GONE : View.VISIBLE
                tvFollowVisibility = ((ViewDataBinding.safeUnbox(selfPost)) == (1)) ? (View.GONE) : (View.VISIBLE);
        }
        // showType 2 shows the like list; anything else, null included, shows the comments.
        if ((dirtyFlags & 0x108L) != 0) {

                // read showType == 2
                showTypeIntegerTwo = (ViewDataBinding.safeUnbox(showType)) == (2);
                // Exactly one list is visible at a time. For showType 2, rvCommentList is GONE and
                // rvUpList is VISIBLE; for 1, 0 or null it is the reverse.
                rvCommentListVisibility = ((showTypeIntegerTwo) ? (View.GONE) : (View.VISIBLE));
                rvUpListVisibility = ((showTypeIntegerTwo) ? (View.VISIBLE) : (View.GONE));
        }
        // A null commentNum unboxes to 0, so the text reads "评论 0"; commentNum 12 gives "评论 12".
        if ((dirtyFlags & 0x110L) != 0) {

                // read "评论 " + commentNum
                tvCommentCountText = "评论 " + ViewDataBinding.safeUnbox(commentNum);
        }
        // Follows the same pattern as the comment count: likeNum null gives "赞 0", and 5 gives "赞
        // 5".
        if ((dirtyFlags & 0x120L) != 0) {

                // read "赞 " + likeNum
                tvZanCountText = "赞 " + ViewDataBinding.safeUnbox(likeNum);
        }
        // Mask 0x140 is the shareNum bit plus the full bit; a null shareNum gives "分享 0".
        if ((dirtyFlags & 0x140L) != 0) {

                // read "分享 " + shareNum
                tvToBtnText = "分享 " + ViewDataBinding.safeUnbox(shareNum);
        }
        // Only likeStatus 0 shows the unliked icon; any other value shows the liked one.
        if ((dirtyFlags & 0x102L) != 0) {

                // read likeStatus == 0
                likeStatusIntegerZero = (ViewDataBinding.safeUnbox(likeStatus)) == (0);
                // read likeStatus == 0 ? @mipmap/give_thumbs_up_nor : @mipmap/give_thumbs_up_pre
                tvZanDrawableLeft = ((likeStatusIntegerZero) ? (AppCompatResources.getDrawable(tvZan.getContext(), R.mipmap.give_thumbs_up_nor)) : (AppCompatResources.getDrawable(tvZan.getContext(), R.mipmap.give_thumbs_up_pre)));
                // read likeStatus == 0 ? "点赞" : "已赞"
                tvZanText = ((likeStatusIntegerZero) ? ("点赞") : ("已赞"));
        }
        if ((dirtyFlags & 0x101L) != 0) {

                // The tag carries the poster's user number, or "" when it is null, so that code
                // reading it with tag.toString() never gets null from this binding.
                this.tvName.setTag(postDetailUserNoOrEmpty);
            // Both name views get the same nickname, and an empty string rather than null is
            // passed when the bean has none.
            TextViewBindingAdapter.setText(this.tvName, postDetailNickNameOrEmpty);
            TextViewBindingAdapter.setText(this.tvNameTwo, postDetailNickNameOrEmpty);
            // For example, createTime null and sourceName "S" give "  S", which is trimmed to "S";
            // with both null the text is empty.
            TextViewBindingAdapter.setText(this.tvGroupNameFollow, tvGroupNameFollowText);
            // A null title is passed through unchanged; the GONE visibility set next hides the
            // view in that case.
            TextViewBindingAdapter.setText(this.tvCircleTile, postDetailTitle);
            this.tvCircleTile.setVisibility(tvCircleTileVisibility);
            TextViewBindingAdapter.setText(this.tvCircleContent, postDetailContent);
            this.tvCircleContent.setVisibility(tvCircleContentVisibility);
            // Only the visibility of the video area is set here; this pass loads nothing into it.
            this.rlVideoLay.setVisibility(rlVideoLayVisibility);
            this.nineGrid.setVisibility(nineGridVisibility);
        }
        // Background, text and color are applied together so a follow button never shows a mix of
        // the two states.
        if ((dirtyFlags & 0x104L) != 0) {

            // Both follow buttons receive the same background, text and color, so the two buttons
            // always show one follow state.
            ViewBindingAdapter.setBackground(this.tvFollow, tvFollowBackground);
            TextViewBindingAdapter.setText(this.tvFollow, tvFollowText);
            // setTextColor takes the color int already resolved by getColorFromResource, not a
            // resource id.
            this.tvFollow.setTextColor(tvFollowTextColor);
            ViewBindingAdapter.setBackground(this.tvFollowTwo, tvFollowBackground);
            TextViewBindingAdapter.setText(this.tvFollowTwo, tvFollowText);
            this.tvFollowTwo.setTextColor(tvFollowTextColor);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Visibility comes from the 0x180 group, not from 0x104. With selfPost 1 and
            // focusStatus 0, the buttons are styled as not followed but stay GONE.
            this.tvFollow.setVisibility(tvFollowVisibility);
            this.tvFollowTwo.setVisibility(tvFollowVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Both lists are set in the same block, so they always switch together.
            this.rvCommentList.setVisibility(rvCommentListVisibility);
            this.rvUpList.setVisibility(rvUpListVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Only this text changes when commentNum alone is set, since its bit 0x10 matches no
            // other mask.
            TextViewBindingAdapter.setText(this.tvCommentCount, tvCommentCountText);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Bit 0x20 alone refreshes only tvZanCount and leaves the like button's icon and label
            // to likeStatus.
            TextViewBindingAdapter.setText(this.tvZanCount, tvZanCountText);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            TextViewBindingAdapter.setText(this.tvToBtn, tvToBtnText);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Icon and label are written in one block, so a pass never leaves the liked icon
            // beside the unliked label.
            TextViewBindingAdapter.setDrawableLeft(this.tvZan, tvZanDrawableLeft);
            TextViewBindingAdapter.setText(this.tvZan, tvZanText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): postDetail
        flag 1 (0x2L): likeStatus
        flag 2 (0x4L): focusStatus
        flag 3 (0x8L): showType
        flag 4 (0x10L): commentNum
        flag 5 (0x20L): likeNum
        flag 6 (0x40L): shareNum
        flag 7 (0x80L): selfPost
        flag 8 (0x100L): null
    flag mapping end*/
}
