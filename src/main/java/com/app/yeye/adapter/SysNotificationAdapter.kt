/*
 * Shows SystemNotificationBean items as rows in a RecyclerView. Each row is inflated from one
 * layout and data-bound to its bean. It also gets a video thumbnail loaded with Glide and an image
 * grid built from a comma-separated URL string. Taps are passed to a listener that is set after
 * the adapter is built.
 */
package com.app.yeye.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.yeye.R
import com.app.yeye.bean.SystemNotificationBean
import com.app.yeye.databinding.AdapterSystemNotificationItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.view.ninegridview.NineGridViewClickAdapter
import com.bumptech.glide.Glide

class SysNotificationAdapter(
    var context: Context,
    var listData: ArrayList<SystemNotificationBean>
) : RecyclerView.Adapter<SysNotificationAdapter.ViewHolder>() {

    /**
     * Set through setAdapterClickListener; until then it is null and row taps do nothing.
     */
    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val rootView: View =
            LayoutInflater.from(context).inflate(R.layout.adapter_system_notification_item_view, parent, false)
        return ViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val bean: SystemNotificationBean = listData[position]

        holder.binding?.bean = bean

        val videoUrl = bean.videoUrl
        // Glide is called only when the URL is non-empty; video_default shows while loading and
        // when loading fails.
        if (!TextUtils.isEmpty(videoUrl)) {
            holder.binding?.ivVideoBg?.let { Glide.with(context).load(videoUrl)
                    .placeholder(R.mipmap.video_default)
                .error(R.mipmap.video_default).into(it) }
        }

        val imgUrl = bean.imgUrl
        if (!TextUtils.isEmpty(imgUrl)) {
            // Splits the URL string into one grid entry per image, for example "a.jpg,b.jpg" gives
            // two entries; when the string is empty the grid adapter is cleared, so a recycled row
            // shows no earlier images.
            var list = imgUrl?.split(",")
            holder.binding?.nineGrid?.adapter = NineGridViewClickAdapter(context, list)
        } else holder.binding?.nineGrid?.adapter = null

        // Reports the position this row had when it was bound, with the other three arguments
        // null.
        holder.binding?.llLay?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                listener?.onAdapterViewClick(
                    position,
                    null,
                    null,
                    null
                )
            }
        })
    }

    public class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
         /**
          * Bound once per holder from the inflated root; the binding is nullable, so every use
          * above goes through safe calls.
          */
         var binding: AdapterSystemNotificationItemViewBinding? =
            DataBindingUtil.bind(rootView)
    }
}
