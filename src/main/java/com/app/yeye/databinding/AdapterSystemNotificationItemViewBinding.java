/*
 * Declares the typed handle for the system notification item layout. It holds eight views fixed at
 * construction, including a NineGridView and a video block, and keeps the bound
 * SystemNotificationBean in mBean, which only a subclass's setBean writes. Every inflate and bind
 * overload resolves the same layout resource through ViewDataBinding, and the overloads without a
 * component argument supply DataBindingUtil's default.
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
import com.app.yeye.bean.SystemNotificationBean;
import com.app.yeye.view.ninegridview.NineGridView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterSystemNotificationItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivVideoBg;

  @NonNull
  public final LinearLayout llLay;

  /**
   * A NineGridView from the project's own view package. This class only holds the reference.
   */
  @NonNull
  public final NineGridView nineGrid;

  @NonNull
  public final View redView;

  @NonNull
  public final RelativeLayout rlVideoLay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SystemNotificationBean mBean;

  /**
   * The parameter order is the order in which subclasses must pass the mapped views. The fields
   * are final and set only here.
   */
  protected AdapterSystemNotificationItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivVideoBg, LinearLayout llLay, NineGridView nineGrid,
      View redView, RelativeLayout rlVideoLay, TextView tvContent, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoBg = ivVideoBg;
    this.llLay = llLay;
    this.nineGrid = nineGrid;
    this.redView = redView;
    this.rlVideoLay = rlVideoLay;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable SystemNotificationBean Bean);

  @Nullable
  public SystemNotificationBean getBean() {
    return mBean;
  }

  @NonNull
  public static AdapterSystemNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSystemNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row stays out of root, and root is still used for layout
    // params.
    return ViewDataBinding.<AdapterSystemNotificationItemViewBinding>inflateInternal(inflater, R.layout.adapter_system_notification_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSystemNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSystemNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root params are not resolved against one.
    return ViewDataBinding.<AdapterSystemNotificationItemViewBinding>inflateInternal(inflater, R.layout.adapter_system_notification_item_view, null, false, component);
  }

  public static AdapterSystemNotificationItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSystemNotificationItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from adapter_system_notification_item_view.
    return (AdapterSystemNotificationItemViewBinding)bind(component, view, R.layout.adapter_system_notification_item_view);
  }
}
