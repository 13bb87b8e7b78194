/*
 * Holds the refresh container and list view of the relevant-list layout and offers static inflate
 * and bind factories for it. The overloads without a component take DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those call inflateInternal or bind with the
 * activity_relevant_list_view layout id.
 */
package com.app.yeye.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")
public abstract class ActivityRelevantListViewBinding extends ViewDataBinding  {

    /**
     * Both view fields are final and set once by the subclass constructor; this class declares no
     * bindable variables.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, and refresh and rvList are stored
     * exactly as received.
     */
    protected ActivityRelevantListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rvList = rvList;
    }


    @NonNull
    public static ActivityRelevantListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRelevantListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRelevantListViewBinding>inflateInternal(inflater, com.app.yeye.R.layout.activity_relevant_list_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static ActivityRelevantListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRelevantListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRelevantListViewBinding>inflateInternal(inflater, com.app.yeye.R.layout.activity_relevant_list_view, null, false, component);
    }
    public static ActivityRelevantListViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRelevantListViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_relevant_list_view.
        return (ActivityRelevantListViewBinding)bind(component, view, com.app.yeye.R.layout.activity_relevant_list_view);
    }
}
