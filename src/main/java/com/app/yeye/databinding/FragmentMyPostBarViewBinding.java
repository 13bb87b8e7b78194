/*
 * Gives callers NoLayout, listLayout and the refresh container from fragment_my_post_bar_view,
 * along with static methods that inflate that layout or bind to an already inflated instance. The
 * short overloads fill in DataBindingUtil's default component and pass through to the deprecated
 * forms, which give ViewDataBinding the layout id. Nothing in the layout is driven by a variable,
 * so these fields are the only way in.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyPostBarViewBinding extends ViewDataBinding {
  @NonNull
  public final View NoLayout;

  @NonNull
  public final View listLayout;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Views arrive already located by the subclass, in the order NoLayout, listLayout, refresh.
   */
  protected FragmentMyPostBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View NoLayout, View listLayout, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoLayout = NoLayout;
    this.listLayout = listLayout;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentMyPostBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true with a non-null root adds the inflated tree to root; otherwise root, if
   * given, only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPostBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPostBarViewBinding>inflateInternal(inflater, R.layout.fragment_my_post_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPostBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPostBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPostBarViewBinding>inflateInternal(inflater, R.layout.fragment_my_post_bar_view, null, false, component);
  }

  /**
   * The view has to come from fragment_my_post_bar_view, since the lookup is keyed by that layout
   * id.
   */
  @NonNull
  public static FragmentMyPostBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPostBarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyPostBarViewBinding)bind(component, view, R.layout.fragment_my_post_bar_view);
  }
}
