/*
 * Gives typed access to the five views of the community-choice list item layout and holds the
 * ZoneBean that fills them. Callers get an instance through an inflate overload or bind. Each of
 * these passes this layout's resource id to the data binding library, with either the default
 * binding component or one supplied by the caller. The concrete subclass supplies setZone, which
 * stores the bean and schedules a rebind. getZone only returns the stored field, so it reflects
 * the last value set rather than what the views currently show.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.app.yeye.bean.ZoneBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterPostChooseCommunityItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeam;

  /**
   * Holds the last value passed to setZone and is null until set. A null here binds the item with
   * the unselected look, an empty avatar path and a null name.
   */
  @Bindable
  protected ZoneBean mZone;

  protected AdapterPostChooseCommunityItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChecked, ShapeableImageView ivHead, RelativeLayout rlLay,
      TextView tvName, TextView tvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivHead = ivHead;
    this.rlLay = rlLay;
    this.tvName = tvName;
    this.tvTeam = tvTeam;
  }

  public abstract void setZone(@Nullable ZoneBean zone);

  @Nullable
  public ZoneBean getZone() {
    return mZone;
  }

  /**
   * Inflates the layout under root; when attachToRoot is true the new views are also added to
   * root.
   */
  @NonNull
  public static AdapterPostChooseCommunityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPostChooseCommunityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPostChooseCommunityItemViewBinding>inflateInternal(inflater, R.layout.adapter_post_choose_community_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPostChooseCommunityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPostChooseCommunityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPostChooseCommunityItemViewBinding>inflateInternal(inflater, R.layout.adapter_post_choose_community_item_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static AdapterPostChooseCommunityItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPostChooseCommunityItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterPostChooseCommunityItemViewBinding)bind(component, view, R.layout.adapter_post_choose_community_item_view);
  }
}
