/*
 * Holds the image URLs for a NineGridView and decides what a tap on one of them does. NineGridView
 * reads imageUrls to build its cells, then calls onImageItemClick with the tapped index. That call
 * either passes the index to the listener or starts PreviewImagesActivity itself.
 */
package com.app.yeye.view.ninegridview

import android.content.Context
import android.content.Intent
import com.app.yeye.activity.common.PreviewImagesActivity
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.onAdapterAnyListener

/**
 * 九宫格图片 adapter for NineGridView. URLs are trimmed. A tap on image i calls
 * listener.onAdapterViewClick(i, 4, parentPosition, null); without a listener it opens the image
 * preview at i.
 */
class NineGridViewClickAdapter(
    var context: Context,
    imageUrls: List<String>?,
    var listener: onAdapterAnyListener? = null,
    var parentPosition: Int = 0
) {

    /**
     * A null list becomes an empty one, so the grid shows no images.
     */
    val imageUrls: List<String> = imageUrls?.map { it.trim() } ?: emptyList()

    fun onImageItemClick(index: Int) {
        if (listener != null) {
            // Code 4 means an image was tapped; data1 carries the outer item's position.
            listener?.onAdapterViewClick(index, 4, parentPosition, null)
        } else {
            val intent = Intent(context, PreviewImagesActivity::class.java)
            // The whole list travels as one comma-joined string together with the tapped index, so
            // the preview can open on that image.
            intent.putExtra(MyParams.PARAMS, imageUrls.joinToString(","))
            intent.putExtra(MyParams.PARAMS_VALUE, index)
            context.startActivity(intent)
        }
    }
}
