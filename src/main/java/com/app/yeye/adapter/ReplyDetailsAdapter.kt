/*
 * Binds ReplyBean entries to reply rows. A Glide-loaded preview is shown when a video URL is
 * present, and a nested five-column image grid is built from a comma-separated URL string. Each
 * row also has a reply control whose tap sends the row position to the listener set by
 * setAdapterClickListener. The listener stays null until that setter runs, and taps made before
 * then do nothing.
 */
package com.app.yeye.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.yeye.R
import com.app.yeye.bean.ReplyBean
import com.app.yeye.databinding.AdapterReplyDetailsItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.view.SpaceItemDecoration
import com.bumptech.glide.Glide

class ReplyDetailsAdapter(var context: Context,var listData: ArrayList<ReplyBean>):
RecyclerView.Adapter<ReplyDetailsAdapter.ViewHolder>(){
    private var listener: onAdapterAnyListener? = null
    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.adapter_reply_details_item_view,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ReplyDetailsAdapter.ViewHolder, position: Int) {
        holder.binding?.reply = listData[position]
        val videoUrl: String = listData[position].videoUrl
        if (!TextUtils.isEmpty(videoUrl)) {
            val imgUrl: String = listData[position].videoSnapUrl
            // Loads the snapshot when it has text and the video URL otherwise. video_default
            // covers both loading and failure.
            holder.binding?.ivVideoBg?.let {
                Glide.with(context)
                    .load(if (!TextUtils.isEmpty(imgUrl)) imgUrl else videoUrl)
                    .placeholder(R.mipmap.video_default)
                    .error(R.mipmap.video_default)
                    .into(it)
            }
        }

        /**
         * 图片列表
         */
        val url: String? = listData[position].imgUrl
        // Rows without images clear the nested adapter in the else branch, so a recycled holder
        // does not keep the grid from a previous reply.
        if (!TextUtils.isEmpty(url)) {
            // split keeps empty pieces, so "a.jpg,,b.jpg" yields three entries, one of them an
            // empty string.
            val imgList: List<String>? = url?.split(",")
            val adapter = imgList?.let { ImageFiveAdapter(context, it) }
            val manager = GridLayoutManager(context, 5)
            holder.binding?.rvList?.let {
                it.layoutManager = manager
                // A recycled holder keeps its decorations, so spacing is added only when this
                // nested RecyclerView is first bound.
                if (it.itemDecorationCount == 0){
                    it.addItemDecoration(SpaceItemDecoration(25))
                }
                it.adapter = adapter
            }
        } else holder.binding?.rvList?.adapter = null

        /**
         * 回复回复
         */
        holder.binding?.tvToReply?.setOnClickListener {
            // Only the position is reported for the reply action; the remaining three arguments
            // are null.
            listener?.onAdapterViewClick(position,null,null,null)
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: AdapterReplyDetailsItemViewBinding? = DataBindingUtil.bind(view)
    }
}
