/*
 * Declares the typed handle for the reply item layout. Its three views are fixed when a subclass
 * builds it, and the bound CommentItemBean lives in mReply, which only a subclass's setReply
 * writes. The static inflate and bind methods all go through ViewDataBinding with the same layout
 * resource, so they return whichever concrete binding the framework creates for that layout.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.app.yeye.bean.CommentItemBean;

public abstract class AdapterReplyItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected CommentItemBean mReply;

  /**
   * Takes the views in the same order that the implementation's mapBindings slots supply them.
   */
  protected AdapterReplyItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLay, TextView tvReply, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLay = llLay;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  public abstract void setReply(@Nullable CommentItemBean Reply);

  @Nullable
  public CommentItemBean getReply() {
    return mReply;
  }

  /**
   * The overloads without a component argument pass DataBindingUtil's default component. The
   * overloads that take one are deprecated.
   */
  @NonNull
  public static AdapterReplyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReplyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReplyItemViewBinding>inflateInternal(inflater, R.layout.adapter_reply_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReplyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReplyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root view.
    return ViewDataBinding.<AdapterReplyItemViewBinding>inflateInternal(inflater, R.layout.adapter_reply_item_view, null, false, component);
  }

  public static AdapterReplyItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReplyItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from adapter_reply_item_view.
    return (AdapterReplyItemViewBinding)bind(component, view, R.layout.adapter_reply_item_view);
  }
}
