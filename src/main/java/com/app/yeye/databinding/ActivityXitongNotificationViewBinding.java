/*
 * Declares the binding type for the activity_xitong_notification_view layout. It holds the refresh
 * container, the list view and one bindable nullable Integer, whose setter a subclass supplies.
 * The static inflate and bind methods turn a LayoutInflater or an existing view into an instance.
 * The forms without a component pass DataBindingUtil's default component to the deprecated forms,
 * which name the layout.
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

import com.app.yeye.R;

public abstract class ActivityXitongNotificationViewBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
  /**
   * Returned by getDataSize. It is written by the subclass's setDataSize, which also marks it
   * dirty and schedules a rebind.
   */
  @Bindable
  protected Integer mDataSize;

  protected ActivityXitongNotificationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  public abstract void setDataSize(@Nullable Integer dataSize);

  @Nullable
  public Integer getDataSize() {
    return mDataSize;
  }

  @NonNull
  public static ActivityXitongNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXitongNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_xitong_notification_view and returns the binding built for it. The root
    // may be null.
    return ViewDataBinding.<ActivityXitongNotificationViewBinding>inflateInternal(inflater, R.layout.activity_xitong_notification_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXitongNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXitongNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the inflated view is not attached anywhere
    // and the caller must add it.
    return ViewDataBinding.<ActivityXitongNotificationViewBinding>inflateInternal(inflater, R.layout.activity_xitong_notification_view, null, false, component);
  }

  public static ActivityXitongNotificationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXitongNotificationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_xitong_notification_view, and the
    // layout id selects the binding class.
    return (ActivityXitongNotificationViewBinding)bind(component, view, R.layout.activity_xitong_notification_view);
  }
}
