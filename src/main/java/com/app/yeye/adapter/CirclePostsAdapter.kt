/*
 * Binds a list of PostBean entries into feed cards through data binding, loading video thumbnails
 * with Glide and image lists into a nine-grid view. Every tappable area reports back through one
 * onAdapterAnyListener as a call with the item position and a numeric code, so the hosting screen
 * decides what each tap means. The listener is held in a field set by setAdapterClickListener, and
 * taps before that call are dropped by the safe call. The current user's number is read from
 * SPUtils on each bind.
 */
package com.app.yeye.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.yeye.R
import com.app.yeye.bean.PostBean
import com.app.yeye.databinding.AdapterCirclePostsItemViewBinding
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.view.ninegridview.NineGridViewClickAdapter
import com.bumptech.glide.Glide
import com.calvato.mylibrary.tools.SPUtils
import java.util.ArrayList

/**
 * isShowFollow controls both the follow button's visibility and whether it gets a click handler;
 * isShowTime is only passed into the binding.
 */
class CirclePostsAdapter constructor(
        var context: Context,
        var isShowFollow:Boolean=true,
        var listData: ArrayList<PostBean>,
        var isShowTime:Boolean=false
) : RecyclerView.Adapter<CirclePostsAdapter.ViewHolder>() {
    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_circle_posts_item_view, parent, false))
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val postBean = listData[position]
        val userNo = postBean.userNo
        // Read with an empty-string default; isSelf below is true whenever the post's userNo
        // differs from this stored USER_NO value.
        val currentNo = SPUtils.spUtils.get(context, MyParams.USER_NO, "") as String

        holder.binding?.post = postBean
        holder.binding?.isSelf = userNo != currentNo
        holder.binding?.isShowFollow = isShowFollow
        holder.binding?.isShowTime = isShowTime

        val videoPath = postBean.videoUrl
        // Posts without a videoUrl skip this block; with no snapshot URL Glide is given the video
        // URL itself, and video_default shows while loading and on failure.
        if (!TextUtils.isEmpty(videoPath)) {
            val videoSnapUrl = postBean.videoSnapUrl
            holder.binding?.ivVideoBg?.let {
                Glide.with(context)
                        .load(
                                if (TextUtils.isEmpty(videoSnapUrl)) {
                                    videoPath
                                } else {
                                    videoSnapUrl
                                }
                        )
                        .placeholder(R.mipmap.video_default)
                        .error(R.mipmap.video_default)
                        .into(it)
            }
        }

        val imgUrl: String? = postBean.imgUrl
        if (!TextUtils.isEmpty(imgUrl)) {
            // The field is comma-separated, so "a.jpg,b.jpg" yields two entries; the row position
            // goes to the nine-grid adapter so its clicks can name the post.
            val imageUrlList = imgUrl?.split(",")
            holder.binding?.nineGrid?.setAdapter(NineGridViewClickAdapter(context, imageUrlList,listener,position))
        }

        val likeStatus = postBean.likeStatus
        // A likeStatus of 0 picks the unliked icon; any other value picks the liked one.
        val drawableResource: Drawable = if (likeStatus == 0) {
            context.resources.getDrawable(R.mipmap.give_thumbs_up_nor)
        } else {
            context.resources.getDrawable(R.mipmap.give_thumbs_up_pre)
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first.
        drawableResource.setBounds(0, 0, drawableResource.minimumWidth, drawableResource.minimumHeight)
        holder.binding?.tvFabulous?.setCompoundDrawables(drawableResource, null, null, null)


        // Codes sent to the listener: 1 info row, 2 follow, 3 video, 5 share, 6 for both circle
        // title and comment, 7 like, 8 llLay; the last two arguments are always null here.
        holder.binding?.rlInfoLay?.setOnClickListener {
            listener?.onAdapterViewClick(position, 1, null, null)
        }
        holder.binding?.tvFollow?.visibility=if (isShowFollow)View.VISIBLE else View.GONE
        if (isShowFollow){//关注
            holder.binding?.tvFollow?.setOnClickListener {
                listener?.onAdapterViewClick(position, 2, null, null)
            }
        }

        holder.binding?.rlVideoLay?.setOnClickListener {//播放视频
            listener?.onAdapterViewClick(position, 3, null, null)
        }

        holder.binding?.tvShare?.setOnClickListener {//转发
            listener?.onAdapterViewClick(position, 5, null, null)
        }

        holder.binding?.tvCircleTile?.setOnClickListener {
            listener?.onAdapterViewClick(position, 6, null, null)
        }

        holder.binding?.tvComment?.setOnClickListener {//评论
            listener?.onAdapterViewClick(position, 6, null, null)
        }

        holder.binding?.tvFabulous?.setOnClickListener {//点赞
            listener?.onAdapterViewClick(position, 7, null, null)
        }

        holder.binding?.llLay?.setOnClickListener {
            listener?.onAdapterViewClick(position, 8, null, null)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: AdapterCirclePostsItemViewBinding? = DataBindingUtil.bind(view)
    }
}
