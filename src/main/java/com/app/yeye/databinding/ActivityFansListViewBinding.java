/*
 * Declares the typed binding for the activity_fans_list_view layout, exposing its search field,
 * search button, refresh container, list and bottom button as final fields and holding two
 * nullable Integer variables. Static factories either inflate the layout or attach to an existing
 * view; those without a component argument substitute DataBindingUtil's default and delegate to
 * the variants that pass the layout id to ViewDataBinding. The subclass implements the abstract
 * setters and performs the view updates.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFansListViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stays null until set; binding then unboxes null to 0, which enables the bottom button.
   */
  @Bindable
  protected Integer mFocusAll;

  /**
   * Null behaves like 0 during binding, which hides the container that is shown only when there is
   * data.
   */
  @Bindable
  protected Integer mDataSize;

  /**
   * Views arrive already looked up by the subclass, which passes 0 as the local field count
   * because it observes no fields.
   */
  protected ActivityFansListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, SmartRefreshLayout refresh, RecyclerView rvList, TextView tvBottomBtn,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvBottomBtn = tvBottomBtn;
    this.tvSearch = tvSearch;
  }

  public abstract void setFocusAll(@Nullable Integer focusAll);

  @Nullable
  public Integer getFocusAll() {
    return mFocusAll;
  }

  public abstract void setDataSize(@Nullable Integer dataSize);

  @Nullable
  public Integer getDataSize() {
    return mDataSize;
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters and the returned binding's
   * root is not added to it.
   */
  @NonNull
  public static ActivityFansListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFansListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFansListViewBinding>inflateInternal(inflater, R.layout.activity_fans_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFansListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFansListViewBinding>inflateInternal(inflater, R.layout.activity_fans_list_view, null, false, component);
  }

  /**
   * Assumes the view is the root of an inflated activity_fans_list_view layout.
   */
  @NonNull
  public static ActivityFansListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFansListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFansListViewBinding)bind(component, view, R.layout.activity_fans_list_view);
  }
}
