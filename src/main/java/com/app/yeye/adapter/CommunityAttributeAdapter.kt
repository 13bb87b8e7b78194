/*
 * Shows each CommunityBean as a row by handing it to the item layout's data binding, and reports
 * taps on the row back to the host. The listener field starts null and is filled by
 * setAdapterClickListener; until then taps on rlLay are ignored. Each tap calls onAdapterViewClick
 * with the row position and code 1, passing null for the other two arguments.
 */
package com.app.yeye.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.yeye.R
import com.app.yeye.bean.CommunityBean
import com.app.yeye.databinding.AdapterAttributeItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener
import java.util.ArrayList

/**
 * 圈子属性相关界面 适配器
 */
class CommunityAttributeAdapter constructor(var context: Context, var listData: ArrayList<CommunityBean>) : RecyclerView.Adapter<CommunityAttributeAdapter.ViewHolder>() {
    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_attribute_item_view, parent, false))
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.community = listData[position]

        holder.binding?.rlLay?.setOnClickListener {
            listener?.onAdapterViewClick(position, 1, null, null)
        }

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: AdapterAttributeItemViewBinding? = DataBindingUtil.bind(view)
    }
}
