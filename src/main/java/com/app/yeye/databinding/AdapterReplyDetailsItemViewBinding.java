/*
 * Declares the binding contract for the adapter_reply_details_item_view layout: eleven public
 * final view references, including a nested RecyclerView, and one bindable ReplyBean. The
 * protected constructor takes every view in a fixed order and stores each in its field. A subclass
 * must pass them in exactly that order, because views of the same type, such as the two image
 * views or the five text views, would otherwise be silently swapped. Callers get an instance from
 * inflate, which uses the default or a given component, or from bind on an inflated root of this
 * layout. They then supply the reply through the abstract setReply.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.R;
import com.app.yeye.bean.ReplyBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterReplyDetailsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLay;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivVideoBg;

  /**
   * Typed only as View, so callers can change its visibility or background directly but need a
   * cast for anything more specific.
   */
  @NonNull
  public final View redView;

  @NonNull
  public final RelativeLayout rlVideoLay;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToReply;

  /**
   * Stays null until setReply is called, and getReply returns the field unchanged.
   */
  @Bindable
  protected ReplyBean mReply;

  protected AdapterReplyDetailsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLay, ShapeableImageView ivHead, ShapeableImageView ivVideoBg, View redView,
      RelativeLayout rlVideoLay, RecyclerView rvList, TextView tvCommunityName, TextView tvName,
      TextView tvReplyContent, TextView tvTime, TextView tvToReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLay = flLay;
    this.ivHead = ivHead;
    this.ivVideoBg = ivVideoBg;
    this.redView = redView;
    this.rlVideoLay = rlVideoLay;
    this.rvList = rvList;
    this.tvCommunityName = tvCommunityName;
    this.tvName = tvName;
    this.tvReplyContent = tvReplyContent;
    this.tvTime = tvTime;
    this.tvToReply = tvToReply;
  }

  public abstract void setReply(@Nullable ReplyBean reply);

  @Nullable
  public ReplyBean getReply() {
    return mReply;
  }

  @NonNull
  public static AdapterReplyDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReplyDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReplyDetailsItemViewBinding>inflateInternal(inflater, R.layout.adapter_reply_details_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReplyDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReplyDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to its container.
    return ViewDataBinding.<AdapterReplyDetailsItemViewBinding>inflateInternal(inflater, R.layout.adapter_reply_details_item_view, null, false, component);
  }

  public static AdapterReplyDetailsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReplyDetailsItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base lookup builds the class that matches this layout.
    return (AdapterReplyDetailsItemViewBinding)bind(component, view, R.layout.adapter_reply_details_item_view);
  }
}
