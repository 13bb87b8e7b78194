/*
 * Declares the views of the community inner layout and provides the static inflate and bind
 * factories for fragment_community_inner_view. The views are a refresh layout, a list area and a
 * no-content view. NoLayout and listLayout are typed as plain View, so no nested binding is
 * exposed for the list area.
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

public abstract class FragmentCommunityInnerViewBinding extends ViewDataBinding {
  @NonNull
  public final View NoLayout;

  @NonNull
  public final View listLayout;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The three view references are final, set once here and never reassigned.
   */
  protected FragmentCommunityInnerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View NoLayout, View listLayout, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoLayout = NoLayout;
    this.listLayout = listLayout;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentCommunityInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityInnerViewBinding>inflateInternal(inflater, R.layout.fragment_community_inner_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityInnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<FragmentCommunityInnerViewBinding>inflateInternal(inflater, R.layout.fragment_community_inner_view, null, false, component);
  }

  @NonNull
  public static FragmentCommunityInnerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityInnerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentCommunityInnerViewBinding)bind(component, view, R.layout.fragment_community_inner_view);
  }
}
