/*
 * Declares the binding contract for the adapter_related_users_item_view layout: three public final
 * view references that a subclass constructor fills in, and one bindable SearchUserBean held in
 * mUser. Callers get an instance either from inflate, which builds a new view tree from the
 * layout, or from bind, which wraps a view that is already inflated. Both paths end in
 * ViewDataBinding's own lookup for this layout id. Pushing the user into the views is left to the
 * abstract setUser.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.app.yeye.bean.SearchUserBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterRelatedUsersItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final TextView tvName;

  /**
   * Written by setUser in the implementation. getUser returns it unchanged, so it is null until a
   * user is set.
   */
  @Bindable
  protected SearchUserBean mUser;

  protected AdapterRelatedUsersItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivHead, LinearLayout llLay, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llLay = llLay;
    this.tvName = tvName;
  }

  public abstract void setUser(@Nullable SearchUserBean user);

  @Nullable
  public SearchUserBean getUser() {
    return mUser;
  }

  @NonNull
  public static AdapterRelatedUsersItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so the result matches passing
    // that component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRelatedUsersItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRelatedUsersItemViewBinding>inflateInternal(inflater, R.layout.adapter_related_users_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRelatedUsersItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRelatedUsersItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree comes back detached, and the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<AdapterRelatedUsersItemViewBinding>inflateInternal(inflater, R.layout.adapter_related_users_item_view, null, false, component);
  }

  public static AdapterRelatedUsersItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRelatedUsersItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding class to build for this view.
    return (AdapterRelatedUsersItemViewBinding)bind(component, view, R.layout.adapter_related_users_item_view);
  }
}
