/*
 * Shows a paged list of like notices: each request posts the page number and session context, and
 * the reply is parsed into a list that feeds the adapter. Pull-to-refresh resets to page 1 and
 * load-more advances the page. Success, failure and fault replies all run on the UI thread, close
 * the loading dialog and end the matching refresh or load-more animation. pageNum is the state
 * every path shares, and finishLoad reads it before any rollback, so the animation it ends matches
 * the page that was requested.
 */
package com.app.yeye.activity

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
import com.app.yeye.adapter.LikeDetailsAdapter
import com.app.yeye.base.BaseBindingActivity
import com.app.yeye.bean.NoticeLikeBean
import com.app.yeye.databinding.ActivityLikeDetailsViewBinding
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.wb.myapp.impl.onRequestResultListener

class LikeDetailsActivity : BaseBindingActivity<ActivityLikeDetailsViewBinding>(),
    View.OnClickListener, onAdapterAnyListener, onRequestResultListener,OnRefreshListener,OnLoadMoreListener {
    /**
     * Built in initData, so it stays null until then and is only used through safe calls.
     */
    var likeDetailsAdapter:LikeDetailsAdapter?=null
    /**
     * Page of the latest request, starting at 1; the reply handlers only decrement it while it is
     * above 1, so rollbacks never take it below 1.
     */
    var pageNum=1
    /**
     * Handed to the adapter in initData and never reassigned; it is changed in place and each
     * change is followed by notifyDataSetChanged.
     */
    var likeList= arrayListOf<NoticeLikeBean>()
    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text="点赞详情"
        findViewById<ConstraintLayout>(R.id.consLay).
        setBackgroundColor(ContextCompat.getColor(this,R.color.white))
    }

    override fun initData() {
        likeDetailsAdapter= LikeDetailsAdapter(this,likeList).apply {
            setAdapterClickListener(this@LikeDetailsActivity)
        }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = linearLayoutManager
            adapter=likeDetailsAdapter
        }
        //请求列表
        requestData()
    }

    /**请求列表*/
    override fun requestData(isShow:Boolean) {
        //请求列表
        MyParams.maps["page"] = PublicTools.tools.getPageMap().apply {
            put("pageNum",pageNum)
        }
        MyParams.maps["sessionContext"]=PublicTools.tools.getMap(applicationContext)
        // LIKES_DETAIL is the action requestSuccess matches on to handle the reply.
        HttpRequest.httpRequest.postJsonRequest(this, MyParams.LIKES_DETAIL,
            MyParams.maps, this)
        // MyParams.maps is a shared holder, so it is emptied after posting to keep these keys out
        // of any later request built from the same map.
        MyParams.maps.clear()
        //显示加载框
        if (isShow) showLoadDialog()
    }
    override fun initListener() {
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
        binding.refresh.setOnRefreshListener(this)
        binding.refresh.setOnLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the success handler clear the old rows before adding the new ones.
        pageNum=1
        requestData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This advances before the request. An empty reply or a failed request rolls it back, so
        // the next load-more asks for the same page again.
        pageNum++
        requestData(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_like_details_view
    }

    override fun onClick(v:View?) {
        v?.let {
            when(it.id){
                R.id.flBack->finish()
            }
        }
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        runOnUiThread {
            finishLoad()
            when (action) {
                MyParams.LIKES_DETAIL  -> {//点赞列表
                    // A missing body or missing array falls back to an empty string, so the
                    // null-or-empty check below decides the result.
                    val listData=JSON.parseArray((body?.getJSONArray("noticeLikeDetailDataList")?:"").toString(),
                        NoticeLikeBean::class.java)
                    if (listData != null && listData.size>0){
                        // Only page 1 replaces the rows; later pages append, e.g. a refresh
                        // returning 10 items leaves 10 rows, and page 2 with 10 more gives 20.
                        if (pageNum==1)likeList.clear()
                        likeList.addAll(listData)
                    }else{
                        // An empty page 1 clears the rows a refresh replaces. Only pages after the
                        // first roll back and mark the list as having no more data.
                        if (pageNum==1) likeList.clear()
                        if (pageNum>1) {
                            pageNum--
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Sends the current row count to the layout binding, which is 0 after an empty
                    // first page.
                    binding.dataSize=likeList.size
                    likeDetailsAdapter?.notifyDataSetChanged()
                }
            }

        }
    }

    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            finishLoad()
            // Runs after finishLoad, e.g. a failed page 3 first ends the load-more animation and
            // then falls back to page 2.
            if (pageNum>1) pageNum--
            Toast.makeText(applicationContext,error?:"",Toast.LENGTH_SHORT).show()
        }
    }

    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            finishLoad()
            if (pageNum>1) pageNum--
            Toast.makeText(applicationContext,mistake,Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Picks the animation by pageNum: with 1 it ends the refresh, with anything higher it ends
     * load-more, so it has to run before pageNum is stepped back.
     */
    private fun finishLoad(){
        disLoadDialog()
        if (pageNum == 1) binding.refresh.finishRefresh() else binding.refresh.finishLoadMore()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the list that was given to the adapter once the activity is destroyed.
        likeList.clear()
    }
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {

    }

}
