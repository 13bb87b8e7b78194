/*
 * Lists LikeBean entries by giving each row's data-bound layout its bean. The layout's binding
 * expressions do all the display work. The row count follows listData's current size.
 */
package com.app.yeye.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.yeye.R
import com.app.yeye.bean.LikeBean
import com.app.yeye.databinding.AdapterThumbsUpItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

/**
 * listData is read directly on each bind, so edits to it must be followed by a notify call before
 * the rows change.
 */
class ThumbsUpAdapter (
        var context: Context,
        var listData:ArrayList<LikeBean>
)  : RecyclerView.Adapter<ThumbsUpAdapter.ViewHolder>(){

    /**
     * Stored by setAdapterClickListener; the bind code here never invokes it.
     */
    private var listener: onAdapterAnyListener? = null
    fun setAdapterClickListener(listener:onAdapterAnyListener){
        this.listener= listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbsUpAdapter.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.adapter_thumbs_up_item_view, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: ThumbsUpAdapter.ViewHolder, position: Int) {

        // Only the bean is assigned; the layout's expressions decide what the row shows.
        holder.binding?.like= listData[position]

    }

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view){
        var binding: AdapterThumbsUpItemViewBinding? = DataBindingUtil.bind(view)
    }
}
