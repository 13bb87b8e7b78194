/*
 * Declares the view handles and the bound community of a followed-community list item, along with
 * the static entry points that build it from adapter_my_follow_item_view. inflate creates the
 * views, and bind wraps views already inflated from that layout. Once setCommunity is called, the
 * returned object fills the head image, the name and the counts line. The public fields give
 * direct access to child views, including llCenterLay and rlLay, which carry no bound data.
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

public abstract class AdapterMyFollowItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayout llCenterLay;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvGroupNameFollow;

  @NonNull
  public final TextView tvName;

  /**
   * Current community, read by the subclass on each rebind; it stays null until setCommunity
   * stores one.
   */
  @Bindable
  protected FollowCommunityBean mCommunity;

  /**
   * Takes the located child views and forwards the local-field count to ViewDataBinding.
   */
  protected AdapterMyFollowItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivHead, LinearLayout llCenterLay,
      RelativeLayout rlLay, TextView tvGroupNameFollow, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llCenterLay = llCenterLay;
    this.rlLay = rlLay;
    this.tvGroupNameFollow = tvGroupNameFollow;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the community and schedules a rebind.
   */
  public abstract void setCommunity(@Nullable FollowCommunityBean community);

  @Nullable
  public FollowCommunityBean getCommunity() {
    return mCommunity;
  }

  @NonNull
  public static AdapterMyFollowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyFollowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the view.
    return ViewDataBinding.<AdapterMyFollowItemViewBinding>inflateInternal(inflater, R.layout.adapter_my_follow_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyFollowItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyFollowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without layout parameters from a
    // container.
    return ViewDataBinding.<AdapterMyFollowItemViewBinding>inflateInternal(inflater, R.layout.adapter_my_follow_item_view, null, false, component);
  }

  public static AdapterMyFollowItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyFollowItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of adapter_my_follow_item_view.
    return (AdapterMyFollowItemViewBinding)bind(component, view, R.layout.adapter_my_follow_item_view);
  }
}
