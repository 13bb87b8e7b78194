/*
 * Declares the binding for the thumbs-up row layout: four non-null view fields plus the bindable
 * LikeBean. Every static inflate and bind factory resolves to adapter_thumbs_up_item_view. A
 * caller creates the binding through a factory and then passes row data through setLike, which a
 * concrete subclass implements. getLike only returns the last value stored in mLike.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.R;
import com.app.yeye.bean.LikeBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterThumbsUpItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivHead;
    @NonNull
    public final RelativeLayout rlLay;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvZan;
    @Bindable
    protected LikeBean mLike;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected AdapterThumbsUpItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView ivHead, RelativeLayout rlLay, TextView tvName, TextView tvZan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.rlLay = rlLay;
        this.tvName = tvName;
        this.tvZan = tvZan;
    }
    public abstract void setLike(@Nullable LikeBean Like);
    @Nullable
    public LikeBean getLike() {
        return mLike;
    }
    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static AdapterThumbsUpItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterThumbsUpItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterThumbsUpItemViewBinding>inflateInternal(inflater, R.layout.adapter_thumbs_up_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterThumbsUpItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterThumbsUpItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing no parent and false gives a detached view whose root layout parameters are not
        // resolved against any parent.
        return ViewDataBinding.<AdapterThumbsUpItemViewBinding>inflateInternal(inflater, R.layout.adapter_thumbs_up_item_view, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static AdapterThumbsUpItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterThumbsUpItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterThumbsUpItemViewBinding)bind(component, view, R.layout.adapter_thumbs_up_item_view);
    }
}
