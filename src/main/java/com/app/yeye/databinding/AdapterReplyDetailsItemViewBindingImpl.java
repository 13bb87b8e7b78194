/*
 * Binds one ReplyBean to a reply-details row. The constructor maps the 13 views found in the
 * inflated layout. setReply stores the bean and marks it dirty, and executeBindings later copies
 * the bean's fields into the text and visibility of those views. mDirtyFlags is the state these
 * steps share: bit 0x1 means the bean changed and bit 0x2 means everything must be redrawn.
 * executeBindings reads and clears both bits together under the object's lock before it touches
 * any view. A null bean is still bound, with every string null and every int 0.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;
import com.app.yeye.bindadapter.BindingAdapter;

public class AdapterReplyDetailsItemViewBindingImpl extends AdapterReplyDetailsItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps one view id from the layout to slot 12 of the bindings array. The constructor casts
        // that slot to the second ShapeableImageView, so the two numbers must stay in step with
        // the layout.
        sViewsWithIds.put(2131362096, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public AdapterReplyDetailsItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 13 slots, indexes 0 to 12, which the
        // private constructor below casts into typed views. The count must cover the highest slot
        // used, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterReplyDetailsItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are watched, so
        // onFieldChange never fires. The slot order must match the parameter order of the base
        // constructor, which is why the indexes jump around: slot 1 is the head image and slot 12
        // is the id-mapped image.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Each setTag(null) clears the tag that mapBindings used to find that view, which leaves
        // the view's tag free for other code.
        this.flLay.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.redView.setTag(null);
        this.rlVideoLay.setTag(null);
        this.rvList.setTag(null);
        this.tvCommunityName.setTag(null);
        this.tvName.setTag(null);
        this.tvReplyContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvToReply.setTag(null);
        setRootTag(root);
        // This runs last so the first pass binds a fully built object. It replaces the all-ones
        // starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Setting 0x2 alone forces a full rebind, because executeBindings treats either 0x1 or 0x2 as
     * a reason to rebind every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending. There are no included bindings whose state would also need
     * checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.reply is accepted, and it returns true. Any other id returns false and leaves the
     * binding untouched. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reply == variableId) {
            setReply((com.app.yeye.bean.ReplyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set, so a pass that runs afterwards reads the new bean.
     * requestRebind schedules a later executeBindings pass instead of binding here.
     */
    public void setReply(@Nullable com.app.yeye.bean.ReplyBean Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so nothing can report a change here. Only setReply and
     * invalidateAll lead to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setReply that lands during this
        // pass sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replySourceName = null;
        int replyCheckStatus = 0;
        java.lang.String replyImgUrl = null;
        java.lang.String replyNickName = null;
        java.lang.String replyCommentTime = null;
        java.lang.String replyTitle = null;
        java.lang.String replyContent = null;
        java.lang.String replyAvatarUrl = null;
        int replyReplyStatus = 0;
        java.lang.String replyCommentContent = null;
        java.lang.String replyVideoUrl = null;
        int replyVideoUrlLength = 0;
        boolean replyCheckStatusZero = false;
        boolean replyImgUrlNull = false;
        boolean replyNickNameNull = false;
        boolean replyAvatarUrlNull = false;
        boolean replyReplyStatusZero = false;
        boolean replyVideoUrlEmpty = false;
        java.lang.String replyCommentContentText = null;
        int replyCheckStatusZeroVisibility = 0;
        int replyImgUrlNullVisibility = 0;
        int replyReplyStatusZeroVisibility = 0;
        int replyVideoUrlEmptyVisibility = 0;
        java.lang.String replyNickNameText = null;
        java.lang.String replyAvatarUrlText = null;
        com.app.yeye.bean.ReplyBean Reply = mReply;

        // Bits 0x1 and 0x2 are the only inputs, so this block runs after any setReply or
        // invalidateAll and computes every derived value in one go.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null and every int stays 0. The red dot
                // shows because checkStatus is 0, while the reply link, image list and video block
                // hide. Name and avatar become empty strings, and the reply text is the prefix
                // followed by the string null.
                if (Reply != null) {
                    // read Reply.sourceName
                    replySourceName = Reply.getSourceName();
                    // read Reply.checkStatus
                    replyCheckStatus = Reply.getCheckStatus();
                    // read Reply.imgUrl
                    replyImgUrl = Reply.getImgUrl();
                    // read Reply.nickName
                    replyNickName = Reply.getNickName();
                    // read Reply.commentTime
                    replyCommentTime = Reply.getCommentTime();
                    // read Reply.title
                    replyTitle = Reply.getTitle();
                    // read Reply.content
                    replyContent = Reply.getContent();
                    // read Reply.avatarUrl
                    replyAvatarUrl = Reply.getAvatarUrl();
                    // read Reply.replyStatus
                    replyReplyStatus = Reply.getReplyStatus();
                    // read Reply.commentContent
                    replyCommentContent = Reply.getCommentContent();
                    // read Reply.videoUrl
                    replyVideoUrl = Reply.getVideoUrl();
                }

                // read Reply.checkStatus == 0
                replyCheckStatusZero = (replyCheckStatus) == (0);
                // read Reply.imgUrl == null
                replyImgUrlNull = (replyImgUrl) == (null);
                // read Reply.nickName == null
                replyNickNameNull = (replyNickName) == (null);
                // read Reply.avatarUrl == null
                replyAvatarUrlNull = (replyAvatarUrl) == (null);
                // read Reply.replyStatus == 0
                replyReplyStatusZero = (replyReplyStatus) == (0);
                // read ("回复：") + (Reply.commentContent)
                replyCommentContentText = ("回复：") + (replyCommentContent);
            // These branches record in the local copy which side of each condition was taken,
            // matching the flag mapping at the end of the class. The visibilities themselves come
            // from the booleans, not from these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(replyCheckStatusZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(replyImgUrlNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(replyNickNameNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(replyAvatarUrlNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(replyReplyStatusZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Reply.videoUrl.length(), a null url counts as empty
                if (replyVideoUrl != null) {
                    // For example, "abc" gives length 3 and shows the video block, while null or
                    // "" gives 0 and hides it.
                    replyVideoUrlLength = replyVideoUrl.length();
                }

                // read Reply.checkStatus == 0 ? View.VISIBLE : View.GONE
                replyCheckStatusZeroVisibility = ((replyCheckStatusZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Reply.imgUrl == null ? View.GONE : View.VISIBLE
                replyImgUrlNullVisibility = ((replyImgUrlNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Reply.replyStatus == 0 ? View.GONE : View.VISIBLE
                replyReplyStatusZeroVisibility = ((replyReplyStatusZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Reply.videoUrl.length() == 0
                replyVideoUrlEmpty = (replyVideoUrlLength) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(replyVideoUrlEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read Reply.videoUrl.length() == 0 ? View.GONE : View.VISIBLE
                replyVideoUrlEmptyVisibility = ((replyVideoUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null name or avatar falls back to an empty string, so tvName shows nothing and the
        // avatar adapter receives "" rather than null. Title, content, source name and time are
        // passed on unchanged, null included.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (Reply.nickName == null) ? "" : Reply.nickName
                replyNickNameText = ((replyNickNameNull) ? ("") : (replyNickName));
                // read (Reply.avatarUrl == null) ? "" : Reply.avatarUrl
                replyAvatarUrlText = ((replyAvatarUrlNull) ? ("") : (replyAvatarUrl));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is set on each pass, even when only one bean field changed, because the
            // flags track the bean as a whole. imgUrl is tested only against null, so an empty
            // imgUrl still shows rvList.
            BindingAdapter.circleInnerImageAdapter(this.ivHead, replyAvatarUrlText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, replyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, replyContent);
            this.redView.setVisibility(replyCheckStatusZeroVisibility);
            this.rlVideoLay.setVisibility(replyVideoUrlEmptyVisibility);
            this.rvList.setVisibility(replyImgUrlNullVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityName, replySourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, replyNickNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyContent, replyCommentContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, replyCommentTime);
            this.tvToReply.setVisibility(replyReplyStatusZeroVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Reply
        flag 1 (0x2L): null
        flag 2 (0x4L): Reply.replyStatus == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): Reply.replyStatus == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): (Reply.avatarUrl == null) ? "" : Reply.avatarUrl
        flag 5 (0x20L): (Reply.avatarUrl == null) ? "" : Reply.avatarUrl
        flag 6 (0x40L): Reply.checkStatus == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): Reply.checkStatus == 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): Reply.videoUrl.length() == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): Reply.videoUrl.length() == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): Reply.imgUrl == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): Reply.imgUrl == null ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): (Reply.nickName == null) ? "" : Reply.nickName
        flag 13 (0x2000L): (Reply.nickName == null) ? "" : Reply.nickName
    flag mapping end*/
}
