/*
 * Defines the typed binding for the activity_common_list_view layout: it keeps the five views that
 * carry ids as final fields, stores two nullable Integer variables, and offers static inflate and
 * bind factories. Each factory that omits a component fills in DataBindingUtil's default and
 * forwards to a variant that hands the layout id to ViewDataBinding, which builds the concrete
 * subclass. Setters are abstract, so the subclass records the value, marks it dirty and schedules
 * a rebind, while the getters here only return the stored field.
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

public abstract class ActivityCommonListViewBinding extends ViewDataBinding {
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
   * Null until setFocusAll runs; the subclass unboxes null to 0 when it binds, so an unset value
   * enables the bottom button.
   */
  @Bindable
  protected Integer mFocusAll;

  @Bindable
  protected Integer mDataSize;

  /**
   * Reached only through a subclass constructor, which passes the views it located in the inflated
   * tree; a local field count of 0 means no observable objects are tracked.
   */
  protected ActivityCommonListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * attachToRoot follows LayoutInflater: when true the new tree is added to root, and when false
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCommonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonListViewBinding>inflateInternal(inflater, R.layout.activity_common_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonListViewBinding>inflateInternal(inflater, R.layout.activity_common_list_view, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_common_list_view layout.
   */
  @NonNull
  public static ActivityCommonListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommonListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonListViewBinding)bind(component, view, R.layout.activity_common_list_view);
  }
}
