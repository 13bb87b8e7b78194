/*
 * Gives typed access to activity_like_details_view: the refresh layout and list, a bindable
 * dataSize, and static inflate and bind factories. setDataSize is abstract and done by the
 * concrete subclass, while getDataSize only returns the stored field. Short factory overloads pass
 * DataBindingUtil's default component to the deprecated ones, which work against this layout id.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the layout for R.layout.activity_like_details_view. mDataSize decides whether the list
 * or the empty state is shown.
 */
public abstract class ActivityLikeDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Stays null until set. The visibility binding treats null the same as 0.
   */
  @Bindable
  protected Integer mDataSize;

  /**
   * The views are final, so they stay fixed for the binding's whole life.
   */
  protected ActivityLikeDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  /**
   * Calling this is how the views change; assigning mDataSize directly schedules no rebind.
   */
  public abstract void setDataSize(@Nullable Integer dataSize);

  /**
   * Returns the last value passed to setDataSize, or null; it is not read from rvList.
   */
  @Nullable
  public Integer getDataSize() {
    return mDataSize;
  }

  /**
   * attachToRoot true adds the layout to root; false only takes layout params from it.
   */
  @NonNull
  public static ActivityLikeDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeDetailsViewBinding>inflateInternal(inflater, R.layout.activity_like_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeDetailsViewBinding>inflateInternal(inflater, R.layout.activity_like_details_view, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_like_details_view, as bind looks the binding up
   * by that layout id.
   */
  @NonNull
  public static ActivityLikeDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLikeDetailsViewBinding)bind(component, view, R.layout.activity_like_details_view);
  }
}
