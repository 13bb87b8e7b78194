/*
 * Lists image entries and sends every tap to one listener as a position and an action code,
 * loading each picture with Glide. A bean flagged isDefaultImg becomes an add tile with its close
 * button hidden. Any other bean shows its trimmed imgUrl with a visible close button. The caller
 * owns listData and decides which entry is the add tile.
 */
package com.app.yeye.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.bean.CommonImgBean
import com.app.yeye.iml.onAdapterAnyListener
import com.bumptech.glide.Glide

import java.util.ArrayList

class ApplyImageAdapter(
    var context: Context,
    var listData: ArrayList<CommonImgBean>?
) : RecyclerView.Adapter<ApplyImageAdapter.ViewHolder>() {

    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplyImageAdapter.ViewHolder {
        var view = LayoutInflater.from(context)
            .inflate(R.layout.adapter_image_item_view, parent, false)
        return ApplyImageAdapter.ViewHolder(view)
    }

    /**
     * A null list counts as zero rows, so the adapter can be built before any data arrives.
     */
    override fun getItemCount() = listData?.size ?: 0

    override fun onBindViewHolder(holder: ApplyImageAdapter.ViewHolder, position: Int) {
        var bean = listData?.get(position)

        // A null bean also takes the else branch, so it is drawn as a removable image with no URL.
        if (bean != null && bean.isDefaultImg){
            holder.ivClose?.visibility = View.GONE
            holder.ivImg?.let { Glide.with(context).load(R.mipmap.add_default).into(it) }
            // 2: add image
            holder.ivImg?.setOnClickListener {
                listener?.onAdapterViewClick(position, 2, null, null)
            }
        }else{
            holder.ivClose?.visibility = View.VISIBLE
            // 3: remove image
            holder.ivClose?.setOnClickListener {
                listener?.onAdapterViewClick(position, 3, null, null)
            }

            holder.ivImg?.let {
                // Trimming drops spaces around the stored URL before Glide loads it; the same
                // default image is shown while loading and on failure.
                Glide.with(context).load(bean?.imgUrl?.trim())
                    .placeholder(R.mipmap.image_default)
                    .error(R.mipmap.image_default).into(it)
            }
            // 4: view image
            holder.ivImg?.setOnClickListener {
                listener?.onAdapterViewClick(position, 4, null, null)
            }
        }

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivImg: ImageView? = null
        var ivClose: ImageView? = null

        init {
            ivImg = view.findViewById(R.id.ivImg)
            ivClose = view.findViewById(R.id.ivClose)
        }
    }
}
