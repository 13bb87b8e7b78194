/*
 * Lists reply items by giving each row's data-bound layout its CommentItemBean. The layout's
 * binding expressions do all the display work.
 */
package com.app.yeye.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.yeye.R
import com.app.yeye.bean.CommentItemBean
import com.app.yeye.databinding.AdapterReplyItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

/**
 * listData is read on every bind and count, so replacing or changing it needs a notify call before
 * the list reflects it.
 */
class ReplyAdapter (
        var context: Context,
        var listData: List<CommentItemBean>
) : RecyclerView.Adapter<ReplyAdapter.ViewHolder>() {
    /**
     * Stored by setAdapterClickListener; the bind code here never invokes it.
     */
    private var listener: onAdapterAnyListener? = null
    fun setAdapterClickListener(listener:onAdapterAnyListener){
        this.listener= listener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyAdapter.ViewHolder {
        var view: View = LayoutInflater.from(context).inflate(R.layout.adapter_reply_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the bean is assigned; what appears depends on the layout's binding expressions.
        holder.binding?.reply = listData.get(position)
    }

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view){
        var binding: AdapterReplyItemViewBinding? = DataBindingUtil.bind(view)
    }
}
