/*
 * Declares the binding for the circle inner fragment layout: a SmartRefreshLayout, a view named
 * NoLayout, and an included FragmentCircleIncludePageViewBinding, plus the same three bindable
 * inputs as the included page. The constructor registers listLayout as a contained binding, so
 * rebind requests from the included binding go through this one. The setters are abstract and the
 * getters return the stored fields. The static factories target fragment_circle_inner_view.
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
import com.app.yeye.bean.DepartmentTopBean;
import com.app.yeye.bean.GroupTopBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCircleInnerViewBinding extends ViewDataBinding {
    @NonNull
    public final View NoLayout;
    /**
     * A binding, not a view: its views are reached through it, for example listLayout.rvList.
     */
    @NonNull
    public final FragmentCircleIncludePageViewBinding listLayout;
    @NonNull
    public final SmartRefreshLayout refresh;
    /**
     * These three inputs share their types with the included page's inputs.
     */
    @Bindable
    protected Integer mParamsType;
    @Bindable
    protected DepartmentTopBean mDepartment;
    @Bindable
    protected GroupTopBean mGroup;

    protected FragmentCircleInnerViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View NoLayout, FragmentCircleIncludePageViewBinding listLayout,
        SmartRefreshLayout refresh) {
        // The superclass receives _localFieldCount before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.NoLayout = NoLayout;
        this.listLayout = listLayout;
        // Must run after listLayout is assigned; called earlier, it would register null.
        setContainedBinding(this.listLayout);
        this.refresh = refresh;
    }
    /**
     * The concrete subclass implements this and stores the value in mParamsType.
     */
    public abstract void setParamsType(@Nullable Integer ParamsType);
    @Nullable
    public Integer getParamsType() {
        return mParamsType;
    }
    public abstract void setDepartment(@Nullable DepartmentTopBean Department);
    @Nullable
    public DepartmentTopBean getDepartment() {
        return mDepartment;
    }
    public abstract void setGroup(@Nullable GroupTopBean Group);
    @Nullable
    public GroupTopBean getGroup() {
        return mGroup;
    }
    @NonNull
    public static FragmentCircleInnerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleInnerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout to root; false uses root only for layout parameters.
        return ViewDataBinding.<FragmentCircleInnerViewBinding>inflateInternal(inflater, R.layout.fragment_circle_inner_view, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCircleInnerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleInnerViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view comes back detached.
        return ViewDataBinding.<FragmentCircleInnerViewBinding>inflateInternal(inflater, R.layout.fragment_circle_inner_view, null, false, component);
    }
    @NonNull
    public static FragmentCircleInnerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleInnerViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (FragmentCircleInnerViewBinding)bind(component, view, R.layout.fragment_circle_inner_view);
    }
}
