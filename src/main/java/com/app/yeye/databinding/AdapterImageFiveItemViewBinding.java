/*
 * Declares the binding type for one image cell. It holds the ivCircle view and two bound
 * variables, url and position. Every inflate and bind overload comes down to
 * R.layout.adapter_image_five_item_view. Callers set url and position on the returned binding, and
 * the concrete subclass decides which of them reach the view.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for adapter_image_five_item_view, one cell of the five-column image grid. It holds the
 * image URL and the cell position.
 */
public abstract class AdapterImageFiveItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCircle;

  /**
   * Change this through setUrl. Writing the field alone schedules no rebind.
   */
  @Bindable
  protected String mUrl;

  /**
   * This is stored with the cell. The subclass's setter writes it without marking anything dirty,
   * so no rebind follows.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * ivCircle is handed in by the subclass from its mapped views and stays fixed for the life of
   * the binding.
   */
  protected AdapterImageFiveItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * Null is allowed, and getPosition returns whatever was last set, null included.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static AdapterImageFiveItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default DataBindingComponent. The overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageFiveItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated cell is added to root. With false, root only
    // supplies the layout params.
    return ViewDataBinding.<AdapterImageFiveItemViewBinding>inflateInternal(inflater, R.layout.adapter_image_five_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImageFiveItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageFiveItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<AdapterImageFiveItemViewBinding>inflateInternal(inflater, R.layout.adapter_image_five_item_view, null, false, component);
  }

  @NonNull
  public static AdapterImageFiveItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageFiveItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from adapter_image_five_item_view.
    return (AdapterImageFiveItemViewBinding)bind(component, view, R.layout.adapter_image_five_item_view);
  }
}
