/*
 * Declares the binding type for one service message row. It holds the avatar, content and time
 * views and the ServiceBean being shown. Every inflate and bind overload comes down to
 * R.layout.adapter_kefu_item_view through ViewDataBinding, which returns a concrete subclass.
 * Callers then call setService, and that subclass writes the bean's fields into the three views.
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
import com.app.yeye.bean.ServiceBean;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for adapter_kefu_item_view. It exposes the avatar, content and time views, and holds
 * the ServiceBean shown.
 */
public abstract class AdapterKefuItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Change this through setService. Writing the field directly does not mark the row dirty, so the
   * views keep their old content.
   */
  @Bindable
  protected ServiceBean mService;

  /**
   * The subclass passes the three views in this order, whatever their slot numbers in the layout
   * are.
   */
  protected AdapterKefuItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivHead, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind. Null is allowed.
   */
  public abstract void setService(@Nullable ServiceBean service);

  @Nullable
  public ServiceBean getService() {
    return mService;
  }

  @NonNull
  public static AdapterKefuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default DataBindingComponent. The overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterKefuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root. With false, root only
    // supplies the layout params.
    return ViewDataBinding.<AdapterKefuItemViewBinding>inflateInternal(inflater, R.layout.adapter_kefu_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterKefuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterKefuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<AdapterKefuItemViewBinding>inflateInternal(inflater, R.layout.adapter_kefu_item_view, null, false, component);
  }

  @NonNull
  public static AdapterKefuItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterKefuItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from adapter_kefu_item_view.
    return (AdapterKefuItemViewBinding)bind(component, view, R.layout.adapter_kefu_item_view);
  }
}
