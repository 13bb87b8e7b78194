/*
 * Declares the binding for the adapter_agency_item_view layout. It has public fields for an avatar
 * image, two linear layouts and three text views, plus a bindable CommunityDetailsBean that the
 * subclass turns into view state. The static inflate and bind methods create an instance from a
 * LayoutInflater or from an already inflated view. The forms without a component pass
 * DataBindingUtil's default component to the deprecated forms, which name this layout.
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
import com.app.yeye.bean.CommunityDetailsBean;

public abstract class AdapterAgencyItemViewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivHead;
    @NonNull
    public final android.widget.LinearLayout llCenterLay;
    @NonNull
    public final android.widget.LinearLayout llLay;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvGroupNameFollow;
    @NonNull
    public final android.widget.TextView tvName;
  /**
   * Null until setCommunity is called. The subclass's binding pass then shows zero counts, no name
   * and an empty cover.
   */
  @Bindable
  protected CommunityDetailsBean mCommunity;

  /**
   * The subclass passes in the views after casting them out of its bindings array.
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected AdapterAgencyItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.imageview.ShapeableImageView ivHead,
      android.widget.LinearLayout llCenterLay, android.widget.LinearLayout llLay,
      android.widget.TextView tvFollow, android.widget.TextView tvGroupNameFollow,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llCenterLay = llCenterLay;
    this.llLay = llLay;
    this.tvFollow = tvFollow;
    this.tvGroupNameFollow = tvGroupNameFollow;
    this.tvName = tvName;
  }

  public abstract void setCommunity(@Nullable CommunityDetailsBean community);

  @Nullable
  public CommunityDetailsBean getCommunity() {
    return mCommunity;
  }

  @NonNull
  public static AdapterAgencyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAgencyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_agency_item_view and returns the binding built for it. The root may be
    // null.
    return ViewDataBinding.<AdapterAgencyItemViewBinding>inflateInternal(inflater, R.layout.adapter_agency_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAgencyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAgencyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAgencyItemViewBinding>inflateInternal(inflater, R.layout.adapter_agency_item_view, null, false, component);
  }

  public static AdapterAgencyItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAgencyItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_agency_item_view.
    return (AdapterAgencyItemViewBinding)bind(component, view, R.layout.adapter_agency_item_view);
  }
}
