/*
 * Shows each string of a fixed array as one text row in a list dialog and reports taps to a single
 * listener set through setAdapterClickListener. The row count is the array length, and a tap
 * passes only the row's position, with the other three arguments null.
 */
package com.app.yeye.adapter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.yeye.R
import com.app.yeye.iml.onAdapterAnyListener

class MenuAdapter(
    var context: Context,
    var menuArray: Array<String>
) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    /**
     * Stays null until setAdapterClickListener is called, so the safe call drops any tap made
     * before then.
     */
    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuAdapter.ViewHolder {
        var view = LayoutInflater.from(context)
            .inflate(R.layout.adapter_menu_dialog_item_view, parent, false)
        return MenuAdapter.ViewHolder(view)
    }

    override fun getItemCount() = menuArray.size

    override fun onBindViewHolder(holder: MenuAdapter.ViewHolder, position: Int) {
        holder.tvMenu?.text = menuArray[position]

        holder.tvMenu?.setOnClickListener {
            listener?.onAdapterViewClick(position, null, null, null)
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvMenu: TextView? = null

        init {
            tvMenu = view.findViewById(R.id.tvMenu)
        }
    }
}
