/*
 * Gives callers the refresh container and the two lists rvMenuList and rvSysList from the
 * fragment_message_view layout, plus static methods to inflate that layout or attach to an
 * existing instance of it. Each short overload supplies DataBindingUtil's default component and
 * passes through to its deprecated form, which hands the layout id to ViewDataBinding. No bindable
 * variables are declared, so callers fill the lists themselves through these fields.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final RecyclerView rvSysList;

  /**
   * The three views arrive already located and cast by the subclass. Their order here must match
   * the order the subclass passes them in.
   */
  protected FragmentMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvMenuList, RecyclerView rvSysList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvMenuList = rvMenuList;
    this.rvSysList = rvSysList;
  }

  @NonNull
  public static FragmentMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass for this layout id; the cast is fixed by the type argument.
    return ViewDataBinding.<FragmentMessageViewBinding>inflateInternal(inflater, R.layout.fragment_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageViewBinding>inflateInternal(inflater, R.layout.fragment_message_view, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_message_view for the lookup by layout id to
   * produce this type.
   */
  @NonNull
  public static FragmentMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageViewBinding)bind(component, view, R.layout.fragment_message_view);
  }
}
