/*
 * Binds one comment row. setComment stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the flags, reads the avatar URL, user name, date and
 * content, and writes them into ivHead and the three text views. invalidateAll, called from the
 * constructor, sets bit 0x2 so the first pass fills every view.
 */
package com.app.yeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.yeye.BR;
import com.app.yeye.R;
import com.app.yeye.bindadapter.BindingAdapter;

public class AdapterCommentItemViewBindingImpl extends AdapterCommentItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // llCommentLay, tvGth and rvReplyList have ids but no bound values and take slots 5 to 7,
        // after the bound views in slots 0 to 4; mapBindings is given 8 slots to hold them all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCommentLay, 5);
        sViewsWithIds.put(R.id.tvGth, 6);
        sViewsWithIds.put(R.id.rvReplyList, 7);
    }

    public AdapterCommentItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterCommentItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the five bound views are cleared after lookup, and setRootTag links the root
        // view back to this binding.
        this.ivHead.setTag(null);
        this.rlLay.setTag(null);
        this.tvComment.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that every step of executeBindings tests, so
                // it forces a full refresh.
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
        // Only BR.comment is accepted; any other id returns false, and a value that is not a
        // CommentItemBean throws ClassCastException.
        if (BR.comment == variableId) {
            setComment((com.app.yeye.bean.CommentItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.app.yeye.bean.CommentItemBean Comment) {
        this.mComment = Comment;
        // The bit is set under the lock before the rebind request, so the scheduled pass sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step; a setComment call during the pass sets a
        // new bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.yeye.bean.CommentItemBean comment = mComment;
        boolean avatarUrlNull = false;
        java.lang.String avatarText = null;
        java.lang.String avatarUrl = null;
        java.lang.String userName = null;
        java.lang.String createDate = null;
        java.lang.String content = null;

        // flags: 0x1 comment, 0x2 invalidateAll
        if ((dirtyFlags & 0x3L) != 0) {
            // A null comment leaves all four values null, so the texts are cleared and the avatar
            // adapter receives an empty string.
            if(comment != null) {
                avatarUrl = comment.getAvatarUrl();
                userName = comment.getUserName();
                createDate = comment.getCreateDate();
                content = comment.getContent();
            }
            avatarUrlNull = avatarUrl == null;
            if(avatarUrlNull) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an avatarUrl of null becomes "", while any non-null URL, even an empty one,
            // passes through unchanged.
            avatarText = avatarUrlNull ? "" : avatarUrl;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are updated together whenever the comment bit or the invalidate bit
            // is set, since they share the one input.
            BindingAdapter.circleInnerImageAdapter(this.ivHead, avatarText);
            TextViewBindingAdapter.setText(this.tvComment, content);
            TextViewBindingAdapter.setText(this.tvName, userName);
            TextViewBindingAdapter.setText(this.tvTime, createDate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
