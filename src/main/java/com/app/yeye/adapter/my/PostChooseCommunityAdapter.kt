/*
 * Shows a list of ZoneBean entries for choosing a community, binding each entry to its row through
 * data binding and reporting row taps to one listener. The adapter reads listData directly, so
 * changes to that list must be followed by the matching notify calls.
 */
package com.app.yeye.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.bean.ZoneBean
import com.app.yeye.databinding.AdapterPostChooseCommunityItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

import java.util.ArrayList

class PostChooseCommunityAdapter(var context: Context, var listData: ArrayList<ZoneBean>): RecyclerView.Adapter<PostChooseCommunityAdapter.ViewHolder>() {

    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener){
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_post_choose_community_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Assigning zone lets the row layout's binding expressions render this ZoneBean; the tap
        // below sends only the bound position, with three nulls, to the listener.
        holder.binding?.zone = listData[position]
        holder.binding?.rlLay?.setOnClickListener {
            listener?.onAdapterViewClick(position, null, null, null)
        }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        var binding: AdapterPostChooseCommunityItemViewBinding? = DataBindingUtil.bind(view)
    }

}
