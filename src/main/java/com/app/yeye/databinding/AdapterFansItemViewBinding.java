/*
 * Declares the binding for a fan row. It holds final references to the avatar image and to the
 * follow-count, name and operation TextViews, plus the FanBean shown, and leaves setFan to a
 * concrete subclass. Every static inflate overload and bind target adapter_fans_item_view and
 * differ only in the parent, the attach flag and the binding component.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.app.yeye.bean.FanBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterFansItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  /**
   * Written only by setFan; getFan returns null until a fan is set.
   */
  @Bindable
  protected FanBean mFan;

  protected AdapterFansItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivHead, TextView tvFollowCount, TextView tvName, TextView tvOperation) {
    // The base class gets the observed-field count; the four views are fixed after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvFollowCount = tvFollowCount;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
  }

  public abstract void setFan(@Nullable FanBean fan);

  @Nullable
  public FanBean getFan() {
    return mFan;
  }

  @NonNull
  public static AdapterFansItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the row is added to root or root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFansItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFansItemViewBinding>inflateInternal(inflater, R.layout.adapter_fans_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFansItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFansItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFansItemViewBinding>inflateInternal(inflater, R.layout.adapter_fans_item_view, null, false, component);
  }

  public static AdapterFansItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFansItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating one; the cast expects that view to come from
    // adapter_fans_item_view.
    return (AdapterFansItemViewBinding)bind(component, view, R.layout.adapter_fans_item_view);
  }
}
