/*
 * Gives typed access to activity_kefu_service_view: three view fields set once by the constructor,
 * plus static inflate and bind factories. The short overloads pass DataBindingUtil's default
 * component to the deprecated ones, which work against this one layout id and cast the result to
 * this type.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.R;

/**
 * Binding for activity_kefu_service_view: the back button, the message list and the bottom bar
 * that opens the service dialog. It declares no variables.
 */
public abstract class ActivityKefuServiceViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RelativeLayout rlBottomLay;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Called by a subclass with the views it located; _localFieldCount is how many observable fields
   * the binding watches.
   */
  protected ActivityKefuServiceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBack, RelativeLayout rlBottomLay, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.rlBottomLay = rlBottomLay;
    this.rvList = rvList;
  }

  /**
   * attachToRoot true adds the layout to root; false only takes layout params from root.
   */
  @NonNull
  public static ActivityKefuServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated forms take the component as a plain Object; the non-deprecated overloads delegate
   * here.
   */
  @NonNull
  @Deprecated
  public static ActivityKefuServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKefuServiceViewBinding>inflateInternal(inflater, R.layout.activity_kefu_service_view, root, attachToRoot, component);
  }

  /**
   * No parent, so the result is detached and has no parent layout params.
   */
  @NonNull
  public static ActivityKefuServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKefuServiceViewBinding>inflateInternal(inflater, R.layout.activity_kefu_service_view, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_kefu_service_view, since bind looks the binding
   * up by that layout id.
   */
  @NonNull
  public static ActivityKefuServiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuServiceViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKefuServiceViewBinding)bind(component, view, R.layout.activity_kefu_service_view);
  }
}
