/*
 * Declares the binding for a followed-community row. It holds final references to the row's image,
 * layout and text views and to the FollowCommunityBean being shown, and leaves setInfo and the
 * update logic to a concrete subclass. Every static inflate and bind method resolves to
 * inflateInternal or bind with the adapter_concerned_community_item_view layout. The overloads
 * differ only in the parent, the attach flag and the binding component.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.app.yeye.bean.FollowCommunityBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterConcernedCommunityItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayout llCenterLay;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  /**
   * Set only through setInfo in the subclass; getInfo returns it as last set, or null before any
   * set.
   */
  @Bindable
  protected FollowCommunityBean mInfo;

  protected AdapterConcernedCommunityItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivHead, LinearLayout llCenterLay,
      RelativeLayout rlLay, TextView tvFollow, TextView tvName) {
    // The base constructor receives the number of observed local fields; the views are assigned
    // once here and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llCenterLay = llCenterLay;
    this.rlLay = rlLay;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  public abstract void setInfo(@Nullable FollowCommunityBean info);

  @Nullable
  public FollowCommunityBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static AdapterConcernedCommunityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot true the inflated row is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterConcernedCommunityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterConcernedCommunityItemViewBinding>inflateInternal(inflater, R.layout.adapter_concerned_community_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterConcernedCommunityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterConcernedCommunityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
    // to the row.
    return ViewDataBinding.<AdapterConcernedCommunityItemViewBinding>inflateInternal(inflater, R.layout.adapter_concerned_community_item_view, null, false, component);
  }

  public static AdapterConcernedCommunityItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterConcernedCommunityItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one; the cast expects that view
    // to come from this same layout.
    return (AdapterConcernedCommunityItemViewBinding)bind(component, view, R.layout.adapter_concerned_community_item_view);
  }
}
