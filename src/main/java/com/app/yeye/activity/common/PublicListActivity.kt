/*
 * Shows a paged, searchable member list, either a department's members or a followed group's
 * members depending on an intent int, and lets the user follow or unfollow one member or follow
 * all unfollowed members at once. requestData and followMemRequest fill the shared MyParams.maps,
 * post it through HttpRequest and then clear it. The three result callbacks switch to the UI
 * thread and branch on the action constant. pageNum, editPosition and isAllFollow are set before a
 * request and read when its answer arrives, so they must still hold that request's values at that
 * point.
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
import com.app.yeye.adapter.common.PublicListAdapter
import com.app.yeye.base.BaseBindingActivity
import com.app.yeye.bean.ConcernsBean
import com.app.yeye.bean.NeedFollowBean
import com.app.yeye.databinding.ActivityCommonListViewBinding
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

/**
 * 公共列表页面，用于展示所有成员或所有关注组成员
 */
class PublicListActivity : BaseBindingActivity<ActivityCommonListViewBinding>(),View.OnClickListener,
        onAdapterAnyListener, OnDialogListener, onRequestResultListener, OnRefreshListener,OnLoadMoreListener{

    var publicListAdapter : PublicListAdapter? = null // 列表适配器
    var concernsList : ArrayList<ConcernsBean> = ArrayList() // 列表数据集合
    var isAllFollow = false // 判断是不是一键关注所有成员
    /**
     * One-based page sent as page.pageNum. On success, 1 replaces the list and higher values
     * append to it. It also decides whether finishLoad closes the refresh or the load-more
     * indicator.
     */
    var pageNum = 1
    var editPosition = 1 // 关注或者取消关注当前成员时，需要用这个来标识上一次点击的成员位置

    var showType = 1 // 1：所有成员，其他：所有关注组成员

    /**
     * Read in initData with an empty-string default. It keeps the current user out of the "all
     * followed" counts.
     */
    var saveUserNo : String? = null // 当前登录用户的ID值

    override fun getLayoutId(): Int = R.layout.activity_common_list_view

    override fun initView() {
        findViewById<ConstraintLayout>(R.id.consLay).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * Order matters: showType and saveUserNo are set before the adapter is built and before the
     * first requestData, which reads showType and the intent's PARAMS_TWO.
     */
    override fun initData() {
        // 获取页面类型
        showType = intent.getIntExtra(MyParams.PARAMS,1)
        // title 文字信息设置
        findViewById<TextView>(R.id.tvTitle).text = if (showType == 1) "所有成员" else "所有关注组成员"
        // 获取当前用户的信息
        saveUserNo = SPUtils.spUtils.get(this,MyParams.USER_NO,"") as String
        // 初始化设置列表 Adapter
        publicListAdapter = PublicListAdapter(this, concernsList, saveUserNo ?: "")
        // 关注点击接口回传
        publicListAdapter!!.setAdapterClickListener(this)
        // 设置纵向滚动的线性布局
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // 设置列表布局与适配器
        findViewById<RecyclerView>(R.id.rvList).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rvList).adapter = publicListAdapter
        // 请求列表数据
        requestData()
    }

    /**
     * description 请求列表数据
     */
    override fun requestData(isShow: Boolean) {
        // 1、keyWord	关键字
        val keyWord = findViewById<EditText>(R.id.etSearch).editableText.toString().trim()
        // The search box is read on every request, including refresh and load-more. An empty box
        // adds no keyWord key at all.
        if (!TextUtils.isEmpty(keyWord)) MyParams.maps["keyWord"] = keyWord
        // item
        MyParams.maps["item"] = showType
        // 2、如果查询所有部门成员，departmentNo	是	所在部门ID
        if (showType == 1) MyParams.maps["departmentNo"] = intent.getStringExtra(MyParams.PARAMS_TWO)
        else MyParams.maps["groupNo"] = intent.getStringExtra(MyParams.PARAMS_TWO)// 否则传组 id
        // Takes the default page map and overwrites pageNum; for example, after two load-mores
        // from page 1 it sends 3.
        MyParams.maps["page"] = PublicTools.tools.getPageMap().apply { this["pageNum"] = pageNum }
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        // 发送请求
        HttpRequest.httpRequest.postJsonRequest(this, MyParams.ATTENTION_MEMBER,MyParams.maps,this)
        // Cleared right after posting, so keys such as departmentNo or keyWord do not carry over
        // into the next request built in the same shared map.
        MyParams.maps.clear()
        // 是否展示 dialog loading
        if (isShow) showLoadDialog()
    }

    override fun initListener() {
        // 页面关闭监听事件
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
        binding.refresh.setOnRefreshListener(this)
        binding.refresh.setOnLoadMoreListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.tvBottomBtn.setOnClickListener(this)
    }

    /**
     * description 关注适配器回调
     */
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        // A status of 0 sends ifAttention 1 (follow) and any other status sends 0 (unfollow). An
        // out-of-range position throws inside the try, gets printed, and no request is sent.
        try {
            // 用于标识是一键关注还是关注单个成员
            isAllFollow = false
            // 点击成员位置信息
            editPosition = postion
            // 关注的人员数据 bean
            val concernsBean = concernsList[postion]
            // 关注的人员数据集合
            val needFollowList = ArrayList<NeedFollowBean>()
            // 组装关注人员数据bean
            val needFollowBean = NeedFollowBean()
            needFollowBean.userNo = concernsBean.userNo
            needFollowBean.nickName = concernsBean.nickName
            needFollowList.add(needFollowBean)
            // 调用关注方法
            followMemRequest(if (concernsBean.beFocusStatus == 0) 1 else 0,needFollowList)
        } catch (e : Exception) { e.printStackTrace() }
    }

    /**
     * description 关注/取消关注成员请求
     */
    private fun followMemRequest(ifAttention : Int,needFollowList: ArrayList<NeedFollowBean>){
        // 被关注的人员基本信息
        MyParams.maps["beFocusMenList"] = needFollowList
        // 是否关注 1：关注 0 取消关注
        MyParams.maps["ifAttention"] = ifAttention
        // 操作关注人员昵称
        MyParams.maps["userNickname"] = SPUtils.spUtils.get(applicationContext,MyParams.NICK_NAME,"")
        // sessionContext is added to every request this screen sends.
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        // 请求数据
        HttpRequest.httpRequest.postJsonRequest(this, MyParams.CLICK_FOLLOW,MyParams.maps,this)
        // Same clearing rule as in requestData, so the follow list and flag do not leak into a
        // later list request.
        MyParams.maps.clear()
        // 网络请求提示 dialog
        showLoadDialog()
    }

    /**
     * description 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Page 1 makes the success path clear the list before adding, so the refreshed data
        // replaces the old rows.
        pageNum = 1
        requestData(false)
    }

    /**
     * description 上拉加载
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is raised before the request, and it is rolled back if that page comes
        // back empty or its request fails.
        pageNum++
        requestData(false)
    }

    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {

    }

    override fun onClick(v: View?) {
        // A null view matches no branch and does nothing.
        when(v?.id){
            R.id.flBack -> finish() // 关闭当前页面

            R.id.tvSearch -> { // 关键字查询数据
                val keyWord = findViewById<EditText>(R.id.etSearch).editableText.toString().trim()
                // An empty keyword only shows a toast and sends no request.
                if (TextUtils.isEmpty(keyWord)) Toast.makeText(applicationContext,"请输入您要搜索的昵称",Toast.LENGTH_SHORT).show()
                else {
                    // A new search always starts from page 1 so its results replace the current
                    // list.
                    pageNum = 1
                    requestData(true)
                }
            }

            R.id.tvBottomBtn -> { // 一键关注所有未关注的好友
                // This local value shadows the saveUserNo field and is read from SPUtils again.
                val saveUserNo = SPUtils.spUtils.get(this,MyParams.USER_NO,"") as String
                // Keeps only unfollowed members other than the current user. For example, with 5
                // rows where 2 are followed and one unfollowed row is the user, 2 entries remain.
                val followList = concernsList.filter { it.beFocusStatus == 0 && it.userNo != saveUserNo }
                if (followList.isNotEmpty()){
                    // Tells requestSuccess to mark every row followed instead of toggling the row
                    // at editPosition.
                    isAllFollow = true
                    // 关注的人员数据集合
                    val needFollowList = ArrayList<NeedFollowBean>()
                    followList.forEach { item->
                        // 组装关注人员数据bean
                        val needFollowBean = NeedFollowBean()
                        needFollowBean.userNo = item.userNo
                        needFollowBean.nickName = item.nickName
                        needFollowList.add(needFollowBean)
                    }
                    // 调用关注方法
                    followMemRequest(1,needFollowList)
                } else Toast.makeText(applicationContext,"暂时没有可关注的人哟！",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * description 网络请求返回结果
     */
    override fun requestSuccess(action: String, body: JSONObject?) {
        // Callbacks may arrive on any thread, so all list and binding updates are moved to the
        // main thread.
        runOnUiThread {
            // 关闭加载 dialog
            finishLoad()
            // 点击关注返回数据信息
            if (action== MyParams.CLICK_FOLLOW){
                if (isAllFollow) { // 一键关注所有
                    // Marks every loaded row as followed, including the current user's row, which
                    // the request left out.
                    concernsList.forEach { it.beFocusStatus = 1 }
                    publicListAdapter?.notifyDataSetChanged()
                    Toast.makeText(applicationContext,"一键关注成功！",Toast.LENGTH_SHORT).show()
                    // 底部文字内容赋值
                    binding.tvBottomBtn.text = "已关注所有人"
                    binding.focusAll = 1
                } else { // 单个关注
                    // Flips the local status of the clicked row to mirror the ifAttention value
                    // that onAdapterViewClick sent.
                    if (concernsList[editPosition].beFocusStatus == 0) {
                        concernsList[editPosition].beFocusStatus = 1
                        Toast.makeText(applicationContext,"关注成功！",Toast.LENGTH_SHORT).show()
                    } else {
                        concernsList[editPosition].beFocusStatus = 0
                        Toast.makeText(applicationContext,"已取消关注！",Toast.LENGTH_SHORT).show()
                    }
                    publicListAdapter?.notifyItemChanged(editPosition)
                    // 判断组成员是不是都关注了
                    val focusList = concernsList.filter { it.beFocusStatus != 0 && it.userNo != saveUserNo }
                    val allList = concernsList.filter { it.userNo != saveUserNo }
                    binding.focusAll = if (focusList.size == allList.size) 1 else 0
                    // 底部文字内容赋值
                    binding.tvBottomBtn.text = if (focusList.size == allList.size) "已关注所有人" else "一键关注所有人"
                }
            } else if (action== MyParams.ATTENTION_MEMBER){ // 公共请求数据解析
                // 关注组成员列表信息
                val jsonArray = body?.getJSONArray("componentMemberList") ?: ""
                val memberList: List<ConcernsBean>? = JSON.parseArray(jsonArray.toString(), ConcernsBean::class.java)
                if (!memberList.isNullOrEmpty() && memberList.size > 0){
                    // Page 1 replaces the list and later pages append to it.
                    if (pageNum == 1) concernsList.clear()
                    concernsList.addAll(memberList)
                    val focusList = concernsList.filter { it.beFocusStatus != 0 && it.userNo != saveUserNo } //已经关注的人列表
                    val allList = concernsList.filter { it.userNo != saveUserNo } //所有人列表
                    binding.focusAll = if (focusList.size == allList.size) 1 else 0
                    // 底部文字内容赋值
                    binding.tvBottomBtn.text = if (focusList.size == allList.size) "已关注所有人" else "一键关注所有人"
                } else if (pageNum == 1) concernsList.clear() else if (pageNum > 1){
                    pageNum --
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
                // The binding uses this count to tell whether the list has any rows.
                binding.dataSize = concernsList.size // 判断列表是不是有数据
                publicListAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * description 网络请求返回失败或者错误信息
     */
    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            // 关闭加载 dialog
            finishLoad()
            // finishLoad runs before this rollback, so it still sees the raised page and closes
            // the load-more indicator. Rolling back lets the next load-more retry the same page.
            if (action == MyParams.ATTENTION_MEMBER && pageNum > 1) pageNum--
            Toast.makeText(applicationContext,error?:"",Toast.LENGTH_SHORT).show()
        }
    }

    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            // 关闭加载 dialog
            finishLoad()
            // Same rollback as in requestFailureData, applied to transport-level faults.
            if (action == MyParams.ATTENTION_MEMBER && pageNum > 1) pageNum--
            Toast.makeText(applicationContext,mistake,Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * description 关闭刷新或者加载
     */
    private fun finishLoad(){
        disLoadDialog()
        // Page 1 covers the first load, pull-to-refresh and a search. Any other page means a
        // load-more is pending.
        if (pageNum == 1) binding.refresh.finishRefresh()
        else binding.refresh.finishLoadMore()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared list when the activity is destroyed.
        concernsList.clear()
    }

}
