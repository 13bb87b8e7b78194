/*
 * Gives typed access to the avatar, name, follow-count and operation views of the public list item
 * layout, and holds two bound variables: a ConcernsBean and an isSelf flag. Instances come from
 * the inflate overloads or bind, which pass this layout's resource id and a binding component (the
 * default one unless given) to the data binding library. The subclass implements both setters so
 * that each stores its value and schedules a rebind. The getters return only those stored fields.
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
import com.app.yeye.bean.ConcernsBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterPublicListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  @Bindable
  protected ConcernsBean mConcerns;

  /**
   * Boxed so that it can be null; the binding treats null like false, which leaves the operation
   * view visible.
   */
  @Bindable
  protected Boolean mIsSelf;

  protected AdapterPublicListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivHead, TextView tvFollowCount, TextView tvName,
      TextView tvOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvFollowCount = tvFollowCount;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
  }

  /**
   * Concrete setters store the bean and request a rebind; the views change only when the pending
   * bindings run.
   */
  public abstract void setConcerns(@Nullable ConcernsBean concerns);

  @Nullable
  public ConcernsBean getConcerns() {
    return mConcerns;
  }

  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  @NonNull
  public static AdapterPublicListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPublicListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPublicListItemViewBinding>inflateInternal(inflater, R.layout.adapter_public_list_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static AdapterPublicListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPublicListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPublicListItemViewBinding>inflateInternal(inflater, R.layout.adapter_public_list_item_view, null, false, component);
  }

  public static AdapterPublicListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPublicListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterPublicListItemViewBinding)bind(component, view, R.layout.adapter_public_list_item_view);
  }
}
