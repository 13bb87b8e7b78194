/*
 * Declares the list and name views and the community variable for the community item layout, with
 * static inflate and bind factories for R.layout.adapter_community_item_view. A subclass supplies
 * setComunity and the code that copies the bean into the views. The factories without a component
 * argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.R;
import com.app.yeye.bean.ChooseGroupBean;

public abstract class AdapterCommunityItemViewBinding extends ViewDataBinding {
    /**
     * Both views are assigned once in the constructor and are marked non-null.
     */
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvName;
    /**
     * Holds the last value given to setComunity; getComunity returns it, so it is null until one
     * is set.
     */
    @Bindable
    protected ChooseGroupBean mComunity;

    protected AdapterCommunityItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvList,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvName = tvName;
    }

    public abstract void setComunity(@Nullable ChooseGroupBean Comunity);

    @Nullable
    public ChooseGroupBean getComunity() {
        return mComunity;
    }

    /**
     * With attachToRoot false the view is not added to root, but root's layout parameters are
     * still used.
     */
    @NonNull
    public static AdapterCommunityItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterCommunityItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterCommunityItemViewBinding>inflateInternal(inflater, R.layout.adapter_community_item_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no container layout parameters apply.
     */
    @NonNull
    public static AdapterCommunityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterCommunityItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterCommunityItemViewBinding>inflateInternal(inflater, R.layout.adapter_community_item_view, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout; the result is cast to this binding type.
     */
    @NonNull
    public static AdapterCommunityItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterCommunityItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterCommunityItemViewBinding)bind(component, view, R.layout.adapter_community_item_view);
    }
}
