/*
 * Lists communities, each with a name row and a nested three-column grid of its groups, and marks
 * a selected one with a drawable to the right of its name. Name taps go to the listener with code
 * 1. Group taps go through a GroupAdapter built on each bind, which uses the same listener with
 * code 2 and the community position. setAdapterClickListener must run before binding, because a
 * missing listener leaves the grids without adapters.
 */
package com.app.yeye.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.bean.ChooseGroupBean
import com.app.yeye.databinding.AdapterCommunityItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.view.GirdSpaceItemDecoration

import java.util.ArrayList

class CommunityAdapter(var context: Context, var dataList: ArrayList<ChooseGroupBean>) :
    RecyclerView.Adapter<CommunityAdapter.ViewHolder>() {

    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityAdapter.ViewHolder {
        var view = LayoutInflater.from(context)
            .inflate(R.layout.adapter_community_item_view, parent, false)
        return CommunityAdapter.ViewHolder(view)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.comunity = dataList[position]
        holder.binding?.tvName?.setOnClickListener {
            // Code 1 tells the listener that the community name itself was tapped, unlike code 2,
            // which comes from the nested groups.
            listener?.onAdapterViewClick(position, 1, null, null)
        }

        //显示隐藏
        if (dataList[position].isSelected) {
            val drawable = context.resources.getDrawable(R.mipmap.choose_community)
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(
                0, 0, drawable.minimumWidth,
                drawable.minimumHeight
            )
            holder.binding?.tvName?.setCompoundDrawables(null, null, drawable, null)
        } else {
            holder.binding?.tvName?.setCompoundDrawables(null, null, null, null)
        }

        //分组item显示
        var adapter: GroupAdapter? = null
        // Without a listener or a group list the adapter stays null, and assigning null below also
        // clears any grid adapter left on a recycled holder.
        if (listener != null){
            dataList[position].groupList?.let {
                adapter = GroupAdapter(context,listener!!,position,it)
            }
        }
        val manager = GridLayoutManager(context, 3)
        holder.binding?.rvList?.layoutManager = manager
        // The decoration is added only once per nested list, so rebinding a recycled holder does
        // not stack the spacing.
        if (holder.binding?.rvList?.itemDecorationCount == 0) {
            holder.binding?.rvList?.addItemDecoration(
                GirdSpaceItemDecoration(28, 3)
            )
        }


        holder.binding?.rvList?.adapter = adapter


    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: AdapterCommunityItemViewBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
        }
    }
}
