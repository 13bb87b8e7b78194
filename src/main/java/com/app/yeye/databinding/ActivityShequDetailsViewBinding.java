/*
 * Declares the typed binding for the layout activity_shequ_details_view. It holds one final
 * reference per view with an id, each passed in through the constructor, plus two bindable
 * variables: an Integer attention status and a CommunityOutlineBean. The setters are abstract, so
 * a concrete subclass decides how a new value reaches the views, while the getters here just
 * return the stored field. The static inflate and bind overloads are the entry points. All of them
 * resolve to the same layout resource, and the short forms fill in DataBindingUtil's default
 * component.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.app.yeye.bean.CommunityOutlineBean;
import com.app.yeye.tools.status.StatusBarHeightView;
import com.app.yeye.view.MarqueeTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityShequDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout barLay;

  @NonNull
  public final LinearLayout collapsingLay;

  @NonNull
  public final CoordinatorLayout coordLay;

  @NonNull
  public final ViewPager detailsPager;

  @NonNull
  public final SlidingTabLayout detailsTabLay;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final LinearLayout llInfoLay;

  @NonNull
  public final LinearLayout llMessageLay;

  @NonNull
  public final LinearLayout llTabLay;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final MarqueeTextView textSwitcher;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShenFen;

  /**
   * Last attention status passed to setAttentionStatus. It stays null until the setter runs, so
   * getAttentionStatus can return null.
   */
  @Bindable
  protected Integer mAttentionStatus;

  /**
   * Last bean passed to setInfo. It is null until set, and a null here is allowed by the setter's
   * annotation.
   */
  @Bindable
  protected CommunityOutlineBean mInfo;

  /**
   * Receives the already-located views from the subclass and stores them as final fields.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityShequDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout barLay, LinearLayout collapsingLay, CoordinatorLayout coordLay,
      ViewPager detailsPager, SlidingTabLayout detailsTabLay, EditText etSearch,
      FrameLayout flBack, ShapeableImageView ivHead, ImageView ivHorn, ImageView ivRelease,
      LinearLayout llInfoLay, LinearLayout llMessageLay, LinearLayout llTabLay,
      RelativeLayout rlTitleLay, StatusBarHeightView statusBar, TabLayout tabLay,
      MarqueeTextView textSwitcher, TextView tvCommunityName, TextView tvFollow,
      TextView tvFollowInfo, TextView tvName, TextView tvShare, TextView tvShenFen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLay = barLay;
    this.collapsingLay = collapsingLay;
    this.coordLay = coordLay;
    this.detailsPager = detailsPager;
    this.detailsTabLay = detailsTabLay;
    this.etSearch = etSearch;
    this.flBack = flBack;
    this.ivHead = ivHead;
    this.ivHorn = ivHorn;
    this.ivRelease = ivRelease;
    this.llInfoLay = llInfoLay;
    this.llMessageLay = llMessageLay;
    this.llTabLay = llTabLay;
    this.rlTitleLay = rlTitleLay;
    this.statusBar = statusBar;
    this.tabLay = tabLay;
    this.textSwitcher = textSwitcher;
    this.tvCommunityName = tvCommunityName;
    this.tvFollow = tvFollow;
    this.tvFollowInfo = tvFollowInfo;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvShenFen = tvShenFen;
  }

  /**
   * Implementations must store the value in mAttentionStatus so that getAttentionStatus reflects
   * it.
   */
  public abstract void setAttentionStatus(@Nullable Integer attentionStatus);

  @Nullable
  public Integer getAttentionStatus() {
    return mAttentionStatus;
  }

  /**
   * Implementations must store the value in mInfo so that getInfo reflects it.
   */
  public abstract void setInfo(@Nullable CommunityOutlineBean info);

  @Nullable
  public CommunityOutlineBean getInfo() {
    return mInfo;
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true, using the default
   * binding component.
   */
  @NonNull
  public static ActivityShequDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflating overloads end here or in the two-argument form. Both call inflateInternal with
   * the same layout id, so the returned binding always belongs to activity_shequ_details_view.
   */
  @NonNull
  @Deprecated
  public static ActivityShequDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShequDetailsViewBinding>inflateInternal(inflater, R.layout.activity_shequ_details_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from a parent are not applied and the root is not
   * attached.
   */
  @NonNull
  public static ActivityShequDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot, which makes the result a standalone view tree.
   */
  @NonNull
  @Deprecated
  public static ActivityShequDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShequDetailsViewBinding>inflateInternal(inflater, R.layout.activity_shequ_details_view, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from this layout, instead of inflating a new one.
   */
  public static ActivityShequDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type. It relies on view having come from
   * activity_shequ_details_view, since the layout id is what picks the concrete class.
   */
  @Deprecated
  public static ActivityShequDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShequDetailsViewBinding)bind(component, view, R.layout.activity_shequ_details_view);
  }
}
