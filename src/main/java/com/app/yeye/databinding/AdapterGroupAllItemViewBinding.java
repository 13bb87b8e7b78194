/*
 * Declares the binding for a group row. It holds final references to the avatar
 * ShapeableImageView, the follow-count and name TextViews, and the SmallGroupBean to show, and
 * leaves setGroup for a concrete subclass to implement. The inflate and bind factories all target
 * adapter_group_all_item_view and differ only in the parent, the attach flag and the binding
 * component.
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
import com.app.yeye.bean.SmallGroupBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterGroupAllItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvName;

  /**
   * Set through setGroup in a subclass; getGroup returns it as stored, or null until it is set.
   */
  @Bindable
  protected SmallGroupBean mGroup;

  protected AdapterGroupAllItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivHead, TextView tvFollowCount, TextView tvName) {
    // The base class records the observed-field count; the three views are assigned once and never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvFollowCount = tvFollowCount;
    this.tvName = tvName;
  }

  public abstract void setGroup(@Nullable SmallGroupBean group);

  @Nullable
  public SmallGroupBean getGroup() {
    return mGroup;
  }

  @NonNull
  public static AdapterGroupAllItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the row to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupAllItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGroupAllItemViewBinding>inflateInternal(inflater, R.layout.adapter_group_all_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGroupAllItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupAllItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterGroupAllItemViewBinding>inflateInternal(inflater, R.layout.adapter_group_all_item_view, null, false, component);
  }

  public static AdapterGroupAllItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGroupAllItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes it came from
    // adapter_group_all_item_view.
    return (AdapterGroupAllItemViewBinding)bind(component, view, R.layout.adapter_group_all_item_view);
  }
}
