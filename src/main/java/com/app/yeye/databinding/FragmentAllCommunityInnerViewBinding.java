/*
 * Holds references to the community inner fragment's views: two RecyclerViews and a
 * SmartRefreshLayout. The layout has no bindable variables, so the binding serves only to reach
 * these views. Every static inflate and bind factory targets fragment_all_community_inner_view,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAllCommunityInnerViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView leftRvList;
    /**
     * refresh is the layout's root, slot 0 in the concrete mapping, and wraps both lists.
     */
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rightRvList;

    /**
     * The superclass receives _localFieldCount; the three views are stored as they are passed in.
     */
    protected FragmentAllCommunityInnerViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView leftRvList, SmartRefreshLayout refresh,
        RecyclerView rightRvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftRvList = leftRvList;
        this.refresh = refresh;
        this.rightRvList = rightRvList;
    }
    @NonNull
    public static FragmentAllCommunityInnerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAllCommunityInnerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<FragmentAllCommunityInnerViewBinding>inflateInternal(inflater, R.layout.fragment_all_community_inner_view, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAllCommunityInnerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAllCommunityInnerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned view is detached.
        return ViewDataBinding.<FragmentAllCommunityInnerViewBinding>inflateInternal(inflater, R.layout.fragment_all_community_inner_view, null, false, component);
    }
    @NonNull
    public static FragmentAllCommunityInnerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAllCommunityInnerViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (FragmentAllCommunityInnerViewBinding)bind(component, view, R.layout.fragment_all_community_inner_view);
    }
}
