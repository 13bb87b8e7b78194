/*
 * Declares the view handles and the bound notice of a like-details list item, along with the
 * static entry points that build it from the adapter_like_details_item_view layout. The inflate
 * overloads create new views through inflateInternal, and bind wraps views that are already
 * inflated. Either way, the returned object's setNotice drives what the views show. Callers reach
 * child views such as rvList or ivVideoBg directly through the public fields.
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
import com.app.yeye.bean.NoticeLikeBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterLikeDetailsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLay;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivVideoBg;

  @NonNull
  public final RelativeLayout rlVideoLay;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Current notice, read by the subclass on each rebind; it stays null until setNotice stores one.
   */
  @Bindable
  protected NoticeLikeBean mNotice;

  /**
   * Receives the child views already located in the inflated layout and forwards the local-field
   * count to ViewDataBinding.
   */
  protected AdapterLikeDetailsItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLay, ShapeableImageView ivHead,
      ShapeableImageView ivVideoBg, RelativeLayout rlVideoLay, RecyclerView rvList, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLay = flLay;
    this.ivHead = ivHead;
    this.ivVideoBg = ivVideoBg;
    this.rlVideoLay = rlVideoLay;
    this.rvList = rvList;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the subclass, which stores the notice and schedules a rebind of every bound
   * view.
   */
  public abstract void setNotice(@Nullable NoticeLikeBean notice);

  @Nullable
  public NoticeLikeBean getNotice() {
    return mNotice;
  }

  @NonNull
  public static AdapterLikeDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLikeDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AdapterLikeDetailsItemViewBinding>inflateInternal(inflater, R.layout.adapter_like_details_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLikeDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLikeDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached and without layout parameters
    // from a container.
    return ViewDataBinding.<AdapterLikeDetailsItemViewBinding>inflateInternal(inflater, R.layout.adapter_like_details_item_view, null, false, component);
  }

  public static AdapterLikeDetailsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLikeDetailsItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of adapter_like_details_item_view for the lookup and the cast to
    // succeed.
    return (AdapterLikeDetailsItemViewBinding)bind(component, view, R.layout.adapter_like_details_item_view);
  }
}
