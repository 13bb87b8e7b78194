/*
 * Holds the single RecyclerView of the comment layout and provides the static inflate and bind
 * factories for fragment_comment_view; there are no binding variables, so no setters are declared.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.R;

public abstract class FragmentCommentViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * rvList is the view the subclass takes from slot 0, which is the layout's root.
   */
  protected FragmentCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the four-argument overload it calls is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentViewBinding>inflateInternal(inflater, R.layout.fragment_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentCommentViewBinding>inflateInternal(inflater, R.layout.fragment_comment_view, null, false, component);
  }

  @NonNull
  public static FragmentCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_comment_view and casts the result to this type.
    return (FragmentCommentViewBinding)bind(component, view, R.layout.fragment_comment_view);
  }
}
