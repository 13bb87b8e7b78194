/*
 * Declares the abstract binding type for fragment_thumbs_up_view together with its factories.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_thumbs_up_view. The concrete subclass that comes back holds the layout's
 * RecyclerView in rvList.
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

/**
 * Binding for fragment_thumbs_up_view. It exposes only the rvList RecyclerView and declares no
 * variables.
 */
public abstract class FragmentThumbsUpViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. rvList is assigned
   * once here and is final.
   */
  protected FragmentThumbsUpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentThumbsUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so binding
    // adapters come from the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThumbsUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view. When attachToRoot is true, root also
    // receives the inflated view as a child.
    return ViewDataBinding.<FragmentThumbsUpViewBinding>inflateInternal(inflater, R.layout.fragment_thumbs_up_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThumbsUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThumbsUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root take effect only once the
    // caller adds the view to a parent.
    return ViewDataBinding.<FragmentThumbsUpViewBinding>inflateInternal(inflater, R.layout.fragment_thumbs_up_view, null, false, component);
  }

  @NonNull
  public static FragmentThumbsUpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThumbsUpViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, inflated with its binding tags still present.
    return (FragmentThumbsUpViewBinding)bind(component, view, R.layout.fragment_thumbs_up_view);
  }
}
