/*
 * Fills a RecyclerView with a fixed number of rows inflated from the menu item layout, and binds
 * no data to them.
 */
package com.app.yeye.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.yeye.R
import com.app.yeye.iml.onAdapterAnyListener

class TestAdapter constructor(var context: Context, var data1: Int = 1) : RecyclerView.Adapter<TestAdapter.ViewHolder>() {

    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val rootView: View =
            LayoutInflater.from(context).inflate(R.layout.adapter_menu_item_view, parent, false)
        // Each holder wraps a newly inflated row; parent supplies only the layout params, since
        // attachToRoot is false as RecyclerView requires.
        return ViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        // The count does not depend on any data, so the list always shows 20 rows.
        return 20
    }

    /**
     * Nothing is set on bind, so each row looks exactly as the layout inflates it.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
    }

    public class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        var tvTest: TextView? = null
    }
}
