/*
 * Binds one CommentItemBean to the reply item row. setReply stores the bean and sets bit 0x1 of
 * mDirtyFlags, and invalidateAll sets bit 0x2. The scheduled executeBindings reads and clears the
 * flags under the lock, then writes the prefixed content and the creation date into two TextViews.
 * No view is found by id, so all three views come from the tagged layout slots 0 to 2.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;

public class AdapterReplyItemViewBindingImpl extends AdapterReplyItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterReplyItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root LinearLayout, 1 is the reply text and 2 is the
        // time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterReplyItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used frees them for other code. invalidateAll then
        // replaces the all-ones starting flags with 0x2, so the first pass binds every view.
        this.llLay.setTag(null);
        this.tvReply.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true only for BR.reply. A value that is not a CommentItemBean makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reply == variableId) {
            setReply((com.app.yeye.bean.CommentItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so the next executeBindings sees this bean.
     */
    public void setReply(@Nullable com.app.yeye.bean.CommentItemBean Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable is ever watched and this method never triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setReply that arrives mid-pass
        // starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String posReplycontent = null;
        java.lang.String posReplycreateDate = null;
        com.app.yeye.bean.CommentItemBean Reply = mReply;
        java.lang.String posReplycontentText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves content and date null. tvTime is cleared, and tvReply shows
                // the prefix followed by the string null, because Java concatenation turns null
                // into that text. For content "ok", the text is the prefix followed by ok.
                if (Reply != null) {
                    // read Reply.content
                    posReplycontent = Reply.getContent();
                    // read Reply.createDate
                    posReplycreateDate = Reply.getCreateDate();
                }

                // read ("博主回复:") + (Reply.content)
                posReplycontentText = ("博主回复:") + (posReplycontent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, posReplycontentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, posReplycreateDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Reply
        flag 1 (0x2L): null
    flag mapping end*/
}
