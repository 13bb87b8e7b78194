/*
 * Shows SystemMenusBean items as menu rows in a RecyclerView. Each row is inflated from one
 * layout, data-bound to its bean, and given its icon from a resource id held in the bean. Taps are
 * passed to a listener that is set after the adapter is built.
 */
package com.app.yeye.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.yeye.R
import com.app.yeye.bean.SystemMenusBean
import com.app.yeye.databinding.AdapterSystemMenuItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

class SystemMenusAdapter(
    var context: Context,
    var listData: ArrayList<SystemMenusBean>
) : RecyclerView.Adapter<SystemMenusAdapter.ViewHolder>() {

    /**
     * Null until setAdapterClickListener is called, so taps before then are ignored.
     */
    private var listener: onAdapterAnyListener? = null

    fun setAdapterClickListener(listener: onAdapterAnyListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val rootView: View =
            LayoutInflater.from(context).inflate(R.layout.adapter_system_menu_item_view, parent, false)
        return ViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val bean: SystemMenusBean = listData[position]
        holder.binding?.menu = bean
        // menusImg is passed as a resource id, so it must name an image resource.
        holder.binding?.ivMenu?.setImageResource(bean.menusImg)
        holder.binding?.rlLay?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Sends the bound position with a fixed 2 as the second argument and null for the
                // last two.
                listener?.onAdapterViewClick(position, 2,null,null)
            }
        })
    }

    public class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Created once per holder from the inflated root, and reached only through null-safe
         * calls.
         */
        var binding: AdapterSystemMenuItemViewBinding? =
            DataBindingUtil.bind(rootView)
    }
}
