/*
 * Shows a paged, searchable list of the current user's fans and lets the user follow or unfollow
 * one fan, or follow every unfollowed fan at once. List and follow requests go out through
 * HttpRequest with this activity as the callback. Each request fills the shared MyParams.maps just
 * before posting and clears it just after, so the map holds only that call's keys. pageNum is
 * shared by refresh, load-more, search and the result handlers. isAllFollow and editPosition
 * record which follow request is in flight, so requestSuccess knows how to update the rows.
 */
package com.app.yeye.activity.common

import android.text.TextUtils
import android.view.View
import android.widget.EditText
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
import com.app.yeye.adapter.common.FansAdapter
import com.app.yeye.base.BaseBindingActivity
import com.app.yeye.bean.FanBean
import com.app.yeye.bean.NeedFollowBean
import com.app.yeye.databinding.ActivityFansListViewBinding
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils

/**
 * 我的粉丝页面
 */
class FansActivity : BaseBindingActivity<ActivityFansListViewBinding>(), View.OnClickListener,
    onAdapterAnyListener, onRequestResultListener, OnRefreshListener, OnLoadMoreListener {
    var fansAdapter: FansAdapter? = null
    /**
     * Backing list given to the adapter in initData; it is only cleared and appended to in place,
     * so the adapter, which holds this same instance, sees every change.
     */
    var fanList = arrayListOf<FanBean>()
    /**
     * 1-based number of the last page requested; finishLoad also reads it to decide whether to end
     * a refresh (page 1) or a load-more.
     */
    var pageNum = 1
    /**
     * Row index of the single-fan follow toggle in flight, read by the CLICK_FOLLOW branch of
     * requestSuccess.
     */
    var editPosition = 0
    /**
     * True when the follow request came from the bottom follow-all button and false for a
     * single-row toggle; it picks which CLICK_FOLLOW branch runs.
     */
    var isAllFollow = false

    override fun initView() {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "关注我的粉丝"
        val consLay = findViewById<ConstraintLayout>(R.id.consLay)
        consLay.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fans_list_view
    }

    override fun initData() {
        //适配器
        fansAdapter = FansAdapter(this, fanList)
        fansAdapter?.setAdapterClickListener(this)
        //Recycler
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        rvList.layoutManager = linearLayoutManager
        rvList.adapter = fansAdapter
        // The first page loads as soon as the adapter is attached.
        requestData()
    }

    override fun requestData(isShow: Boolean) {
        // The search box is read on every list request, so refresh and load-more also keep
        // filtering by whatever keyword is typed, not only the search button.
        val editableText = findViewById<EditText>(R.id.etSearch).editableText.toString()
        val keyWords = editableText.trim()
        //添加搜索关键字
        if (!TextUtils.isEmpty(keyWords)) MyParams.maps.put("nickName", keyWords)

        // pageNum is set on the map from getPageMap, and that map is sent nested under "page".
        val pageMap = PublicTools.tools.getPageMap()
        pageMap["pageNum"] = pageNum
        MyParams.maps.put("page", pageMap)
        MyParams.maps.put("sessionContext", PublicTools.tools.getMap(applicationContext))
        HttpRequest.httpRequest.postJsonRequest(this, MyParams.FAN_LIST, MyParams.maps, this)
        // Clearing right after the post keeps these keys out of the next request that fills the
        // shared map.
        MyParams.maps.clear()
        // Only explicit searches show the dialog; refresh and load-more pass false and rely on the
        // refresh layout's own indicator.
        if (isShow) showLoadDialog()
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
        binding.refresh.setOnRefreshListener(this)
        binding.refresh.setOnLoadMoreListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.tvBottomBtn.setOnClickListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Back to the first page so the success handler clears fanList before adding the new rows.
        pageNum = 1
        requestData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request. The handlers for an empty page and for a failed
        // request step it back.
        pageNum++
        requestData(false)
    }

    /**
     * Toggles following for the tapped row: attentionStatus 0 sends 1 to follow, and any other
     * status sends 0 to unfollow. An index outside fanList throws and is caught, so no request is
     * sent.
     */
    override fun onAdapterViewClick(
        postion: Int,
        data1: Any?,
        data2: Any?,
        data3: Any?
    ) {
        try {
            isAllFollow = false
            editPosition = postion
            val fanBean = fanList[postion]
            val followBean = NeedFollowBean()
            followBean.userNo = fanBean.userNo
            followBean.nickName = fanBean.nickName
            val followList = arrayListOf(followBean)
            val status = if (fanBean.attentionStatus == 0) 1 else 0
            followMemRequest(status, followList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关注请求
     */
    private fun followMemRequest(ifAttention: Int, list: ArrayList<NeedFollowBean>) {
        // The body carries the target list, the 1/0 follow flag, the user's nickname saved in
        // SPUtils (empty string by default) and the session map.
        MyParams.maps["beFocusMenList"] = list
        MyParams.maps["ifAttention"] = ifAttention
        MyParams.maps["userNickname"] = SPUtils.spUtils[applicationContext, MyParams.NICK_NAME, ""]
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        HttpRequest.httpRequest.postJsonRequest(
            this,
            MyParams.CLICK_FOLLOW,
            MyParams.maps,
            this
        )
        MyParams.maps.clear()
        // Unlike list requests, follow requests always show the dialog; finishLoad hides it on
        // every outcome.
        showLoadDialog()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flBack -> finish()
            R.id.tvSearch -> {
                pageNum = 1
                requestData(true)
            }

            R.id.tvBottomBtn -> {
                // Only fans with attentionStatus 0 are sent, all with follow flag 1; if none
                // remain, the button does nothing.
                val noFollowList = (fanList.filter { it.attentionStatus == 0 }) as ArrayList
                if (noFollowList.isNotEmpty()) {
                    isAllFollow = true
                    val followList = arrayListOf<NeedFollowBean>()
                    for (bean in noFollowList) {
                        val followBean = NeedFollowBean()
                        followBean.userNo = bean.userNo
                        followBean.nickName = bean.nickName
                        followList.add(followBean)
                    }
                    followMemRequest(1, followList)
                }
            }
        }
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        // Handling is posted to the UI thread because it touches views and the adapter; any
        // exception inside is caught and printed.
        runOnUiThread {
            try {
                finishLoad()
                when (action) {
                    MyParams.FAN_LIST -> {
                        // A missing body or dataList becomes an empty string, which parses to no
                        // beans and so goes to the else branch.
                        val jsonArray = body?.getJSONArray("dataList") ?: ""
                        val beanList = JSON.parseArray(jsonArray.toString(), FanBean::class.java)
                        if (beanList != null && beanList.size > 0) {
                            // isAttentionAll 0 means some fan is still unfollowed, and the button
                            // label and focusAll binding follow it; these change only when the
                            // page has rows.
                            val isAttentionAll = body?.getIntValue("isAttentionAll") ?: 0
                            binding.focusAll = isAttentionAll
                            binding.tvBottomBtn.text = if (isAttentionAll == 0)
                                "一键关注所有人"
                            else
                                "已关注所有人"

                            // Page 1 replaces the list, as after a refresh or new search, while
                            // later pages append.
                            if (pageNum == 1) fanList.clear()
                            fanList.addAll(beanList)
                        } else {
                            // An empty first page empties the list. An empty later page undoes the
                            // load-more increment: loading page 3 finds nothing, so pageNum
                            // returns to 2 and further load-more is switched off.
                            if (pageNum == 1) {
                                fanList.clear()
                            } else if (pageNum > 1) {
                                pageNum--
                                binding.refresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                        binding.dataSize = fanList.size //设置无数据显示
                        fansAdapter?.notifyDataSetChanged()
                    }

                    MyParams.CLICK_FOLLOW -> {
                        if (isAllFollow) {
                            // Every loaded row is marked followed, including rows that already
                            // were.
                            for (bean in fanList) bean.attentionStatus = 1
                            fansAdapter?.notifyDataSetChanged()
                            Toast.makeText(applicationContext, "一键关注成功！", Toast.LENGTH_SHORT)
                                .show()
                            binding.tvBottomBtn.text = "已关注所有人"
                            binding.focusAll = 1
                        } else {
                            // The row is flipped locally from its current value, which matches the
                            // flag sent in onAdapterViewClick; the response body is not read here.
                            if (fanList[editPosition].attentionStatus == 0) {
                                fanList[editPosition].attentionStatus = 1//关注成功
                                Toast.makeText(applicationContext, "关注成功！", Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                fanList[editPosition].attentionStatus = 0//已取消关注
                                Toast.makeText(applicationContext, "已取消关注！", Toast.LENGTH_SHORT)
                                    .show()
                            }
                            fansAdapter?.notifyItemChanged(editPosition)
                            // After a single toggle, focusAll and the label are recomputed from
                            // the loaded rows: when every status is non-zero, everyone counts as
                            // followed.
                            val followList =
                                (fanList.filter { it.attentionStatus != 0 }) as ArrayList
                            if (followList.size == fanList.size) {
                                binding.focusAll = 1
                            } else {
                                binding.focusAll = 0
                            }
                            binding.tvBottomBtn.text =
                                if (followList.size == fanList.size) "已关注所有人" else "一键关注所有人"
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            finishLoad()
            // A failed list request undoes a load-more increment so the same page is requested
            // again next time; a failed follow request changes no rows. A null error shows an
            // empty toast.
            if (action == MyParams.FAN_LIST && pageNum > 1) pageNum--
            Toast.makeText(applicationContext, error ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            finishLoad()
            // Same handling as requestFailureData, for the other failure callback, which always
            // has a message.
            if (action == MyParams.FAN_LIST && pageNum > 1) pageNum--
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 结束刷新和加载
     */
    private fun finishLoad() {
        disLoadDialog()
        // Callers run this before any pageNum step-back, so a failed or empty load-more of page 2
        // still ends the load-more animation and not the refresh.
        if (pageNum == 1) {
            binding.refresh.finishRefresh()
        } else {
            binding.refresh.finishLoadMore()
        }
    }
}
