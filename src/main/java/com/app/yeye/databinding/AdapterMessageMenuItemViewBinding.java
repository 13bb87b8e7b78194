/*
 * Declares the view handles and the bound menu bean of a message-menu list item, along with the
 * static entry points that build it from the adapter_message_menu_item_view layout. inflate
 * creates new views, and bind wraps views that are already inflated. Either way, the returned
 * object's setMenus drives the name and the count badge.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.app.yeye.bean.MessageMenusBean;

public abstract class AdapterMessageMenuItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Current menu bean, read by the subclass on each rebind; it stays null until setMenus is
   * called.
   */
  @Bindable
  protected MessageMenusBean mMenus;

  /**
   * Takes the child views located in the inflated layout and forwards the local-field count to
   * ViewDataBinding.
   */
  protected AdapterMessageMenuItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMenu, LinearLayout llLay, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.llLay = llLay;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * The subclass stores the bean and schedules a rebind of the name and the count.
   */
  public abstract void setMenus(@Nullable MessageMenusBean menus);

  @Nullable
  public MessageMenusBean getMenus() {
    return mMenus;
  }

  @NonNull
  public static AdapterMessageMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view.
    return ViewDataBinding.<AdapterMessageMenuItemViewBinding>inflateInternal(inflater, R.layout.adapter_message_menu_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMessageMenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageMenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached.
    return ViewDataBinding.<AdapterMessageMenuItemViewBinding>inflateInternal(inflater, R.layout.adapter_message_menu_item_view, null, false, component);
  }

  public static AdapterMessageMenuItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMessageMenuItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of adapter_message_menu_item_view for the lookup and the cast to
    // succeed.
    return (AdapterMessageMenuItemViewBinding)bind(component, view, R.layout.adapter_message_menu_item_view);
  }
}
