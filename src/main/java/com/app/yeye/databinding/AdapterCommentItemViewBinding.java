/*
 * Declares the view fields and the comment variable for the comment item layout, and provides
 * static factories that inflate or bind that layout. The concrete subclass fills the fields and
 * implements setComment. The overloads without a component argument pass DataBindingUtil's default
 * component and then go through ViewDataBinding, which creates the binding for
 * R.layout.adapter_comment_item_view.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.R;
import com.app.yeye.bean.CommentItemBean;

public abstract class AdapterCommentItemViewBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked non-null; it is assigned once in the constructor from
     * the views the subclass located in the layout.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivHead;
    @NonNull
    public final LinearLayout llCommentLay;
    @NonNull
    public final RelativeLayout rlLay;
    @NonNull
    public final RecyclerView rvReplyList;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final ImageView tvGth;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * Holds the last value passed to setComment; getComment returns it as is, so it is null until
     * a comment is set.
     */
    @Bindable
    protected CommentItemBean mComment;

    protected AdapterCommentItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.imageview.ShapeableImageView ivHead,
        LinearLayout llCommentLay,
        RelativeLayout rlLay,
        RecyclerView rvReplyList,
        TextView tvComment,
        ImageView tvGth,
        TextView tvName,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.llCommentLay = llCommentLay;
        this.rlLay = rlLay;
        this.rvReplyList = rvReplyList;
        this.tvComment = tvComment;
        this.tvGth = tvGth;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * The implementation stores the bean, marks it dirty and requests a rebind of the views that
     * depend on it.
     */
    public abstract void setComment(@Nullable CommentItemBean Comment);

    @Nullable
    public CommentItemBean getComment() {
        return mComment;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static AdapterCommentItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterCommentItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterCommentItemViewBinding>inflateInternal(inflater, R.layout.adapter_comment_item_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static AdapterCommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterCommentItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterCommentItemViewBinding>inflateInternal(inflater, R.layout.adapter_comment_item_view, null, false, component);
    }
    /**
     * Binds to a view already inflated from R.layout.adapter_comment_item_view, using the default
     * component.
     */
    @NonNull
    public static AdapterCommentItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterCommentItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterCommentItemViewBinding)bind(component, view, R.layout.adapter_comment_item_view);
    }
}
