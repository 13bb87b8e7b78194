/*
 * Gives typed access to the avatar, container and name views of the related-group item layout and
 * holds the SearchCommunityBean bound to them. The inflate overloads and bind pass this layout's
 * resource id, with the default or a given binding component, to the data binding library. The
 * subclass's setCommunity stores the bean and schedules a rebind, and getCommunity returns the
 * stored field.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.app.yeye.bean.SearchCommunityBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterRelatedGroupItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setCommunity is called; a null bean binds as an empty name and an empty cover URL.
   */
  @Bindable
  protected SearchCommunityBean mCommunity;

  /**
   * Receives views the subclass has already located; the subclass passes a local field count of 0
   * because it tracks no observable fields.
   */
  protected AdapterRelatedGroupItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivHead, LinearLayout llLay, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llLay = llLay;
    this.tvName = tvName;
  }

  public abstract void setCommunity(@Nullable SearchCommunityBean community);

  @Nullable
  public SearchCommunityBean getCommunity() {
    return mCommunity;
  }

  @NonNull
  public static AdapterRelatedGroupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRelatedGroupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRelatedGroupItemViewBinding>inflateInternal(inflater, R.layout.adapter_related_group_item_view, root, attachToRoot, component);
  }

  /**
   * Creates the views detached, with no parent, using the default component.
   */
  @NonNull
  public static AdapterRelatedGroupItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRelatedGroupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRelatedGroupItemViewBinding>inflateInternal(inflater, R.layout.adapter_related_group_item_view, null, false, component);
  }

  /**
   * Expects a view that was inflated from this layout and uses the default component.
   */
  public static AdapterRelatedGroupItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRelatedGroupItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterRelatedGroupItemViewBinding)bind(component, view, R.layout.adapter_related_group_item_view);
  }
}
