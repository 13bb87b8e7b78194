/*
 * Exposes the three views of an item layout, a root RelativeLayout, a marker View and a text
 * label, plus one bindable CommunityBean. inflate builds adapter_attribute_item_view and bind
 * wraps a view already inflated from it; both return the concrete binding. setCommunity is the
 * entry point that changes what the views show.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.app.yeye.bean.CommunityBean;

public abstract class AdapterAttributeItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View geView;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvAttribute;

  /**
   * Returned by getCommunity. It is null until setCommunity stores a value.
   */
  @Bindable
  protected CommunityBean mCommunity;

  protected AdapterAttributeItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View geView, RelativeLayout rlLay, TextView tvAttribute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geView = geView;
    this.rlLay = rlLay;
    this.tvAttribute = tvAttribute;
  }

  public abstract void setCommunity(@Nullable CommunityBean community);

  @Nullable
  public CommunityBean getCommunity() {
    return mCommunity;
  }

  /**
   * Passes the default component. The parent supplies layout parameters, and with attachToRoot
   * true the new view is also added to it.
   */
  public static AdapterAttributeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAttributeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAttributeItemViewBinding>inflateInternal(inflater, R.layout.adapter_attribute_item_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout attributes have nothing to resolve against, and the caller
   * must attach the view.
   */
  public static AdapterAttributeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAttributeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAttributeItemViewBinding>inflateInternal(inflater, R.layout.adapter_attribute_item_view, null, false, component);
  }

  /**
   * The view must be the root of adapter_attribute_item_view, because the cast assumes it.
   */
  public static AdapterAttributeItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAttributeItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterAttributeItemViewBinding)bind(component, view, R.layout.adapter_attribute_item_view);
  }
}
