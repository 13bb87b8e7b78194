/*
 * Lists SearchUserBean items through data binding and forwards taps on each row's llLay view to an
 * optional listener, together with the row position and data1 as action code. data1 defaults to 1
 * and is read when the tap occurs, while the two trailing arguments are always null here.
 */
package com.app.yeye.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.bean.SearchUserBean
import com.app.yeye.databinding.AdapterRelatedUsersItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

/**
 * 相关用户Adapter
 */
class RelatedUsersAdapter(var context: Context, var listData: ArrayList<SearchUserBean>, var data1: Int = 1) :
        RecyclerView.Adapter<RelatedUsersAdapter.ViewHolder>() {

    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }


    class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        /**
         * Nullable, so the safe calls in onBindViewHolder skip both the data binding and the click
         * setup when it is null.
         */
        var binding: AdapterRelatedUsersItemViewBinding? = DataBindingUtil.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_related_users_item_view, parent, false))
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.user = listData.get(position)
        holder.binding?.llLay?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The position sent is the one captured when the row was bound; with no listener
                // set the tap is ignored.
                listener?.onAdapterViewClick(position, data1, null, null)
            }
        })
    }
}
