/*
 * Holds typed references to the etSearch field, the tvSearch text view, the refresh layout and the
 * list of the activity_guanzhu_view layout, along with two bindable Integer inputs, focusAll and
 * listSize. The static inflate and bind methods fill in the layout id and, where none is given,
 * the default component, then let ViewDataBinding build the concrete subclass. That subclass
 * receives data through the abstract setters, and the getters return the stored fields.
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

public abstract class ActivityGuanzhuViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected Integer mFocusAll;

  @Bindable
  protected Integer mListSize;

  /**
   * Called only by a subclass, which passes the four views in this parameter order and the count
   * of observable fields it tracks.
   */
  protected ActivityGuanzhuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, SmartRefreshLayout refresh, RecyclerView rvList, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
  }

  public abstract void setFocusAll(@Nullable Integer focusAll);

  @Nullable
  public Integer getFocusAll() {
    return mFocusAll;
  }

  public abstract void setListSize(@Nullable Integer listSize);

  @Nullable
  public Integer getListSize() {
    return mListSize;
  }

  /**
   * Inflates under root with the default component; attachToRoot decides whether the view is added
   * to root right away.
   */
  @NonNull
  public static ActivityGuanzhuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuanzhuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuanzhuViewBinding>inflateInternal(inflater, R.layout.activity_guanzhu_view, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityGuanzhuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuanzhuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuanzhuViewBinding>inflateInternal(inflater, R.layout.activity_guanzhu_view, null, false, component);
  }

  @NonNull
  public static ActivityGuanzhuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component; the layout id picks the binding, and the
   * result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityGuanzhuViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuanzhuViewBinding)bind(component, view, R.layout.activity_guanzhu_view);
  }
}
