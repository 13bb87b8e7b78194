/*
 * Shows a paged list of reply rows and lets the user answer one of them through a dialog. Page
 * loads and reply posts both fill the shared MyParams.maps, send it through HttpRequest with this
 * activity as the result listener, and then clear it. Results come back in requestSuccess,
 * requestFailureData or requestFault, which move their work onto the UI thread. pageNum is shared
 * by refresh, load-more and those handlers, and replyIndex links a tapped row to the dialog's
 * submission and to the row updated when the post succeeds.
 */
package com.app.yeye.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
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
import com.app.yeye.adapter.ReplyDetailsAdapter
import com.app.yeye.base.BaseBindingActivity
import com.app.yeye.bean.ReplyBean
import com.app.yeye.databinding.ActivityReplyDetailsViewBinding
import com.app.yeye.dialog.ReplayDialog
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils

import java.util.ArrayList

class ReplyDetailsActivity : BaseBindingActivity<ActivityReplyDetailsViewBinding>(),View.OnClickListener, onAdapterAnyListener,OnDialogListener,onRequestResultListener,
    OnRefreshListener, OnLoadMoreListener {
    var replyDetailsAdapter: ReplyDetailsAdapter? = null
    /**
     * Position of the row the reply dialog was opened for. It is set on tap and read again on
     * submit and on success, so it must still point at the same row by then.
     */
    var replyIndex = 0;
    /**
     * A 1-based page number: page 1 replaces the list and higher pages append to it.
     */
    var pageNum:Int = 1
    /**
     * The adapter is built on this same list, so rows change by mutating it and then notifying the
     * adapter.
     */
    var replyList = ArrayList<ReplyBean>()
    var replayDialog: ReplayDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_reply_details_view
    }

    override fun initView() {
        val tvTitle = findViewById<TextView>(R.id.tvTitle);
        tvTitle.text = "回复详情";
        val consLay = findViewById<ConstraintLayout>(R.id.consLay);
        consLay.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    override fun initData() {
        replyDetailsAdapter = ReplyDetailsAdapter(this, replyList)
        replyDetailsAdapter?.setAdapterClickListener(this);
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        val rvList = findViewById<RecyclerView>(R.id.rvList);
        rvList.layoutManager = linearLayoutManager;
        rvList.adapter = replyDetailsAdapter;
        requestData();
    }

    /**
     * Fills the shared map with a page map carrying pageNum and the session context, posts it for
     * COMMENT_DETAIL, then clears it so these keys don't reach the next request built there.
     * Refresh and load-more pass false, so the loading dialog is left to other callers.
     */
    override fun requestData(isShow: Boolean) {
        MyParams.maps["page"] = PublicTools.tools.getPageMap().apply {
            put("pageNum",pageNum)
        }
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(this.applicationContext)
        HttpRequest.httpRequest.postJsonRequest(this,MyParams.COMMENT_DETAIL,MyParams.maps,this)
        MyParams.maps.clear();
        if (isShow){
            showLoadDialog();
        }
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
        binding.refresh.setOnRefreshListener(this)
        binding.refresh.setOnLoadMoreListener(this)
    }


    /**
     * Remembers the tapped row and opens a reply dialog with this activity as its listener, then
     * toggles the soft keyboard's visibility as the dialog appears.
     */
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        replyIndex = postion
        replayDialog = ReplayDialog(this,this)
        replayDialog?.show();
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(
            0,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * Called by the dialog on submit, with data2 sent as the reply text. The post and comment
     * numbers come from the row at replyIndex, and the user number comes from stored preferences
     * with an empty default.
     */
    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {

        MyParams.maps["postNo"] = replyList[replyIndex].postNo
        MyParams.maps["commentContent"] = data2
        MyParams.maps["commentNo"] = replyList[replyIndex].postCommentNo
        MyParams.maps["postUserNo"] = SPUtils.spUtils.get(this@ReplyDetailsActivity, MyParams.USER_NO,"")
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(this.applicationContext)


        HttpRequest.httpRequest.postJsonRequest(this,MyParams.POST_COMMENT,MyParams.maps,this)
        MyParams.maps.clear()
        showLoadDialog();
    }

    /**
     * Restarting at page 1 makes the success handler replace the list instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum =1
        requestData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request. An empty page steps it back in requestSuccess, and a failed
        // request in requestFailureData or requestFault.
        pageNum+=1
        requestData(false)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.flBack){
            finish();
        }
    }

    /**
     * All list and view work is posted to the UI thread.
     */
    override fun requestSuccess(action: String, body: JSONObject?) {
        runOnUiThread {
            finishLoad();
            if (action == MyParams.POST_COMMENT){
                if (replayDialog != null) {
                    if (replayDialog!!.isShowing) replayDialog?.dismiss();
                }
                // After a successful post, only the replied row is redrawn, with its replyStatus
                // set to 0.
                replyList[replyIndex].replyStatus = 0;
                replyDetailsAdapter?.notifyItemChanged(replyIndex);
                Toast.makeText(applicationContext,"回复成功",Toast.LENGTH_SHORT).show();
            } else if (action == MyParams.COMMENT_DETAIL){
                // A missing body or array falls back to a string, and the null check below treats
                // a parse that yields no list as an empty page.
                val commentDetailDataList: Any = body?.getJSONArray("commentDetailDataList")?:""
                val list = JSON.parseArray(commentDetailDataList.toString(),ReplyBean::class.java);
                if (list != null && list.isNotEmpty()){
                    if (pageNum == 1) replyList.clear();
                    replyList.addAll(list)
                }else{
                    // An empty page 1 clears the old rows. Example: page 3 comes back empty, so
                    // pageNum returns to 2 and the footer shows no more data.
                    if (pageNum == 1) replyList.clear();
                    if (pageNum >1) {
                        pageNum -=1;
                        binding.refresh.finishLoadMoreWithNoMoreData();
                    }

                }
                // Set after every detail response, empty pages included, so the binding always has
                // the current row count.
                binding.dataSize = replyList.size;
                replyDetailsAdapter?.notifyDataSetChanged();
            }
        }
    }

    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            finishLoad()
            // Only a failed page load steps pageNum back, and a failed reply post leaves it alone.
            // finishLoad has already run with the advanced number, so a failed load-more closes
            // the footer rather than the header.
            if (action == MyParams.COMMENT_DETAIL && pageNum > 1) pageNum -= 1;
            Toast.makeText(applicationContext,error?:"",Toast.LENGTH_SHORT).show();
        }
    }

    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            finishLoad()
            if (action == MyParams.COMMENT_DETAIL && pageNum > 1) pageNum -= 1;
            Toast.makeText(applicationContext,mistake,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the loading dialog and whichever indicator pageNum points to: the header on page 1
     * and the footer otherwise. Every caller runs this before any step-back of pageNum.
     */
    private fun finishLoad(){
        disLoadDialog();
        if (pageNum ==1) binding.refresh.finishRefresh() else binding.refresh.finishLoadMore();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the rows the adapter still references once the screen is destroyed.
        replyList.clear()
    }
}
