/*
 * Shows one community's groups inside its CommunityAdapter row, binding each GroupListBean to the
 * row as group. A tap on a group name calls the listener with the community position, code 2 and
 * the group position, so one listener can tell which group of which community was picked.
 */
package com.app.yeye.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.bean.ChooseGroupBean
import com.app.yeye.databinding.AdapterGroupItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

import java.util.ArrayList

class GroupAdapter(
    var context: Context,
    var listener: onAdapterAnyListener,
    var parentPosition: Int,
    var listData: ArrayList<ChooseGroupBean.GroupListBean>
) : RecyclerView.Adapter<GroupAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view =
            LayoutInflater.from(context).inflate(R.layout.adapter_group_item_view, parent, false)
        return GroupAdapter.ViewHolder(view)
    }

    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.group = listData[position]

        holder.binding?.tvName?.setOnClickListener {
            listener?.onAdapterViewClick(
                parentPosition,
                2,
                position,
                null
            )
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: AdapterGroupItemViewBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
        }
    }
}
