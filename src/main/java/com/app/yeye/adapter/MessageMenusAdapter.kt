/*
 * Shows each MessageMenusBean in listData as a menu row, binds the bean to the layout's menus
 * variable and sets the icon from the bean's drawable id. A tap on a row sends its position to the
 * listener registered through setAdapterClickListener. Taps made before a listener is set are
 * ignored.
 */
package com.app.yeye.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.yeye.R
import com.app.yeye.bean.MessageMenusBean
import com.app.yeye.databinding.AdapterMessageMenuItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

class MessageMenusAdapter(var context: Context, var listData: ArrayList<MessageMenusBean>) :
    RecyclerView.Adapter<MessageMenusAdapter.ViewHolder>() {
    private var listener: onAdapterAnyListener? = null
    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.adapter_message_menu_item_view,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: MessageMenusAdapter.ViewHolder, position: Int) {
        val data: MessageMenusBean = listData[position]
        holder.binding?.menus = data
        // menusImg is used as a drawable resource id, so it must name an existing resource or
        // setImageResource throws.
        holder.binding?.ivMenu?.setImageResource(data.menusImg)
        holder.binding?.llLay?.setOnClickListener {
            // The second argument is always 1 and the last two are always null.
            listener?.onAdapterViewClick(position,1,null,null)
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: AdapterMessageMenuItemViewBinding? = DataBindingUtil.bind(view)
    }
}
