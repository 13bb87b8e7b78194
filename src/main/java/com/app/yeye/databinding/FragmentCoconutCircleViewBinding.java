/*
 * Declares the views of the circle tab header and the tab-option view model it binds to, and
 * provides static factories that inflate or bind that layout. The views are a search text, a
 * release text, four tab labels and a content frame. The subclass implements setTabOption and the
 * binding logic, and the protected mTabOption field holds what getTabOption returns.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.app.yeye.viewmodel.CircleOptionViewModel;

public abstract class FragmentCoconutCircleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FrameLayout frameLay;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRelease;

  /**
   * No initializer, so it is null until the subclass setter stores a model.
   */
  @Bindable
  protected CircleOptionViewModel mTabOption;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentCoconutCircleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etSearch, FrameLayout frameLay, TextView tvCommunity, TextView tvFollow,
      TextView tvGroup, TextView tvRecommend, TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.frameLay = frameLay;
    this.tvCommunity = tvCommunity;
    this.tvFollow = tvFollow;
    this.tvGroup = tvGroup;
    this.tvRecommend = tvRecommend;
    this.tvRelease = tvRelease;
  }

  public abstract void setTabOption(@Nullable CircleOptionViewModel tabOption);

  @Nullable
  public CircleOptionViewModel getTabOption() {
    return mTabOption;
  }

  @NonNull
  public static FragmentCoconutCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoconutCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_coconut_circle_view and returns its binding, and attaches
    // it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCoconutCircleViewBinding>inflateInternal(inflater, R.layout.fragment_coconut_circle_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoconutCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoconutCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<FragmentCoconutCircleViewBinding>inflateInternal(inflater, R.layout.fragment_coconut_circle_view, null, false, component);
  }

  @NonNull
  public static FragmentCoconutCircleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoconutCircleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentCoconutCircleViewBinding)bind(component, view, R.layout.fragment_coconut_circle_view);
  }
}
