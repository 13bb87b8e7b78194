/*
 * Declares the typed handle for the system menu item layout. It holds six views fixed at
 * construction and keeps the bound SystemMenusBean in mMenu, which only a subclass's setMenu
 * writes. The inflate and bind overloads all resolve the same layout resource through
 * ViewDataBinding, and the ones without a component argument fill in DataBindingUtil's default.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.app.yeye.bean.SystemMenusBean;

public abstract class AdapterSystemMenuItemViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLay;

  @NonNull
  public final ImageView ivMenu;

  /**
   * This is a plain View rather than a widget type. The implementation toggles its visibility from
   * the bean's message count.
   */
  @NonNull
  public final View redView;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected SystemMenusBean mMenu;

  /**
   * The fields are final and set only here, so the view references never change for the life of
   * the binding.
   */
  protected AdapterSystemMenuItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLay, ImageView ivMenu, View redView,
      RelativeLayout rlLay, TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLay = flLay;
    this.ivMenu = ivMenu;
    this.redView = redView;
    this.rlLay = rlLay;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  public abstract void setMenu(@Nullable SystemMenusBean Menu);

  @Nullable
  public SystemMenusBean getMenu() {
    return mMenu;
  }

  @NonNull
  public static AdapterSystemMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSystemMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<AdapterSystemMenuItemViewBinding>inflateInternal(inflater, R.layout.adapter_system_menu_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSystemMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSystemMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root params are not resolved against one.
    return ViewDataBinding.<AdapterSystemMenuItemViewBinding>inflateInternal(inflater, R.layout.adapter_system_menu_item_view, null, false, component);
  }

  public static AdapterSystemMenuItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSystemMenuItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from adapter_system_menu_item_view.
    return (AdapterSystemMenuItemViewBinding)bind(component, view, R.layout.adapter_system_menu_item_view);
  }
}
