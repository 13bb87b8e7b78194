/*
 * Shows search results as rows of one shared layout, either users (showType 1) or communities (any
 * other showType), filling in a name, a counts line and a follow or join button. The element type
 * in listData is not checked up front: each row casts its item to the bean matching showType at
 * bind time. The button's look and action code come from a status field on the bean. Clicks go to
 * the listener registered through setAdapterClickListener, together with the row position and the
 * action code.
 */
package com.app.yeye.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.yeye.R
import com.app.yeye.bean.SearchCommunityBean
import com.app.yeye.bean.SearchUserBean
import com.app.yeye.databinding.AdapterRelevantListItemViewBinding
import com.app.yeye.iml.onAdapterAnyListener

/**
 * Every element of listData must be a SearchUserBean when showType is 1 and a SearchCommunityBean
 * otherwise; a mismatched element throws ClassCastException when its row is bound.
 */
class RelevantListAdapter(
        var context: Context,
        var showType: Int,
        var listData:ArrayList<Any>
) : RecyclerView.Adapter<RelevantListAdapter.ViewHolder>() {

    /**
     * Null until setAdapterClickListener is called. The click handlers read it when tapped, not
     * when bound, so a listener set after rows are shown still receives later clicks.
     */
    private var listener: onAdapterAnyListener? = null
    fun setAdapterClickListener(listener:onAdapterAnyListener){
        this.listener= listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelevantListAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout params resolve.
        val view: View = LayoutInflater.from(context).inflate(R.layout.adapter_relevant_list_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: RelevantListAdapter.ViewHolder, position: Int) {
        // Passed into the binding so layout expressions can tell which kind of row this is.
        holder.binding?.showType=showType
        // Only the value 1 selects the user branch; 0, 2 or any other value is treated as a
        // community row.
        if(showType==1){
            var info:SearchUserBean=listData[position] as SearchUserBean
            holder.binding?.info=info
            holder.binding?.tvName?.text= info.nickName
            // Builds the counts line by substituting fanNum's string form into the template.
            holder.binding?.tvFollowCount?.text=String.format("粉丝:%s",info.fanNum)
            // A status of 0 shows the orange follow button, whose tap sends action code 1. Any
            // other status, for example 1, shows the grey followed button, whose tap sends action
            // code 2.
            if(info.beFocusStatus==0){
                holder.binding?.tvOperation?.text="+关注"
                holder.binding?.tvOperation?.background=context.resources.getDrawable(R.drawable.orange_gradual_change_20_solid_shape_bg)
                // A new click listener is set on every bind, so a recycled view always reports the
                // position from its latest bind, not the one it was first created for.
                holder.binding?.tvOperation?.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View) {
                        if (listener!=null) {
                            listener!!.onAdapterViewClick(position, 1, null, null)
                        }
                    }
                })
            }else{
                holder.binding?.tvOperation?.text="已关注"
                holder.binding?.tvOperation?.background=context.resources.getDrawable(R.drawable.hui_f3_20_solid_shape_bg)
                holder.binding?.tvOperation?.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View) {
                        if (listener!=null) {
                            listener!!.onAdapterViewClick(position, 2, null, null)
                        }
                    }
                })
            }
        }else{
            // Same cast rule as the user branch: a non-community element here throws
            // ClassCastException.
            var info:SearchCommunityBean=listData[position] as SearchCommunityBean
            holder.binding?.community=info
            holder.binding?.tvName?.text= info.communityName
            // A null chiefNickName becomes an empty string. For example, null with postNum 3 and
            // communityFansNum 10 leaves the name slot blank and still prints 3 and 10.
            holder.binding?.tvFollowCount?.text=String.format("社长:%s 帖子:%s 成员:%s",info.chiefNickName?:"",info.postNum,info.communityFansNum)
            // Uses the same rule as the user branch: 0 gives the join button and action code 1;
            // any other value gives the joined style and action code 2.
            if(info.attentionStatus==0){
                holder.binding?.tvOperation?.text="+加入"
                holder.binding?.tvOperation?.background=context.resources.getDrawable(R.drawable.orange_gradual_change_20_solid_shape_bg)
                holder.binding?.tvOperation?.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View) {
                        if (listener!=null) {
                            listener!!.onAdapterViewClick(position, 1, null, null)
                        }
                    }
                })
            }else{
                holder.binding?.tvOperation?.text="已加入"
                holder.binding?.tvOperation?.background=context.resources.getDrawable(R.drawable.hui_f3_20_solid_shape_bg)
                holder.binding?.tvOperation?.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View) {
                        if (listener!=null) {
                            listener!!.onAdapterViewClick(position, 2, null, null)
                        }
                    }
                })
            }
        }

    }

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view){
        /**
         * Nullable, so every use in onBindViewHolder goes through ?. and silently does nothing if
         * no binding is attached.
         */
        var binding: AdapterRelevantListItemViewBinding? = DataBindingUtil.bind(view)
    }
}
