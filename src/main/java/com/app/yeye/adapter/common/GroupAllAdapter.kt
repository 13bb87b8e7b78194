/*
 * Shows every SmallGroupBean in listData as a RecyclerView row: each holder binds its inflated row
 * once, and each bind sets the group at that position on the row's binding.
 */
package com.app.yeye.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.bean.SmallGroupBean
import com.app.yeye.databinding.AdapterGroupAllItemViewBinding

/**
 * 全部小组Adapter. The layout draws each row from the bound group; rows are not clickable.
 */
class GroupAllAdapter(var context: Context, var listData: ArrayList<SmallGroupBean>) :
        RecyclerView.Adapter<GroupAllAdapter.ViewHolder>() {

    class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        var binding: AdapterGroupAllItemViewBinding? = DataBindingUtil.bind(view)
    }

    /**
     * Inflated without attaching, since RecyclerView adds the row to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_group_all_item_view, parent, false))
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Nothing else is reset here, so the layout's bindings alone decide how a reused row looks.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.group = listData.get(position)
    }
}
