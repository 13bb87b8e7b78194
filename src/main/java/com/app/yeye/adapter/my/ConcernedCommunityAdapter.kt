/*
 * Shows each FollowCommunityBean in a row by handing it to the row's data binding as its info
 * variable. A tap anywhere on the rlLay layout goes to one listener by position alone, with the
 * other three arguments null.
 */
package com.app.yeye.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.bean.FollowCommunityBean
import com.app.yeye.databinding.AdapterConcernedCommunityItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

import java.util.ArrayList

class ConcernedCommunityAdapter(
    var context: Context,
    var listData: ArrayList<FollowCommunityBean>
) : RecyclerView.Adapter<ConcernedCommunityAdapter.ViewHolder>() {

    /**
     * Null until setAdapterClickListener is called; row taps before then do nothing.
     */
    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.adapter_concerned_community_item_view,
            parent, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount() = listData.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.info = listData[position]

        holder.binding?.rlLay?.setOnClickListener {
            listener?.onAdapterViewClick(position, null, null, null)
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: AdapterConcernedCommunityItemViewBinding? = null

        init {
            // The binding is created once per holder and reused each time the holder is rebound to
            // another position.
            binding = DataBindingUtil.bind(view)
        }
    }
}
