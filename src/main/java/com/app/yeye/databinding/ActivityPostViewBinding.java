/*
 * Holds the thirteen views of activity_post_view as final fields and offers the same static
 * inflate and bind factories as the other bindings. A subclass constructor looks the views up and
 * passes them to the protected constructor in parameter order. Every inflate and bind call returns
 * that subclass through the layout id. onFieldChange always returns false because nothing is
 * observed.
 */
package com.app.yeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.yeye.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for activity_post_view. PostActivity inflates this layout with a plain setContentView,
 * so the binding only holds the thirteen views found by id. It declares no variables.
 */
public abstract class ActivityPostViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flVideoLay;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final LinearLayout llBtnLay;

  @NonNull
  public final LinearLayout llChooseCommunity;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as plain View, so callers must cast before using any method of a more specific view
   * class.
   */
  @NonNull
  public final View titleLay;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvTipChoose;

  protected ActivityPostViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, FrameLayout flVideoLay, ImageView ivAddImg,
      ImageView ivAddVideo, ImageView ivClose, ShapeableImageView ivVideo, LinearLayout llBtnLay,
      LinearLayout llChooseCommunity, RecyclerView rvList, View titleLay, TextView tvCommunityName,
      TextView tvTipChoose) {
    // Fields are assigned in parameter order with no checks. etContent and etTitle share a type,
    // so swapping those two arguments would compile and quietly exchange the title box and the
    // body box.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flVideoLay = flVideoLay;
    this.ivAddImg = ivAddImg;
    this.ivAddVideo = ivAddVideo;
    this.ivClose = ivClose;
    this.ivVideo = ivVideo;
    this.llBtnLay = llBtnLay;
    this.llChooseCommunity = llChooseCommunity;
    this.rvList = rvList;
    this.titleLay = titleLay;
    this.tvCommunityName = tvCommunityName;
    this.tvTipChoose = tvTipChoose;
  }

  /**
   * No observable fields are tracked, so there is nothing to react to. ActivityPostViewBindingImpl
   * does not override this.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static ActivityPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so the deprecated overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds; the caller only sees this
    // abstract type.
    return ViewDataBinding.<ActivityPostViewBinding>inflateInternal(inflater, R.layout.activity_post_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, leaving the caller to place
    // getRoot().
    return ViewDataBinding.<ActivityPostViewBinding>inflateInternal(inflater, R.layout.activity_post_view, null, false, component);
  }

  @NonNull
  public static ActivityPostViewBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so both paths produce bindings built with the
    // same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding on an existing root of activity_post_view rather than inflating a new
    // one.
    return (ActivityPostViewBinding)bind(component, view, R.layout.activity_post_view);
  }
}
