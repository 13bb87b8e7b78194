/*
 * Lists community rows in a RecyclerView, inflating one fixed row layout per item and forwarding
 * taps on a row's follow label to a single listener registered through setAdapterClickListener. No
 * item data is bound here, and the row count is a constant, so every row shows only what the
 * layout itself defines.
 */
package com.app.yeye.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.iml.onAdapterAnyListener
import com.google.android.material.imageview.ShapeableImageView

class MyCommunityAdapter(var context: Context): RecyclerView.Adapter<MyCommunityAdapter.ViewHolder>() {

    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener){
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_my_community_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tap reports the position captured when the row was bound, plus three nulls; if no
        // listener has been set, the tap is ignored.
        holder.tvFollow?.setOnClickListener {
            listener?.onAdapterViewClick(position, null, null, null)
        }
    }

    override fun getItemCount(): Int {
        return 4
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        var ivHead = view.findViewById<ShapeableImageView>(R.id.ivHead)
        var tvName = view.findViewById<TextView>(R.id.tvName)
        var tvGroupNameFollow = view.findViewById<TextView>(R.id.tvGroupNameFollow)
        var tvFollow = view.findViewById<TextView>(R.id.tvFollow)
    }

}
