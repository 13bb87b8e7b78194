/*
 * Lists post comments in a RecyclerView, binding each CommentItemBean to its row and filling a
 * nested list in that row with a ReplyAdapter over the comment's replies. Both tap targets report
 * to the one listener set through setAdapterClickListener, with data1 passed through unchanged.
 */
package com.app.yeye.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.bean.CommentItemBean
import com.app.yeye.databinding.AdapterCommentItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

/**
 * 评论Adapter. Taps report (position, data1, 1) for the comment itself (reply) and
 * (position, data1, 2) for the menu button (report/delete). The replies to each comment are
 * listed below it.
 */
class CommentAdapter(var context: Context, var listData: ArrayList<CommentItemBean>, var data1: Int = 1) :
        RecyclerView.Adapter<CommentAdapter.ViewHolder>() {

    /**
     * Null until set; taps before then do nothing.
     */
    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }


    class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        var binding: AdapterCommentItemViewBinding? = DataBindingUtil.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_comment_item_view, parent, false))
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Runs for every recycled holder, so each bind resets the nested list and both click listeners
     * to this comment.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = listData.get(position)
        holder.binding?.comment = comment

        // 回复列表
        val replyList = comment.postNodeCommentDataList ?: emptyList()
        // Example: a null reply list becomes empty, gets an empty ReplyAdapter and is hidden with
        // GONE; a comment with two replies shows the nested list.
        holder.binding?.rvReplyList?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = ReplyAdapter(context, replyList)
            it.visibility = if (replyList.isEmpty()) View.GONE else View.VISIBLE
        }

        // position is captured here, so a tap reports the position this row had when it was bound.
        holder.binding?.llCommentLay?.setOnClickListener {//回复评论
            listener?.onAdapterViewClick(position, data1, 1, null)
        }
        holder.binding?.tvGth?.setOnClickListener {//举报或删除评论
            listener?.onAdapterViewClick(position, data1, 2, null)
        }
    }
}
