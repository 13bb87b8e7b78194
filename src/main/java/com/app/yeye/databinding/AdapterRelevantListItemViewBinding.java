/*
 * Declares the binding contract for the adapter_relevant_list_item_view layout, which shows either
 * a user or a community in one row. It exposes four view references set by the subclass
 * constructor. It also holds three bindable inputs, each with an abstract setter and a plain
 * getter: a SearchUserBean, a SearchCommunityBean, and an Integer that chooses between them.
 * Instances come from inflate, which builds the tree from the layout with the default or a given
 * component, or from bind, which attaches to an existing view.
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
import com.app.yeye.bean.SearchCommunityBean;
import com.app.yeye.bean.SearchUserBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterRelevantListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  /**
   * Stays null until setInfo is called. The getters below return these fields unchanged.
   */
  @Bindable
  protected SearchUserBean mInfo;

  @Bindable
  protected SearchCommunityBean mCommunity;

  /**
   * Decides which of mInfo and mCommunity supplies the head image. The implementation treats 1 as
   * the user and any other value, null included, as the community.
   */
  @Bindable
  protected Integer mShowType;

  protected AdapterRelevantListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivHead, TextView tvFollowCount, TextView tvName, TextView tvOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvFollowCount = tvFollowCount;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
  }

  public abstract void setInfo(@Nullable SearchUserBean info);

  public abstract void setCommunity(@Nullable SearchCommunityBean community);

  public abstract void setShowType(@Nullable Integer showType);

  @Nullable
  public Integer getShowType() {
    return mShowType;
  }

  @Nullable
  public SearchUserBean getInfo() {
    return mInfo;
  }

  @Nullable
  public SearchCommunityBean getCommunity() {
    return mCommunity;
  }

  @NonNull
  public static AdapterRelevantListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingUtil component, and the four-argument overload passes
    // the layout id to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRelevantListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRelevantListItemViewBinding>inflateInternal(inflater, R.layout.adapter_relevant_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRelevantListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRelevantListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach flag, the returned root has no parent, and the layout
    // params of the root element are not applied from one.
    return ViewDataBinding.<AdapterRelevantListItemViewBinding>inflateInternal(inflater, R.layout.adapter_relevant_list_item_view, null, false, component);
  }

  public static AdapterRelevantListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRelevantListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base lookup builds the class that matches this layout.
    return (AdapterRelevantListItemViewBinding)bind(component, view, R.layout.adapter_relevant_list_item_view);
  }
}
