/*
 * Shows one department's groups in a paged list with pull-to-refresh, and sends a type 4 notice
 * update each time the screen is paused. The department number arrives as a string extra under
 * MyParams.PARAMS. Each request fills the shared MyParams.maps, posts it with this activity as the
 * result listener, and then clears the map. Every response handler switches to the UI thread and
 * calls finishLoad, then merges the new page or rolls back pageNum, a value it shares with
 * onRefresh and onLoadMore.
 */
package com.app.yeye.activity.common

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.adapter.common.GroupAllAdapter
import com.app.yeye.base.BaseBindingActivity
import com.app.yeye.bean.SmallGroupBean
import com.app.yeye.databinding.ActivityGroupsViewBinding
import com.app.yeye.iml.MyParams
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.wb.myapp.impl.onRequestResultListener

class AllGroupActivity:BaseBindingActivity<ActivityGroupsViewBinding>(), View.OnClickListener,onRequestResultListener,
    OnRefreshListener,OnLoadMoreListener{
    var groupAllAdapter: GroupAllAdapter? = null
    /**
     * Number of the page requested last. It starts at 1, onRefresh resets it to 1, and onLoadMore
     * raises it before the request is sent.
     */
    var pageNum = 1
    /**
     * Backing list handed to the adapter. It is changed in place and followed by
     * notifyDataSetChanged, and is never replaced.
     */
    var groupList = ArrayList<SmallGroupBean>()
    override fun getLayoutId() = R.layout.activity_groups_view
    override fun initView() {
        this.findViewById<TextView>(R.id.tvTitle).setText("所有小组")
        this.findViewById<ConstraintLayout>(R.id.consLay).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun initData() {
        groupAllAdapter = GroupAllAdapter(this, groupList)
        var lm = LinearLayoutManager(this)
        lm.orientation = LinearLayoutManager.VERTICAL
        this.findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = lm
            adapter = groupAllAdapter
        }
        requestData()
    }
    override fun requestData(isShow: Boolean) {
        MyParams.maps["departmentNo"] = intent.getStringExtra(MyParams.PARAMS)
        // The page map from PublicTools is given the current pageNum, so a request sent after
        // onLoadMore asks for the next page.
        MyParams.maps["page"] = PublicTools.tools.getPageMap().also { it["pageNum"] = pageNum }
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        HttpRequest.httpRequest.postJsonRequest(this, MyParams.DEPARTMENT_GROUP,
            MyParams.maps, this)
        // The map is shared by all requests, so it is emptied after posting to keep these keys out
        // of the next request.
        MyParams.maps.clear()
        if (isShow) {
            showLoadDialog()
        }
    }

    override fun initListener() {
        this.findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
        binding.refresh.setOnRefreshListener(this)
        binding.refresh.setOnLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        requestData(false)
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request. requestSuccess steps it back when that page
        // comes back empty, and the failure handlers when its request fails.
        pageNum++
        requestData(false)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.flBack ->{
                finish()
            }
        }
    }
    override fun requestSuccess(action: String, body: JSONObject?) {
        runOnUiThread {
            finishLoad()
            when(action){
                MyParams.DEPARTMENT_GROUP ->{
                    var array:List<SmallGroupBean>? = JSON.parseArray((body?.getJSONArray("groupOutlineDataList") ?:"").toString(),
                        SmallGroupBean::class.java)
                    if (array != null && array.size > 0){
                        // Page 1 replaces the list, as after a refresh; any later page is appended
                        // to it.
                        if (pageNum == 1){
                            groupList.clear()
                        }
                        groupList.addAll(array)
                    }else{
                        // An empty page 1 empties the list. An empty later page, for example page
                        // 3, sets pageNum back to 2 and shows the no-more-data footer.
                        if (pageNum == 1){
                            groupList.clear()

                        }else{
                            if (pageNum > 1){
                                pageNum --
                                binding.refresh.finishLoadMoreWithNoMoreData()
                            }
                        }

                    }
                    // Passes the current item count to the layout binding; the count is 0 after an
                    // empty first page.
                    binding.dataSize = groupList.size
                    groupAllAdapter?.notifyDataSetChanged()
                }
            }
        }

    }
    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            finishLoad()
            // finishLoad has already chosen finishLoadMore from the raised page number, and only
            // after that is the failed page taken back. A failed refresh stays at page 1.
            if (action == MyParams.DEPARTMENT_GROUP && pageNum > 1) pageNum--
            Toast.makeText(applicationContext, error?:"", Toast.LENGTH_SHORT).show()
        }
    }
    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            finishLoad()
            if (action == MyParams.DEPARTMENT_GROUP && pageNum > 1) pageNum--
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Ends the indicator that matches the page: pageNum 1 means a refresh was running, and any
     * higher value means a load-more. It runs for every response, including the notice update sent
     * from onPause.
     */
    private fun finishLoad(){
        disLoadDialog()
        if (pageNum == 1) {
            binding.refresh.finishRefresh()

        } else {
            binding.refresh.finishLoadMore()

        }
    }

    override fun onPause() {
        super.onPause()
        // Sent on every pause with this activity as the listener, so its reply also reaches
        // requestSuccess, where only finishLoad acts on it.
        MyParams.maps["noticeType"] = 4
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        HttpRequest.httpRequest.postJsonRequest(applicationContext, MyParams.UPDATE_NOTICE,
            MyParams.maps, this)
        MyParams.maps.clear()
    }

}
