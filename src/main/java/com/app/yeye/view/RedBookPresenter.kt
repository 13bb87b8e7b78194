/*
 * Lets the picker draw every thumbnail or preview through Glide into the view it supplies.
 */
package com.app.yeye.view

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.presenter.IPickerPresenter

/**
 * Image picker presenter: shows picker thumbnails with Glide. The picker serializes it, so it holds
 * no Context.
 */
class RedBookPresenter : IPickerPresenter {

    override fun displayImage(view: View, item: ImageItem, size: Int, fullScreen: Boolean) {
        // Views that are not ImageViews are left untouched.
        if (view !is ImageView) return
        // The content uri works on Android 10+, where the plain path may not be readable.
        val model: Any? = item.uri ?: item.path
        // Glide.with(view.context) ties the request to that context's lifecycle and loads the
        // image at the view's size.
        Glide.with(view.context).load(model).into(view)
    }
}
