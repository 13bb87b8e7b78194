/*
 * Shows the communities the current user has joined as a two-column grid, or an empty-state panel
 * with a tip and a button when there are none or the request fails. A lazy first load,
 * pull-to-refresh and "operation" bus events with types 0, 1 or 5 all go through requestData.
 * requestData fills the shared MyParams.maps, posts it to USER_COMMUNITY and then clears it. The
 * replies come back through the request callbacks, which run on the UI thread and end loading with
 * finishLoad. The tip button's current text decides whether a tap opens login or posts an
 * operation event of type 3.
 */
package com.app.yeye.fragment.community

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.activity.CommunityDetailsActivity
import com.app.yeye.activity.LoginActivity
import com.app.yeye.adapter.MyFollowAdapter
import com.app.yeye.base.BaseLazyLoadFragment
import com.app.yeye.bean.FollowCommunityBean
import com.app.yeye.bean.OperationBean
import com.app.yeye.databinding.FragmentCommunityInnerViewBinding
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils

/**
 * 社区数据
 * */
class CommunityInnerFragment :
    BaseLazyLoadFragment<FragmentCommunityInnerViewBinding>(),
    onAdapterAnyListener, onRequestResultListener,
    View.OnClickListener, OnRefreshListener{

    /**
     * Built in initData and null until then, or null for good if no activity was attached at that
     * time, so every use goes through a safe call.
     */
    var myFollowAdapter:MyFollowAdapter?=null
    /**
     * Taken from the arguments in onCreate; in this class it is only logged.
     */
    var paramsType=0
    /**
     * The same list instance is handed to the adapter, so clearing or filling it and then calling
     * notifyDataSetChanged redraws the grid.
     */
    var followList = ArrayList<FollowCommunityBean>()

    /**
     * A member function, so it needs an existing instance; the value is stored under
     * MyParams.PARAMS, where onCreate reads it back with a default of 0.
     */
    fun newInstance(params: Int): CommunityInnerFragment {
        val bundle= Bundle()
        bundle.putInt(MyParams.PARAMS,params)
        val fragment=CommunityInnerFragment()
        fragment.arguments= bundle
        return fragment
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 保留实例
        retainInstance = true
        // With no arguments, paramsType keeps its initial 0.
        if (arguments!=null){
            paramsType=arguments?.getInt(MyParams.PARAMS,0) ?: 0
            Log.e("RankFragment",paramsType.toString())
        }
    }

    /**
     * Both steps call requireView, so this must run only after the fragment's view exists.
     */
    override fun initEvent(){
        initData()
        initListener()
    }

    override fun initData() {
        // The list and the click callback are shared with the adapter; grid taps come back through
        // onAdapterViewClick.
        myFollowAdapter= activity?.let { MyFollowAdapter(it,followList) }

        myFollowAdapter?.setAdapterClickListener(this)
        val layoutManager = GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = myFollowAdapter

        /**监听社区信息变化*/
        LiveEventBus.get("operation", OperationBean::class.java)
            .observe(this, object : Observer<OperationBean> {
                override fun onChanged(bean: OperationBean) {
                    // Types 0, 1 and 5 reload quietly, without the loading dialog. Any other type
                    // is ignored, including 3, which this fragment posts itself.
                    when(bean?.operationType){
                        0->{
                            requestData(false)
                        }
                        1->{
                            requestData(false)
                        }
                        5->{
                            requestData(false)
                        }
                    }
                }
            })
    }

    override fun initListener() {
        requireView().findViewById<TextView>(R.id.tvTipBtn).setOnClickListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A reload without the dialog; finishLoad stops the refresh spinner once a callback
        // arrives.
        requestData(false)
    }

    /**
     * 点击事件
     * */
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        // The position indexes followList, and an out-of-range index is caught and printed, so
        // nothing opens in that case.
        try {
            var intent=Intent(activity, CommunityDetailsActivity::class.java)
            intent.putExtra(MyParams.PARAMS,followList[postion].communityNo)
            startActivity(intent)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 控件专用点击事件
     * */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvTipBtn -> {
                // The button text is set by the empty-state branches: "立即登录" contains 登录 and opens
                // login, and "寻找社区" contains 社区 and posts type 3.
                var btnTxt=requireView().findViewById<TextView>(R.id.tvTipBtn).text.toString()
                if (btnTxt.trim().contains("登录")){
                    startActivity(Intent(activity,LoginActivity::class.java))
                }else if (btnTxt.trim().contains("社区")){
                    /**寻找社区时发送操作通知*/
                    val observable = LiveEventBus.get<OperationBean>("operation",
                        OperationBean::class.java)
                    // Other observers of "operation" receive this event; this fragment's own
                    // observer has no case for type 3.
                    val bean= OperationBean()
                    bean.operationType=3
                    observable.post(bean)
                }
            }
        }
    }

    /**
     * 懒加载
     */
    override fun onLazyLoad() {
        // Only the first lazy load shows the loading dialog.
        requestData(true)
    }

    /**
     * 请求后台数据
     * */
    override fun requestData(isShow: Boolean) {
        // MyParams.maps is shared state. It is filled with the stored user number (an empty string
        // when none is stored) and the session map, sent, and cleared right after the call, so the
        // next user of the map starts empty.
        MyParams.maps["userNo"]=
            SPUtils.spUtils.get(requireActivity(),MyParams.USER_NO,"")

        MyParams.maps["sessionContext"]=PublicTools.tools.getMap(requireActivity().applicationContext)
        HttpRequest.httpRequest.postJsonRequest(requireActivity(),
            MyParams.USER_COMMUNITY,MyParams.maps,this)

        MyParams.maps.clear()

        // The dialog is shown after the request is issued, and a reply callback closes it through
        // finishLoad.
        if (isShow){
            showLoadDialog()
        }
    }

    /**
     * 请求成功
     */
    override fun requestSuccess(action: String, body: JSONObject?) {
        // Callbacks are moved to the UI thread. When the fragment is no longer attached to an
        // activity, or its view is gone, the block is skipped.
        activity?.runOnUiThread{
            if (view == null) return@runOnUiThread
            try {
                finishLoad()
                /**获取我的社区信息*/
                if (action == MyParams.USER_COMMUNITY){
                    // A missing dataList falls back to an empty string. A null or empty parse
                    // result then takes the empty-state branch.
                    var array = body?.getJSONArray("dataList")?:""
                    var list=JSON.parseArray(array.toString(), FollowCommunityBean::class.java)
                    // The old entries are dropped before the new result is checked.
                    followList.clear()
                    if (list!=null&&list.size>0){
                        requireView().findViewById<View>(R.id.listLayout).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.NoLayout).visibility = View.GONE

                        followList.addAll(list)
                        myFollowAdapter?.notifyDataSetChanged()
                    }else{
                        requireView().findViewById<View>(R.id.listLayout).visibility = View.GONE
                        requireView().findViewById<View>(R.id.NoLayout).visibility = View.VISIBLE
                        // Logged-in users get the join prompt and its image. Other users get the
                        // login prompt, and the image is left as it was.
                        if (PublicTools.tools.isLogin(requireContext())){
                            requireView().findViewById<ImageView>(R.id.ivEmptyTip).setImageResource(R.mipmap.join_community)
                            requireView().findViewById<TextView>(R.id.tvTipTxt).text="您还没有加入社区~"
                            requireView().findViewById<TextView>(R.id.tvTipBtn).text="寻找社区"
                        }else{
                            requireView().findViewById<TextView>(R.id.tvTipTxt).text="登录查看最新社区~"
                            requireView().findViewById<TextView>(R.id.tvTipBtn).text="立即登录"

                        }
                        // The button is shown in both empty cases, so its text alone decides what
                        // a tap does.
                        requireView().findViewById<TextView>(R.id.tvTipBtn).visibility=View.VISIBLE
                    }
                }
            }catch (e:Exception){
                // finishLoad runs again, so a parse or view failure still clears the dialog and
                // the spinner.
                e.printStackTrace()
                finishLoad()
            }
        }
    }

    /**
     * 请求失败
     */
    override fun requestFailureData(action: String, error: String?) {
        activity?.runOnUiThread {
            // A reply that comes after the view is gone has nothing left to show.
            if (view == null) return@runOnUiThread
            finishLoad()
            /**获取我的社区信息*/
            if (action == MyParams.USER_COMMUNITY){
                requireView().findViewById<View>(R.id.listLayout).visibility = View.GONE
                requireView().findViewById<View>(R.id.NoLayout).visibility = View.VISIBLE
                // The error text picks the empty state: one containing 登录 shows the login prompt,
                // and one containing 社区 shows the join prompt.
                if (error?.contains("登录") == true){
                    requireView().findViewById<ImageView>(R.id.ivEmptyTip).setImageResource(R.mipmap.follow_empty)
                    requireView().findViewById<TextView>(R.id.tvTipTxt).text="登录查看最新社区~"
                    requireView().findViewById<TextView>(R.id.tvTipBtn).text="立即登录"
                    requireView().findViewById<TextView>(R.id.tvTipBtn).visibility=View.VISIBLE
                }else if (error?.contains("社区") == true){
                    requireView().findViewById<ImageView>(R.id.ivEmptyTip).setImageResource(R.mipmap.join_community)
                    requireView().findViewById<TextView>(R.id.tvTipTxt).text="您还没有加入社区~"
                    requireView().findViewById<TextView>(R.id.tvTipBtn).text="寻找社区"
                    requireView().findViewById<TextView>(R.id.tvTipBtn).visibility=View.VISIBLE
                }else{
                    // Any other error hides the button and leaves the earlier tip text and image
                    // in place.
                    requireView().findViewById<TextView>(R.id.tvTipBtn).visibility=View.GONE
                }
            }
        }
    }

    /**
     * 请求失败
     */
    override fun requestFault(action: String, mistake: String) {
        activity?.runOnUiThread {
            if (view == null) return@runOnUiThread
            finishLoad()
            // The message is shown with the application context, and nothing is shown if the
            // activity is gone.
            activity?.applicationContext.let {
                it?.let { context -> Toast.makeText(context, mistake, Toast.LENGTH_SHORT) }?.show()
            }
        }
    }

    /**
     * 结束加载状态
     * */
    private fun finishLoad(){
        // The refresh is ended only while the layout is refreshing, so a lazy load with the dialog
        // only dismisses the dialog.
        disLoadDialog()
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refresh).isRefreshing){
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        }
    }

    /**
     * Layout that contains rvList, refresh, listLayout, NoLayout and the tip views looked up
     * above.
     */
    override fun getLayoutId(): Int =R.layout.fragment_community_inner_view

}
