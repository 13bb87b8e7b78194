/*
 * Provides two data-binding attributes for ShapeableImageView that load a URL with Glide at low
 * priority, with the memory cache left on and no fade animation. circleImage crops the bitmap to a
 * circle and falls back to image_default, while circleFiveImage keeps the picture uncropped and
 * falls back to head_default.
 */
package com.app.yeye.bindadapter

import com.app.yeye.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import kotlin.jvm.JvmStatic

object BindingAdapter {
    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["circleImage"], requireAll = false)
    fun circleInnerImageAdapter(image: ShapeableImageView, imageUrl: String?) {
        Glide.with(image.context)
            .load(imageUrl)
            .priority(Priority.LOW)
            .skipMemoryCache(false)
            .placeholder(R.mipmap.image_default)
            .error(R.mipmap.image_default)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .dontAnimate()
            .into(image)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["circleFiveImage"], requireAll = false)
    fun ImageAdapter(image: ShapeableImageView, imageUrl: String?) {
        // No bitmap transform is applied here, so the loaded image is drawn uncropped, unlike
        // circleImage.
        Glide.with(image.context)
            .load(imageUrl)
            .priority(Priority.LOW)
            .skipMemoryCache(false)
            .placeholder(R.mipmap.head_default)
            .error(R.mipmap.head_default)
            .dontAnimate()
            .into(image)
    }
}
