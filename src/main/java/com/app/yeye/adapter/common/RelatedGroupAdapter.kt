/*
 * Lists SearchCommunityBean items through data binding and forwards taps on each row's llLay view
 * to an optional listener. The action code sent with every tap is data1, with 1 as default, so a
 * listener shared by adapters built with different data1 values receives a different code from
 * each.
 */
package com.app.yeye.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.bean.SearchCommunityBean
import com.app.yeye.databinding.AdapterRelatedGroupItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

/**
 * 相关小组Adapter
 */
class RelatedGroupAdapter(var context: Context, var listData: ArrayList<SearchCommunityBean>, var data1: Int = 1) :
        RecyclerView.Adapter<RelatedGroupAdapter.ViewHolder>() {

    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }


    class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        /**
         * Nullable; each use below goes through a safe call, so a null binding leaves the row
         * untouched.
         */
        var binding: AdapterRelatedGroupItemViewBinding? = DataBindingUtil.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_related_group_item_view, parent, false))
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.community = listData.get(position)
        holder.binding?.llLay?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Reads data1 at tap time, so changing it later changes the code sent even for
                // rows already bound.
                listener?.onAdapterViewClick(position, data1, null, null)
            }
        })
    }
}
