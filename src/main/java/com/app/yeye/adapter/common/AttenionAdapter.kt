/*
 * Shows followed users in a RecyclerView: each created holder binds its inflated row once, each
 * bind hands the row the AttentionBean at its position, and the row's operation button reports
 * taps to the single listener set on the adapter. listData is read on every count and bind, so
 * changing it needs a matching notify call.
 */
package com.app.yeye.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.bean.AttentionBean
import com.app.yeye.databinding.AdapterAttenionItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

/**
 * 我的关注Adapter. The layout draws the row, including the follow state, from the bound bean.
 */
class AttenionAdapter(var context: Context, var listData: ArrayList<AttentionBean>) :
        RecyclerView.Adapter<AttenionAdapter.ViewHolder>() {

    /**
     * Null until setAdapterClickListener runs; until then taps are dropped by the safe call.
     */
    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }


    class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        var binding: AdapterAttenionItemViewBinding? = DataBindingUtil.bind(view)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent still supplies
     * the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_attenion_item_view, parent, false))
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.bean = listData.get(position)
        holder.binding?.tvOperation?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Follow/unfollow tap: the activity toggles the row at this position.
                listener?.onAdapterViewClick(position, 1, null, null)
            }
        })
    }
}
