/*
 * Holds typed references to the sixteen views of the activity_geren_bar_view layout, plus three
 * bindable inputs: a show type, a follow status and a BarTopBean with profile data. The static
 * inflate and bind methods supply the layout id and, unless one is given, the default binding
 * component, then leave building the instance to ViewDataBinding. Because the class is abstract,
 * what comes back is a concrete subclass. Callers push data through the abstract setters, the
 * subclass turns each change into view updates on its next binding pass, and the getters return
 * the last stored value.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.yeye.R;
import com.app.yeye.bean.BarTopBean;
import com.app.yeye.tools.status.StatusBarHeightView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views are fixed at construction and are never null. The three protected fields are written by
 * the subclass setters and read back in its executeBindings.
 */
public abstract class ActivityGerenBarViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout barLay;

  @NonNull
  public final CoordinatorLayout coordLay;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayout llFanLay;

  @NonNull
  public final LinearLayout llFollowLay;

  @NonNull
  public final ViewPager postBarPager;

  @NonNull
  public final SlidingTabLayout postBarTabLay;

  @NonNull
  public final RelativeLayout rlCollLay;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final TextView tvAcTitle;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdateInfo;

  /**
   * In the Impl binding, only a value of exactly 1 makes tvUpdateInfo visible; null and every
   * other number hide it.
   */
  @Bindable
  protected Integer mShowType;

  /**
   * Null is unboxed to 0, so null and 0 both select the '+关注' style of tvFollow, and any other
   * number selects '已关注'.
   */
  @Bindable
  protected Integer mBeFocusStatus;

  /**
   * Null is accepted: the Impl binding then shows counts of 0, an empty nickname and the bare
   * 'ID:' prefix.
   */
  @Bindable
  protected BarTopBean mInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, 0 for the Impl
   * binding. The views arrive already cast from its bindings array, in this parameter order.
   */
  protected ActivityGerenBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout barLay, CoordinatorLayout coordLay, FrameLayout flBack,
      ShapeableImageView ivHead, LinearLayout llFanLay, LinearLayout llFollowLay,
      ViewPager postBarPager, SlidingTabLayout postBarTabLay, RelativeLayout rlCollLay,
      RelativeLayout rlTitleLay, StatusBarHeightView statusBar, TabLayout tabLay,
      TextView tvAcTitle, TextView tvFollow, TextView tvName, TextView tvUpdateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLay = barLay;
    this.coordLay = coordLay;
    this.flBack = flBack;
    this.ivHead = ivHead;
    this.llFanLay = llFanLay;
    this.llFollowLay = llFollowLay;
    this.postBarPager = postBarPager;
    this.postBarTabLay = postBarTabLay;
    this.rlCollLay = rlCollLay;
    this.rlTitleLay = rlTitleLay;
    this.statusBar = statusBar;
    this.tabLay = tabLay;
    this.tvAcTitle = tvAcTitle;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  public abstract void setShowType(@Nullable Integer showType);

  @Nullable
  public Integer getShowType() {
    return mShowType;
  }

  public abstract void setBeFocusStatus(@Nullable Integer beFocusStatus);

  @Nullable
  public Integer getBeFocusStatus() {
    return mBeFocusStatus;
  }

  public abstract void setInfo(@Nullable BarTopBean info);

  @Nullable
  public BarTopBean getInfo() {
    return mInfo;
  }

  /**
   * Inflates the layout under root using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityGerenBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGerenBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGerenBarViewBinding>inflateInternal(inflater, R.layout.activity_geren_bar_view, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not attached
   * anywhere and the caller must add it, for example with setContentView.
   */
  @NonNull
  public static ActivityGerenBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGerenBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGerenBarViewBinding>inflateInternal(inflater, R.layout.activity_geren_bar_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_geren_bar_view layout; the generic bind is
   * looked up by this layout id and its result is cast to this type.
   */
  @NonNull
  public static ActivityGerenBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGerenBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGerenBarViewBinding)bind(component, view, R.layout.activity_geren_bar_view);
  }
}
