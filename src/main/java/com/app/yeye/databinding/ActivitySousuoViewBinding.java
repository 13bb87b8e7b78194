/*
 * Declares the typed binding for activity_sousuo_view. The layout has a search EditText with a
 * search TextView, a SmartRefreshLayout, three RecyclerView lists each paired with an empty-state
 * TextView, and two TextViews for showing more users or communities. The binding carries three
 * bindable Integer counts whose setters are abstract. The getters return the stored value, which
 * stays null until the matching setter runs. All inflate and bind overloads target the same layout
 * resource, and the short forms supply DataBindingUtil's default component.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySousuoViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView rlCommunityMore;

  @NonNull
  public final TextView rlUserMore;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final RecyclerView rvPostsList;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvGroupEmpty;

  @NonNull
  public final TextView tvPostsEmpty;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUserEmpty;

  /**
   * Bindable user count. It is null until setUserSize is called on the concrete subclass.
   */
  @Bindable
  protected Integer mUserSize;

  /**
   * Bindable community count, following the same null-until-set rule as mUserSize.
   */
  @Bindable
  protected Integer mCommunitySize;

  /**
   * Bindable post count, also null until set.
   */
  @Bindable
  protected Integer mPostSize;

  /**
   * Stores the views located by the subclass. Each field is final, so they are fixed for the life
   * of the binding.
   */
  protected ActivitySousuoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, SmartRefreshLayout refresh, TextView rlCommunityMore,
      TextView rlUserMore, RecyclerView rvGroupList, RecyclerView rvPostsList,
      RecyclerView rvUserList, TextView tvGroupEmpty, TextView tvPostsEmpty, TextView tvSearch,
      TextView tvUserEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rlCommunityMore = rlCommunityMore;
    this.rlUserMore = rlUserMore;
    this.rvGroupList = rvGroupList;
    this.rvPostsList = rvPostsList;
    this.rvUserList = rvUserList;
    this.tvGroupEmpty = tvGroupEmpty;
    this.tvPostsEmpty = tvPostsEmpty;
    this.tvSearch = tvSearch;
    this.tvUserEmpty = tvUserEmpty;
  }

  /**
   * Implementations must store the value in mUserSize so that getUserSize returns it.
   */
  public abstract void setUserSize(@Nullable Integer userSize);

  @Nullable
  public Integer getUserSize() {
    return mUserSize;
  }

  public abstract void setCommunitySize(@Nullable Integer communitySize);

  @Nullable
  public Integer getCommunitySize() {
    return mCommunitySize;
  }

  public abstract void setPostSize(@Nullable Integer postSize);

  @Nullable
  public Integer getPostSize() {
    return mPostSize;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySousuoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflating paths finish in inflateInternal with the activity_sousuo_view id, which is what
   * selects this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivitySousuoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySousuoViewBinding>inflateInternal(inflater, R.layout.activity_sousuo_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySousuoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so the result is a detached view tree.
   */
  @NonNull
  @Deprecated
  public static ActivitySousuoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySousuoViewBinding>inflateInternal(inflater, R.layout.activity_sousuo_view, null, false, component);
  }

  public static ActivitySousuoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result. view must come from activity_sousuo_view, because the layout id
   * determines the concrete class that is returned.
   */
  @Deprecated
  public static ActivitySousuoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySousuoViewBinding)bind(component, view, R.layout.activity_sousuo_view);
  }
}
