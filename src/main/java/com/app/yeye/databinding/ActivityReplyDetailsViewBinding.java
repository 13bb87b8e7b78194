/*
 * Declares the reply-details binding: the refresh container and list view, plus one bindable
 * Integer, dataSize, whose setter is abstract. Static inflate and bind methods build instances
 * from activity_reply_details_view, using DataBindingUtil's default component when none is given.
 */
package com.app.yeye.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressLint("RestrictedApi")
public abstract class ActivityReplyDetailsViewBinding extends ViewDataBinding  {

    /**
     * Final view fields, set once in the constructor from the subclass's mapped views.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    // variables
    @Bindable
    protected Integer mDataSize;

    protected ActivityReplyDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rvList = rvList;
    }
    /**
     * dataSize is a boxed Integer that starts as null; the subclass setter stores it and schedules
     * a rebind. getDataSize returns the stored field without touching the views.
     */
    public abstract void setDataSize(@Nullable Integer dataSize);
    @Nullable
    public Integer getDataSize() {
        return mDataSize;
    }

    /**
     * Inflates under root with the default component; attachToRoot decides whether the new tree is
     * added to root.
     */
    @NonNull
    public static ActivityReplyDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplyDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReplyDetailsViewBinding>inflateInternal(inflater, com.app.yeye.R.layout.activity_reply_details_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, through the component overload with the
     * default component.
     */
    @NonNull
    public static ActivityReplyDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplyDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReplyDetailsViewBinding>inflateInternal(inflater, com.app.yeye.R.layout.activity_reply_details_view, null, false, component);
    }
    public static ActivityReplyDetailsViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for an existing view by this layout id and casts it, so the view must
     * come from that layout.
     */
    @Deprecated
    public static ActivityReplyDetailsViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityReplyDetailsViewBinding)bind(component, view, com.app.yeye.R.layout.activity_reply_details_view);
    }
}
