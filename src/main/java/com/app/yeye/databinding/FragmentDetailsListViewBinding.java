/*
 * Gives callers the refresh container and rvList from fragment_details_list_view, plus two
 * bindable Integer variables, listSize and showType, that decide what the layout shows. The
 * setters are abstract: the subclass stores the value, marks it dirty and schedules a rebind,
 * while the getters here only read the stored field. The static inflate and bind overloads resolve
 * through ViewDataBinding with the layout id, and the short forms supply DataBindingUtil's default
 * component.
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

public abstract class FragmentDetailsListViewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Item count behind the list. At bind time null is treated as 0, which shows the empty state.
   */
  @Bindable
  protected Integer mListSize;

  /**
   * Chooses the empty-state text. The value 1 selects one message; any other value, including
   * null, selects the other.
   */
  @Bindable
  protected Integer mShowType;

  protected FragmentDetailsListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  /**
   * Implementations must mark listSize dirty and request a rebind. Writing mListSize directly
   * would leave the views stale.
   */
  public abstract void setListSize(@Nullable Integer listSize);

  @Nullable
  public Integer getListSize() {
    return mListSize;
  }

  public abstract void setShowType(@Nullable Integer showType);

  @Nullable
  public Integer getShowType() {
    return mShowType;
  }

  /**
   * When root is given and attachToRoot is false, root still supplies the layout parameters of the
   * inflated tree.
   */
  @NonNull
  public static FragmentDetailsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsListViewBinding>inflateInternal(inflater, R.layout.fragment_details_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsListViewBinding>inflateInternal(inflater, R.layout.fragment_details_list_view, null, false, component);
  }

  @NonNull
  public static FragmentDetailsListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDetailsListViewBinding)bind(component, view, R.layout.fragment_details_list_view);
  }
}
