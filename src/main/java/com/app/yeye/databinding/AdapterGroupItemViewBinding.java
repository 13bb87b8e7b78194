/*
 * Declares the binding type for one group cell: the tvName view and the
 * ChooseGroupBean.GroupListBean it shows. Every inflate and bind overload comes down to
 * R.layout.adapter_group_item_view through ViewDataBinding, which returns a concrete subclass.
 * Callers then call setGroup on that subclass, and it turns the bean into the cell's text and
 * colors.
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
import com.app.yeye.bean.ChooseGroupBean;

/**
 * Binding for adapter_group_item_view. It exposes the group name view and holds the
 * GroupListBean shown.
 */
public abstract class AdapterGroupItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Change this through setGroup, which marks the row dirty. Writing the field directly does
   * not rebind.
   */
  @Bindable
  protected ChooseGroupBean.GroupListBean mGroup;

  /**
   * tvName is handed in by the subclass from its mapped views. It is final, so callers can reach
   * the view directly for as long as the binding lives.
   */
  protected AdapterGroupItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind. Null is allowed.
   */
  public abstract void setGroup(@Nullable ChooseGroupBean.GroupListBean group);

  @Nullable
  public ChooseGroupBean.GroupListBean getGroup() {
    return mGroup;
  }

  @NonNull
  public static AdapterGroupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default DataBindingComponent. The overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated cell is added to root. With false, root only
    // supplies the layout params.
    return ViewDataBinding.<AdapterGroupItemViewBinding>inflateInternal(inflater, R.layout.adapter_group_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGroupItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<AdapterGroupItemViewBinding>inflateInternal(inflater, R.layout.adapter_group_item_view, null, false, component);
  }

  @NonNull
  public static AdapterGroupItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGroupItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from adapter_group_item_view.
    return (AdapterGroupItemViewBinding)bind(component, view, R.layout.adapter_group_item_view);
  }
}
