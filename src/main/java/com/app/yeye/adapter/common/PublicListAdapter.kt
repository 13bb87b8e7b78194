/*
 * Shows ConcernsBean rows through data binding and passes taps on a row's operation view to an
 * optional listener. The listener is read only when a tap happens, so it can be set before or
 * after rows are bound.
 */
package com.app.yeye.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.bean.ConcernsBean
import com.app.yeye.databinding.AdapterPublicListItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

/**
 * 公共列表Adapter
 */
class PublicListAdapter(var context: Context, var listData: ArrayList<ConcernsBean>, var saveUserNo: String) :
        RecyclerView.Adapter<PublicListAdapter.ViewHolder>() {

    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }


    class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        /**
         * Nullable, so onBindViewHolder reaches it only through safe calls that skip the work when
         * it is null.
         */
        var binding: AdapterPublicListItemViewBinding? = DataBindingUtil.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_public_list_item_view, parent, false))
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = listData.get(position)
        // True only when the row's userNo equals saveUserNo, e.g. "1001" against "1001" marks the
        // row as the user's own.
        holder.binding?.isSelf = (saveUserNo == bean.userNo)
        holder.binding?.concerns = bean
        holder.binding?.tvOperation?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Sends the position captured at bind time with action code 1; a tap does nothing
                // until a listener is set.
                listener?.onAdapterViewClick(position, 1, null, null)
            }

        })
    }
}
