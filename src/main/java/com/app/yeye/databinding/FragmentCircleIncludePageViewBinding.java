/*
 * Declares the binding for the circle page content layout: thirteen non-null views, including a
 * RecyclerView and a MarqueeTextView, and three bindable inputs, paramsType, department and group.
 * The setters are abstract, so the concrete subclass decides how each input reaches the views. The
 * getters return only what was last stored. The static factories inflate or bind
 * fragment_circle_include_page_view, and the overloads without a component use the default
 * component.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.R;
import com.app.yeye.bean.DepartmentTopBean;
import com.app.yeye.bean.GroupTopBean;
import com.app.yeye.view.MarqueeTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentCircleIncludePageViewBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final ImageView ivHorn;
    @NonNull
    public final LinearLayout llCenterLay;
    @NonNull
    public final LinearLayout llInfoLay;
    @NonNull
    public final LinearLayout llMessageLay;
    @NonNull
    public final RecyclerView rvList;
    /**
     * Despite its name, this field is typed as MarqueeTextView.
     */
    @NonNull
    public final MarqueeTextView textSwitcher;
    @NonNull
    public final TextView tvCommunityName;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final TextView tvIdentity;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPosts;
    /**
     * A boxed Integer, so it can be null; getParamsType returns null until a value is set.
     */
    @Bindable
    protected Integer mParamsType;
    /**
     * department and group are stored independently; setting one does not clear the other.
     */
    @Bindable
    protected DepartmentTopBean mDepartment;
    @Bindable
    protected GroupTopBean mGroup;

    /**
     * Views are assigned in parameter order; a subclass must pass them in this exact sequence.
     */
    protected FragmentCircleIncludePageViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView ivHead, ImageView ivHorn, LinearLayout llCenterLay,
        LinearLayout llInfoLay, LinearLayout llMessageLay, RecyclerView rvList,
        MarqueeTextView textSwitcher, TextView tvCommunityName, TextView tvFollow,
        TextView tvGroup, TextView tvIdentity, TextView tvName, TextView tvPosts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivHorn = ivHorn;
        this.llCenterLay = llCenterLay;
        this.llInfoLay = llInfoLay;
        this.llMessageLay = llMessageLay;
        this.rvList = rvList;
        this.textSwitcher = textSwitcher;
        this.tvCommunityName = tvCommunityName;
        this.tvFollow = tvFollow;
        this.tvGroup = tvGroup;
        this.tvIdentity = tvIdentity;
        this.tvName = tvName;
        this.tvPosts = tvPosts;
    }
    /**
     * Implemented by the concrete subclass, which stores the value in mParamsType.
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
    public static FragmentCircleIncludePageViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleIncludePageViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout to root; false uses root only for layout parameters.
        return ViewDataBinding.<FragmentCircleIncludePageViewBinding>inflateInternal(inflater, R.layout.fragment_circle_include_page_view, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCircleIncludePageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleIncludePageViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, giving a detached view.
        return ViewDataBinding.<FragmentCircleIncludePageViewBinding>inflateInternal(inflater, R.layout.fragment_circle_include_page_view, null, false, component);
    }
    @NonNull
    public static FragmentCircleIncludePageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleIncludePageViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating one.
        return (FragmentCircleIncludePageViewBinding)bind(component, view, R.layout.fragment_circle_include_page_view);
    }
}
