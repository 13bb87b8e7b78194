/*
 * Lists CommunityDetailsBean items in a RecyclerView, binding each one to the community variable
 * of the item layout. It reports row taps and follow-button taps to a single listener set through
 * setAdapterClickListener.
 */
package com.app.yeye.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.bean.CommunityDetailsBean
import com.app.yeye.databinding.AdapterAgencyItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

/**
 * @Describe 机构Item
 */
class AgencyAdapter(
    var context: Context, var listData: ArrayList<CommunityDetailsBean>) :
    RecyclerView.Adapter<AgencyAdapter.ViewHolder>() {


    /**
     * Until a listener is set, taps on items are ignored.
     */
    private var listener : onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener){
        this.listener = listener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind gives a nullable binding, so every use below goes through safe
         * calls.
         */
        var binding = DataBindingUtil.bind<AdapterAgencyItemViewBinding>(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.adapter_agency_item_view,
            parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Click handlers are replaced on each bind, so a recycled holder reports the position it
        // was last bound to.
        holder.binding?.community = listData[position]

        holder.binding?.llLay?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(listener != null){
                    // Code 2 marks a tap on the whole row and code 3 below marks a tap on
                    // tvFollow; both send the bound position with no extra data.
                    listener?.onAdapterViewClick(position, 2,null, null)
                }
            }
        })

        holder.binding?.tvFollow?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(listener != null){
                    listener?.onAdapterViewClick(position, 3,null, null)
                }
            }
        })
    }
}
