/*
 * Gives callers the views of the fragment_my_view layout, mostly images, text fields and clickable
 * rows, together with one bindable variable, user, of type UserBean. setUser is abstract, so the
 * concrete subclass stores the value, marks it dirty and schedules the rebind that pushes it into
 * the views, while getUser only returns the stored reference. The static inflate and bind
 * overloads go through ViewDataBinding with the layout id, the short forms using DataBindingUtil's
 * default component.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.app.yeye.bean.UserBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentMyViewBinding extends ViewDataBinding {
  /**
   * Declared as ShapeableImageView, so its outline shape can be set on the view itself.
   */
  @NonNull
  public final ShapeableImageView ivAd;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivSmrz;

  @NonNull
  public final ImageView ivWdsz;

  @NonNull
  public final LinearLayout llCommunityLay;

  @NonNull
  public final LinearLayout llMyPostLay;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlRmrz;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvFanTip;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvName;

  /**
   * Despite the tv prefix this field is an ImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvSeeInfo;

  /**
   * This field is a LinearLayout and not a TextView; treat it as a container, for example for
   * click handling.
   */
  @NonNull
  public final LinearLayout tvUpdateInfo;

  /**
   * Last user passed to setUser, or null if none was set. getUser returns this same reference.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * Each view must be passed in the position the subclass uses. Swapping two parameters of the
   * same type, for example two TextViews, would compile but assign the wrong view.
   */
  protected FragmentMyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAd, ShapeableImageView ivHead, ImageView ivHelp, ImageView ivSmrz,
      ImageView ivWdsz, LinearLayout llCommunityLay, LinearLayout llMyPostLay,
      RelativeLayout rlHelp, RelativeLayout rlRmrz, RelativeLayout rlSetting, TextView tvFan,
      TextView tvFanTip, TextView tvFollow, TextView tvFollowNum, TextView tvName,
      ImageView tvSeeInfo, LinearLayout tvUpdateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.ivHead = ivHead;
    this.ivHelp = ivHelp;
    this.ivSmrz = ivSmrz;
    this.ivWdsz = ivWdsz;
    this.llCommunityLay = llCommunityLay;
    this.llMyPostLay = llMyPostLay;
    this.rlHelp = rlHelp;
    this.rlRmrz = rlRmrz;
    this.rlSetting = rlSetting;
    this.tvFan = tvFan;
    this.tvFanTip = tvFanTip;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvName = tvName;
    this.tvSeeInfo = tvSeeInfo;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  /**
   * Implementations must mark the user dirty and request a rebind. Assigning mUser directly would
   * not update the views.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fixes which concrete subclass inflateInternal returns.
   */
  @NonNull
  @Deprecated
  public static FragmentMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyViewBinding>inflateInternal(inflater, R.layout.fragment_my_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyViewBinding>inflateInternal(inflater, R.layout.fragment_my_view, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_my_view, keyed by that layout id.
   */
  @NonNull
  public static FragmentMyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyViewBinding)bind(component, view, R.layout.fragment_my_view);
  }
}
