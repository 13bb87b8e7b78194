/*
 * Lists FollowCommunityBean entries and hands each one to the row's community binding variable. A
 * tap on the row layout is forwarded to the registered listener with the row position. Nothing is
 * reported until setAdapterClickListener has supplied a listener.
 */
package com.app.yeye.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.yeye.R
import com.app.yeye.bean.FollowCommunityBean
import com.app.yeye.databinding.AdapterMyFollowItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

class MyFollowAdapter(var context: Context, var listData: ArrayList<FollowCommunityBean>) :
    RecyclerView.Adapter<MyFollowAdapter.ViewHolder>() {
    private var listener: onAdapterAnyListener? = null
    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.adapter_my_follow_item_view,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: MyFollowAdapter.ViewHolder, position: Int) {
        holder.binding?.community = listData[position]
        holder.binding?.rlLay?.setOnClickListener {
            // Only the position is passed and the other three arguments are null, so any item data
            // has to be looked up by that position.
            listener?.onAdapterViewClick(position,null,null,null)
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * bind is nullable, hence the safe calls in onBindViewHolder.
         */
        var binding: AdapterMyFollowItemViewBinding? = DataBindingUtil.bind(view)
    }
}
