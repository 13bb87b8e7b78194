/*
 * Gives callers the two views NoLayout and listLayout from the fragment_concerned_community_view
 * layout, plus static methods that either inflate that layout or attach to a view already inflated
 * from it. Each short overload fills in DataBindingUtil's default component and passes through to
 * its deprecated counterpart, which hands the layout id to ViewDataBinding. The object that comes
 * back is the concrete subclass. The layout binds no variables, so callers use it only to reach
 * the two views.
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

public abstract class FragmentConcernedCommunityViewBinding extends ViewDataBinding {
  @NonNull
  public final View NoLayout;

  @NonNull
  public final View listLayout;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the base class watches for changes.
   */
  protected FragmentConcernedCommunityViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View NoLayout, View listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NoLayout = NoLayout;
    this.listLayout = listLayout;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true and root is non-null, the new tree is
   * added to root. When it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentConcernedCommunityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConcernedCommunityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConcernedCommunityViewBinding>inflateInternal(inflater, R.layout.fragment_concerned_community_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConcernedCommunityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConcernedCommunityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConcernedCommunityViewBinding>inflateInternal(inflater, R.layout.fragment_concerned_community_view, null, false, component);
  }

  /**
   * The view must come from this same layout, because the lookup is keyed by
   * R.layout.fragment_concerned_community_view.
   */
  @NonNull
  public static FragmentConcernedCommunityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConcernedCommunityViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConcernedCommunityViewBinding)bind(component, view, R.layout.fragment_concerned_community_view);
  }
}
