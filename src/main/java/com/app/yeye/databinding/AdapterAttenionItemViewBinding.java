/*
 * Gives typed access to the four views of a list item layout, namely an avatar image, a name, a
 * count and an operation label, and to one bindable AttentionBean. Callers get an instance from
 * inflate, which builds the layout, or from bind, which wraps a view already inflated from it.
 * Both resolve to the concrete binding the data binding library pairs with
 * adapter_attenion_item_view. Changing the bean through setBean is what updates the views.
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
import com.app.yeye.bean.AttentionBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterAttenionItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  /**
   * Read back by getBean. It is null until setBean stores a value, and after that it holds the
   * last value set.
   */
  @Bindable
  protected AttentionBean mBean;

  protected AdapterAttenionItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivHead, TextView tvFollowCount, TextView tvName, TextView tvOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvFollowCount = tvFollowCount;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
  }

  public abstract void setBean(@Nullable AttentionBean bean);

  @Nullable
  public AttentionBean getBean() {
    return mBean;
  }

  /**
   * Passes the default component. The root supplies layout parameters, and attachToRoot decides
   * whether the new view is added to it at once.
   */
  public static AdapterAttenionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAttenionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAttenionItemViewBinding>inflateInternal(inflater, R.layout.adapter_attenion_item_view, root, attachToRoot, component);
  }

  /**
   * With no parent the view is inflated detached, so the caller must add it to a container itself.
   */
  public static AdapterAttenionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAttenionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAttenionItemViewBinding>inflateInternal(inflater, R.layout.adapter_attenion_item_view, null, false, component);
  }

  /**
   * The view must be the root of an adapter_attenion_item_view layout, because the result is cast
   * to this type.
   */
  public static AdapterAttenionItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAttenionItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterAttenionItemViewBinding)bind(component, view, R.layout.adapter_attenion_item_view);
  }
}
