/*
 * Shows system notifications one page at a time, with pull-to-refresh and load-more. requestData
 * fills the shared MyParams.maps with the page and session context, posts it for SYSTEM_NOTICE
 * with this activity as the listener, and then clears it. The three result callbacks update
 * mesList and the refresh layout on the UI thread. pageNum is shared by the refresh and load-more
 * handlers and by those callbacks, which step it back when a page adds nothing or fails. Row taps
 * and dialog results are accepted but ignored.
 */
package com.app.yeye.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.adapter.SysNotificationAdapter
import com.app.yeye.base.BaseVMActivity
import com.app.yeye.bean.SystemNotificationBean
import com.app.yeye.databinding.ActivityXitongNotificationViewBinding
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.wb.myapp.impl.onRequestResultListener

import java.util.ArrayList

class SystemNotificationActivity : BaseVMActivity<ActivityXitongNotificationViewBinding>(),
    View.OnClickListener, onAdapterAnyListener,OnDialogListener,onRequestResultListener,
    OnRefreshListener, OnLoadMoreListener {
    var sysNotificationAdapter: SysNotificationAdapter? = null
    /**
     * A 1-based page number: page 1 replaces mesList and later pages append to it.
     */
    var pageNum:Int = 1
    /**
     * The adapter renders this same list instance, so it is changed in place and then followed by
     * a notify call.
     */
    var mesList = ArrayList<SystemNotificationBean>()
    override fun getLayoutId(): Int {
        return R.layout.activity_xitong_notification_view
    }

    /**
     * The shared map is cleared right after posting so the page and session keys don't reach the
     * next request built there. Refresh and load-more pass false, so the loading dialog is left to
     * other callers.
     */
    override fun requestData(isShow: Boolean) {
        MyParams.maps["page"] = PublicTools.tools.getPageMap().apply {
            put("pageNum",pageNum)
        }
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(this.applicationContext)
        HttpRequest.httpRequest.postJsonRequest(this,MyParams.SYSTEM_NOTICE,MyParams.maps,this)
        MyParams.maps.clear();
        if (isShow){
            showLoadDialog();
        }
    }

    override fun initView() {
        val tvTitle = findViewById<TextView>(R.id.tvTitle);
        tvTitle.text = "系统通知";
        val consLay = findViewById<ConstraintLayout>(R.id.consLay);
        consLay.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    override fun initData() {
        sysNotificationAdapter = SysNotificationAdapter(this, mesList)
        sysNotificationAdapter?.setAdapterClickListener(this);
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvList.layoutManager = linearLayoutManager;
        binding.rvList.adapter = sysNotificationAdapter;
        requestData();
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener(this)
    }

    /**
     * Required by the listener interfaces, but both this method and onDialogListener have no
     * effect on this screen.
     */
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {

    }

    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {

    }

    /**
     * Restarting at page 1 makes the success handler replace the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1;
        requestData(false);
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request. It is stepped back if that page comes back empty or the
        // request fails.
        pageNum+=1;
        requestData(false);
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.flBack){
            finish();
        }
    }

    /**
     * Only SYSTEM_NOTICE responses change the list. Any other action just closes the loading
     * dialog and indicators.
     */
    override fun requestSuccess(action: String, body: JSONObject?) {
        runOnUiThread {
            finishLoad();
            if (action == MyParams.SYSTEM_NOTICE){
                // A missing body or array falls back to a string, and the null check below treats
                // a parse that yields no list as an empty page.
                val systemNoticeDataList: Any = body?.getJSONArray("systemNoticeDataList")?:""
                val list = JSON.parseArray(systemNoticeDataList.toString(),SystemNotificationBean::class.java);
                if (list != null && list.isNotEmpty()){
                    if (pageNum == 1)mesList.clear();
                    mesList.addAll(list)
                    sysNotificationAdapter?.notifyDataSetChanged();
                }else{
                    // An empty page 1 clears the old rows. Example: page 2 comes back empty, so
                    // the footer shows no more data and pageNum returns to 1.
                    if (pageNum == 1) {
                        mesList.clear();
                        sysNotificationAdapter?.notifyDataSetChanged();
                    }
                    // The footer is closed before pageNum drops. finishLoad has already run with
                    // the advanced number, so it closed the footer as well.
                    if (pageNum !=1)  {
                        binding.refresh.finishLoadMoreWithNoMoreData()
                        pageNum-=1;
                    }
                }
                // Updated for every notice response, empty pages included, even where the adapter
                // isn't notified.
                binding.dataSize = mesList.size;
            }


        }
    }

    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            finishLoad()
            // Any failed action steps a load-more page back. For example, if loading page 3 fails,
            // pageNum returns to 2 and the next load-more asks for page 3 again.
            if (pageNum > 1) pageNum-=1;
            Toast.makeText(applicationContext,error?:"",Toast.LENGTH_SHORT).show();
        }
    }

    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            finishLoad()
            // This is the same step-back as for a failure response, so both failure paths leave
            // paging in the same state.
            if (pageNum > 1) pageNum-=1;
            Toast.makeText(applicationContext,mistake,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks the header or the footer from pageNum before any step-back, so a failed or empty
     * load-more closes the footer.
     */
    private fun finishLoad(){
        disLoadDialog();
        if (pageNum ==1) findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh() else findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the rows the adapter still holds when the screen is destroyed.
        mesList.clear()
    }
}
