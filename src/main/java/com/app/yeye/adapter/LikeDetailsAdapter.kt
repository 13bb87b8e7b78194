/*
 * Binds each NoticeLikeBean in listData to one row and hands the bean to the row's notice binding
 * variable. When a row has a video URL, Glide loads a preview into the video background view. When
 * it has a comma-separated image URL string, a nested five-column grid of ImageFiveAdapter is
 * attached; otherwise the nested adapter is cleared. setAdapterClickListener stores a listener.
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
import com.app.yeye.bean.NoticeLikeBean
import com.app.yeye.databinding.AdapterLikeDetailsItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.view.SpaceItemDecoration
import com.bumptech.glide.Glide

class LikeDetailsAdapter(var context: Context, var listData: ArrayList<NoticeLikeBean>) :
    RecyclerView.Adapter<LikeDetailsAdapter.ViewHolder>() {
    private var listener: onAdapterAnyListener? = null
    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.adapter_like_details_item_view,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: LikeDetailsAdapter.ViewHolder, position: Int) {
        holder.binding?.notice = listData[position]
        val videoUrl: String = listData[position].videoUrl
        if (!TextUtils.isEmpty(videoUrl)) {
            val imgUrl: String = listData[position].videoSnapUrl
            // Glide gets the snapshot URL when it has text and the video URL itself otherwise.
            // video_default is shown while loading and if loading fails.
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
        if (!TextUtils.isEmpty(url)) {
            // For example, "a.jpg,b.jpg,c.jpg" gives three entries. Seven entries would fill one
            // row of five and a second row of two.
            val imgList: List<String>? = url?.split(",")
            val adapter = imgList?.let { ImageFiveAdapter(context, it) }
            val manager = GridLayoutManager(context, 5)
            holder.binding?.rvList?.let {
                it.layoutManager = manager
                // Holders are reused across rows, so spacing is added only the first time. Without
                // this check, each rebind would stack another SpaceItemDecoration.
                if (it.itemDecorationCount == 0){
                    it.addItemDecoration(SpaceItemDecoration(25))
                }
                it.adapter = adapter
            }
        } else holder.binding?.rvList?.adapter = null
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind can yield null, so every access to binding uses safe calls.
         */
        var binding: AdapterLikeDetailsItemViewBinding? = DataBindingUtil.bind(view)
    }
}
