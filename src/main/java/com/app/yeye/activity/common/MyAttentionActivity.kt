/*
 * Shows the signed-in user's followed accounts in a paged RecyclerView, with nickname search,
 * pull-to-refresh, load-more and a per-row follow/unfollow toggle. Each request fills the shared
 * MyParams.maps, posts it through HttpRequest with this activity as the listener, then clears the
 * map. Responses arrive through requestSuccess, requestFailureData or requestFault, which switch
 * to the UI thread. pageNum decides whether results replace or extend the list and which refresh
 * indicator stops, while editPosition tells the follow response which row to flip.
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
import com.app.yeye.adapter.common.AttenionAdapter
import com.app.yeye.base.BaseBindingActivity
import com.app.yeye.bean.AttentionBean
import com.app.yeye.bean.NeedFollowBean
import com.app.yeye.databinding.ActivityGuanzhuViewBinding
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

class MyAttentionActivity : BaseBindingActivity<ActivityGuanzhuViewBinding>(), View.OnClickListener,
    onAdapterAnyListener, OnDialogListener, onRequestResultListener, OnRefreshListener,
    OnLoadMoreListener {
    var attenionAdapter: AttenionAdapter? = null
    var pageNum = 1
    /**
     * The adapter is built on this same list instance, so it is only changed in place and then the
     * adapter is notified; assigning a new list would leave the adapter showing the old one.
     */
    var concernsList = ArrayList<AttentionBean>()
    /**
     * Row index of the most recent follow toggle, written in onAdapterViewClick and read when the
     * CLICK_FOLLOW response arrives.
     */
    var editPosition = 1
    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "我的关注"
        findViewById<ConstraintLayout>(R.id.consLay).setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guanzhu_view
    }

    override fun initData() {
        attenionAdapter = AttenionAdapter(this, concernsList)
        attenionAdapter!!.setAdapterClickListener(this)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rvList).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rvList).adapter = attenionAdapter
        requestData()
    }

    /**
     * The search text is trimmed and sent only when non-empty: "  tom " sends nickName "tom",
     * while all blanks sends no filter. All keys must be put before postJsonRequest, because the
     * map is cleared straight after it.
     */
    override fun requestData(isShow: Boolean) {
        var key = findViewById<EditText>(R.id.etSearch).editableText.toString()
        key = key.trim()
        if (!TextUtils.isEmpty(key)) {
            MyParams.maps["nickName"] = key
        }
        MyParams.maps["userNo"] = SPUtils.spUtils.get(applicationContext, MyParams.USER_NO, "")
        val pageMap = PublicTools.tools.getPageMap()
        pageMap["pageNum"] = pageNum
        MyParams.maps["page"] = pageMap
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        HttpRequest.httpRequest
            .postJsonRequest(this, MyParams.ATTENTION_LIST, MyParams.maps, this)
        // Emptying the shared map keeps keys such as nickName or page from leaking into the next
        // request.
        MyParams.maps.clear()
        if (isShow) {
            showLoadDialog()
        }
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
        binding.refresh.setOnRefreshListener(this)
        binding.refresh.setOnLoadMoreListener(this)
        binding.tvSearch.setOnClickListener(this)
    }

    /**
     * Any failure, such as a position outside the list, is caught and printed, and then no request
     * is sent.
     */
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        try {
            editPosition = postion
            val item = concernsList[postion]
            val focusBean = NeedFollowBean()
            focusBean.userNo = item.userNo
            focusBean.nickName = item.nickName
            val list = arrayListOf<NeedFollowBean>(focusBean)
            // Status 0 sends 1 (follow). Any other status sends 0 (unfollow).
            val action: Int = if (item.attentionStatus == 0) {
                1
            } else {
                0
            }
            followMemRequest(action, list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {

    }

    /**
     * ifAttention 1 关注，0 取消关注
     */
    private fun followMemRequest(ifAttention: Int, list: ArrayList<NeedFollowBean>) {
        // The server receives a one-element list holding only the tapped user's number and
        // nickname.
        MyParams.maps["beFocusMenList"] = list
        MyParams.maps["ifAttention"] = ifAttention
        MyParams.maps["userNickname"] =
            SPUtils.spUtils.get(applicationContext, MyParams.NICK_NAME, "")
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        HttpRequest.httpRequest
            .postJsonRequest(this, MyParams.CLICK_FOLLOW, MyParams.maps, this)
        MyParams.maps.clear()
        showLoadDialog()
    }

    /**
     * Resetting to page 1 makes the success handler replace the list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        requestData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request. An empty page or a failed request steps it back.
        pageNum++
        requestData(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flBack -> finish()
            R.id.tvSearch -> {
                // A new search starts again from page 1, so results from an earlier query are
                // dropped, not extended.
                pageNum = 1
                requestData(true)
            }
        }
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        runOnUiThread {
            finishLoad()
            when (action) {
                MyParams.CLICK_FOLLOW -> {
                    // The response body is not read. Any success flips the stored status locally
                    // and redraws only that row.
                    if (concernsList[editPosition].attentionStatus == 0) {
                        concernsList[editPosition].attentionStatus = 1
                        Toast.makeText(applicationContext, "关注成功！", Toast.LENGTH_SHORT).show()
                    } else {
                        concernsList[editPosition].attentionStatus = 0
                        Toast.makeText(applicationContext, "已取消关注！", Toast.LENGTH_SHORT).show()
                    }
                    attenionAdapter?.notifyItemChanged(editPosition)
                }
                MyParams.ATTENTION_LIST -> {
                    // A missing dataList turns into an empty string, which the null-or-empty check
                    // below handles as an empty page.
                    val dataList = body?.getJSONArray("dataList") ?: ""
                    val data = JSON.parseArray(dataList.toString(), AttentionBean::class.java)
                    // Example: page 1 with data replaces the list, and page 3 with data appends to
                    // it. If page 3 comes back empty, pageNum returns to 2 and load-more is marked
                    // as having no more data. If page 1 comes back empty, the list is cleared so
                    // stale rows from an earlier search disappear.
                    if (data != null && data.size > 0) {
                        if (pageNum == 1) {
                            concernsList.clear()
                        }
                        concernsList.addAll(data)
                    } else {
                        if (pageNum == 1) {
                            concernsList.clear()
                        } else if (pageNum > 1) {
                            pageNum--
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Hands the new row count to the layout binding.
                    binding.listSize = concernsList.size
                    attenionAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            finishLoad()
            // finishLoad runs first, so it still sees the page that failed. For a failed page 2,
            // it stops load-more, then pageNum drops to 1 so the next load-more asks for page 2
            // again.
            if (action == MyParams.ATTENTION_LIST && pageNum > 1) pageNum--
            Toast.makeText(applicationContext, error ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            finishLoad()
            if (action == MyParams.ATTENTION_LIST && pageNum > 1) pageNum--
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Page 1 covers the first load, refresh and search, so those stop the refresh indicator; any
     * higher page stops the load-more indicator.
     */
    private fun finishLoad() {
        disLoadDialog()
        if (pageNum == 1) {
            binding.refresh.finishRefresh()
        } else {
            binding.refresh.finishLoadMore()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        concernsList.clear()
    }
}
