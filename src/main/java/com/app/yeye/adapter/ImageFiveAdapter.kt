/*
 * Binds a list of image URL strings into item views and reports taps on an image to a shared
 * listener. setAdapterClickListener stores both the listener and parentPosition, the position of
 * the enclosing row, so it must run before taps are expected for the reported parent to be right;
 * until then taps are dropped.
 */
package com.app.yeye.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.yeye.R
import com.app.yeye.databinding.AdapterImageFiveItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

class ImageFiveAdapter constructor(var context: Context, var listData: List<String>) : RecyclerView.Adapter<ImageFiveAdapter.ViewHolder>() {
    private var listener: onAdapterAnyListener? = null
    private var parentPosition = 0

    fun setAdapterClickListener(listener: onAdapterAnyListener, parentPosition: Int) {
        this.listener = listener
        this.parentPosition = parentPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_image_five_item_view, parent, false))
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // URLs are trimmed, so " b.jpg" from a comma-and-space list binds as "b.jpg".
        holder.binding?.url = listData[position].trim()
        holder.binding?.position = position
        holder.binding?.ivCircle?.setOnClickListener {
            // Code 4 carries the image's own position first and the enclosing row's position
            // third.
            listener?.onAdapterViewClick(position, 4, parentPosition, null)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: AdapterImageFiveItemViewBinding? = DataBindingUtil.bind(view)
    }
}
