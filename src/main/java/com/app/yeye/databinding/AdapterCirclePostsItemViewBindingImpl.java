/*
 * Binds one post row from four variables: isSelf, isShowTime, post and isShowFollow. Each setter
 * stores its value, ORs its own bit into mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits and updates only the views whose inputs changed. Inside that pass,
 * higher bits in the local copy of the flags record which branch a value took, so later steps skip
 * post fields the chosen branch never shows. The avatar, texts, section visibilities and follow
 * button styling come from post, the follow button's visibility from isShowFollow and isSelf, and
 * the group line shows either the creation time or a source-and-fans string, chosen by isShowTime.
 */
package com.app.yeye.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.yeye.BR;
import com.app.yeye.R;
import com.app.yeye.bindadapter.BindingAdapter;

public class AdapterCirclePostsItemViewBindingImpl extends AdapterCirclePostsItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression take slots 10 to 14 of the bindings array,
        // after the slots 0 to 9 used by the ten bound views tagged below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlInfoLay, 10);
        sViewsWithIds.put(R.id.llCenterLay, 11);
        sViewsWithIds.put(R.id.iv_status, 12);
        sViewsWithIds.put(R.id.tvShare, 13);
        sViewsWithIds.put(R.id.tvFabulous, 14);
    }

    public AdapterCirclePostsItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, one entry per view index 0 to 14, which the private
        // constructor then casts into the typed view fields; the count has to cover the highest
        // index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdapterCirclePostsItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.app.yeye.view.ninegridview.NineGridView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // The tags on the bound views are cleared once the views have been located, and setRootTag
        // links the root view back to this binding.
        this.ivHead.setTag(null);
        this.llLay.setTag(null);
        this.nineGrid.setTag(null);
        this.rlVideoLay.setTag(null);
        this.tvCircleContent.setTag(null);
        this.tvCircleTile.setTag(null);
        this.tvComment.setTag(null);
        this.tvFollow.setTag(null);
        this.tvGroupNameFollow.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with every input marked dirty, so the first executeBindings fills all bound views
        // even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 lies inside each of the masks 0x16, 0x14 and 0x19 tested in executeBindings, so
        // this single bit forces every group of views to be recomputed.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means a binding pass is still owed; executeBindings resets the field to
        // 0 when it takes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id: an id this layout does not use returns false, while a value of
        // the wrong type for a known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.isSelf == variableId) {
            setIsSelf((java.lang.Boolean) variable);
        }
        else if (BR.isShowTime == variableId) {
            setIsShowTime((java.lang.Boolean) variable);
        }
        else if (BR.post == variableId) {
            setPost((com.app.yeye.bean.PostBean) variable);
        }
        else if (BR.isShowFollow == variableId) {
            setIsShowFollow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelf(@Nullable java.lang.Boolean IsSelf) {
        // Every setter follows the same order: store the value, set its own dirty bit under the
        // lock, notify the property, then request a rebind, so the scheduled pass sees the bit.
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }
    @Override
    public void setIsShowTime(@Nullable java.lang.Boolean IsShowTime) {
        this.mIsShowTime = IsShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowTime);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable com.app.yeye.bean.PostBean Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }
    @Override
    public void setIsShowFollow(@Nullable java.lang.Boolean IsShowFollow) {
        this.mIsShowFollow = IsShowFollow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShowFollow);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets a pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, and everything below works from these copies.
        java.lang.Boolean isSelf = mIsSelf;
        java.lang.Boolean isShowTime = mIsShowTime;
        com.app.yeye.bean.PostBean post = mPost;
        java.lang.Boolean isShowFollow = mIsShowFollow;

        boolean showTime = false;
        java.lang.String nickName = null;
        java.lang.String videoUrl = null;
        java.lang.String title = null;
        java.lang.String content = null;
        int focusStatus = 0;
        java.lang.String avatarUrl = null;
        java.lang.String imgUrl = null;
        int commentNum = 0;
        boolean nickNameNull = false;
        boolean notFollowed = false;
        boolean avatarUrlNull = false;
        boolean commentNumZero = false;
        Drawable followBackground = null;
        java.lang.String followText = null;
        int followTextColor = 0;
        int videoVisibility = 0;
        int titleVisibility = 0;
        int contentVisibility = 0;
        int nineGridVisibility = 0;
        boolean showFollow = false;
        boolean self = false;
        java.lang.String nameText = null;
        java.lang.String avatarText = null;
        int fansNum = 0;
        java.lang.String sourceName = null;
        boolean sourceNameNull = false;
        java.lang.String createTime = null;
        java.lang.String commentText = null;
        int followVisibility = 0;
        java.lang.String groupFollowText = null;
        java.lang.String groupNameFollowText = null;

        // flags: 0x1 isSelf, 0x2 isShowTime, 0x4 post, 0x8 isShowFollow, 0x10 invalidateAll
        if ((dirtyFlags & 0x16L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isShowTime shows the
            // source-and-fans text; the branch bit chosen here decides whether createTime or the
            // fans data is read from post further down.
            showTime = ViewDataBinding.safeUnbox(isShowTime);
            if (showTime) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // With a null post every value keeps its default of null or 0, which gives an empty
            // name and avatar, the not-followed button state, the fixed comment label and all
            // optional sections hidden.
            if (post != null) {
                nickName = post.getNickName();
                videoUrl = post.getVideoUrl();
                title = post.getTitle();
                content = post.getContent();
                focusStatus = post.getFocusStatus();
                avatarUrl = post.getAvatarUrl();
                imgUrl = post.getImgUrl();
                commentNum = post.getCommentNum();
            }
            nickNameNull = nickName == null;
            // Only a focusStatus of exactly 0 counts as not followed; any other value shows the
            // followed state.
            notFollowed = focusStatus == 0;
            avatarUrlNull = avatarUrl == null;
            commentNumZero = commentNum == 0;
            dirtyFlags |= nickNameNull ? 0x10000L : 0x8000L;
            if (notFollowed) {
                dirtyFlags |= 0x100L | 0x40000000L | 0x100000000L;
            }
            else {
                dirtyFlags |= 0x80L | 0x20000000L | 0x80000000L;
            }
            dirtyFlags |= avatarUrlNull ? 0x40000L : 0x20000L;
            dirtyFlags |= commentNumZero ? 0x1000000L : 0x800000L;

            // Null and empty strings both give length 0 and are treated alike; for example a
            // videoUrl of "" hides rlVideoLay just as null does.
            int videoUrlLength = videoUrl != null ? videoUrl.length() : 0;
            int titleLength = title != null ? title.length() : 0;
            int contentLength = content != null ? content.length() : 0;
            int imgUrlLength = imgUrl != null ? imgUrl.length() : 0;
            // Background, label and text color all switch on the same notFollowed flag, so the
            // three always change together.
            followBackground = notFollowed
                    ? AppCompatResources.getDrawable(tvFollow.getContext(), R.drawable.orange_gradual_change_20_solid_shape_bg)
                    : AppCompatResources.getDrawable(tvFollow.getContext(), R.drawable.hui_f3_20_solid_shape_bg);
            followText = notFollowed ? "+\u5173\u6ce8" : "\u5df2\u5173\u6ce8";
            followTextColor = getColorFromResource(tvFollow, notFollowed ? R.color.white : R.color.hui_cc);
            boolean hasVideo = videoUrlLength > 0;
            boolean titleEmpty = titleLength == 0;
            boolean contentEmpty = contentLength == 0;
            boolean hasImages = imgUrlLength > 0;
            dirtyFlags |= hasVideo ? 0x400000L : 0x200000L;
            dirtyFlags |= titleEmpty ? 0x1000L : 0x800L;
            dirtyFlags |= contentEmpty ? 0x400L : 0x200L;
            dirtyFlags |= hasImages ? 0x4000L : 0x2000L;
            videoVisibility = hasVideo ? View.VISIBLE : View.GONE;
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
            nineGridVisibility = hasImages ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The follow button is visible only when isShowFollow and isSelf are both true; a null
            // for either counts as false.
            showFollow = ViewDataBinding.safeUnbox(isShowFollow);
            if (showFollow) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
        }
        // isSelf is read only when showFollow is true; otherwise self stays false, which gives the
        // same result for the AND at the follow-visibility step.
        if ((dirtyFlags & 0x10000000L) != 0) {
            self = ViewDataBinding.safeUnbox(isSelf);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // A null name or avatar URL is replaced by an empty string before it reaches the
            // views.
            nameText = nickNameNull ? "" : nickName;
            avatarText = avatarUrlNull ? "" : avatarUrl;
        }

        if ((dirtyFlags & 0x6000000L) != 0) {
            // fansNum and sourceName are read only when the fans text will be shown, that is when
            // isShowTime is false; createTime is read only when it is true.
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (post != null) {
                    fansNum = post.getFansNum();
                    sourceName = post.getSourceName();
                }
                sourceNameNull = sourceName == null;
                dirtyFlags |= sourceNameNull ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x4000000L) != 0 && post != null) {
                createTime = post.getCreateTime();
            }
        }

        // Example: commentNum 5 sets the non-zero branch bit, so the text becomes "5"; commentNum
        // 0 skips this step, and the next one sets the fixed comment label instead.
        if ((dirtyFlags & 0x800000L) != 0) {
            commentText = "" + commentNum;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (commentNumZero) {
                commentText = "\u8bc4\u8bba";
            }
        }
        else {
            commentText = null;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Example: isShowFollow true with isSelf false gives false, so tvFollow is GONE; both
            // true make it VISIBLE.
            boolean followShown = showFollow && self;
            dirtyFlags |= followShown ? 0x100000L : 0x80000L;
            followVisibility = followShown ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2000000L) != 0) {
            // The string resource receives two format arguments in this order: the source name, or
            // "" when it is null, and the fans count boxed as an Integer.
            groupFollowText = tvGroupNameFollow.getResources().getString(R.string.follow_sp,
                    sourceNameNull ? "" : sourceName, Integer.valueOf(fansNum));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Example: with isShowTime true the line shows post's createTime, which is null if
            // post is null; with false it shows the formatted source-and-fans text.
            groupNameFollowText = showTime ? createTime : groupFollowText;
        }

        // Views are written only in the groups whose inputs changed: post-driven views under 0x14,
        // follow visibility under 0x19 and the group line under 0x16, so a change to isSelf alone
        // touches only tvFollow's visibility.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapter.circleInnerImageAdapter(this.ivHead, avatarText);
            this.nineGrid.setVisibility(nineGridVisibility);
            this.rlVideoLay.setVisibility(videoVisibility);
            this.tvCircleContent.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.tvCircleContent, content);
            this.tvCircleTile.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.tvCircleTile, title);
            TextViewBindingAdapter.setText(this.tvComment, commentText);
            ViewBindingAdapter.setBackground(this.tvFollow, followBackground);
            TextViewBindingAdapter.setText(this.tvFollow, followText);
            this.tvFollow.setTextColor(followTextColor);
            TextViewBindingAdapter.setText(this.tvName, nameText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvFollow.setVisibility(followVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.tvGroupNameFollow, groupNameFollowText);
        }
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
