/*
 * Shows a two-pane community browser: the left list holds community categories and the right list
 * holds the communities in the selected category. On lazy load, requestData posts COMMUNITY_ITEM,
 * and its success selects the first category and chains a SORT_COMMUNITY request that fills the
 * right list. Taps on either list come back through onAdapterViewClick, and a type-3 tap posts
 * CLICK_FOLLOW. Every request is built in the shared MyParams.maps, posted, then cleared. All
 * responses return through requestSuccess, requestFailureData or requestFault, which switch to the
 * UI thread and end the refresh and loading dialog first.
 */
package com.app.yeye.fragment.community

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.activity.CommunityDetailsActivity
import com.app.yeye.activity.LoginActivity
import com.app.yeye.adapter.AgencyAdapter
import com.app.yeye.adapter.CommunityAttributeAdapter
import com.app.yeye.base.BaseLazyLoadFragment
import com.app.yeye.bean.CommunityBean
import com.app.yeye.bean.CommunityDetailsBean
import com.app.yeye.bean.OnCommunityBean
import com.app.yeye.bean.OperationBean
import com.app.yeye.databinding.FragmentAllCommunityInnerViewBinding
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils

//全部社区里面的fragment
public class AllCommunityInnerFragment : BaseLazyLoadFragment<FragmentAllCommunityInnerViewBinding>(),
    onAdapterAnyListener, onRequestResultListener, View.OnClickListener, OnRefreshListener{

    /**
     * Filled in onCreate from the argument bundle under MyParams.PARAMS, defaulting to 0 when the
     * key is absent.
     */
    var paramsType = 0

    var communityAttributeAdapter : CommunityAttributeAdapter? = null
    /**
     * Backing list of the left adapter; the adapter holds this same instance, so the code clears
     * and refills it in place and then notifies the adapter.
     */
    var communityList = ArrayList<CommunityBean>()
    var agencyAdapter : AgencyAdapter? = null
    /**
     * Backing list of the right adapter, refilled in place on each SORT_COMMUNITY success.
     */
    var communityDetailsList = ArrayList<CommunityDetailsBean>()

    /**
     * Sent as "pageNum" inside the page map of each COMMUNITY_ITEM request.
     */
    var pageNum = 1
    //关注某个社区下标，方便改值
    var followIndex = 0

    /**
     * Builds a new fragment whose arguments carry params under MyParams.PARAMS, which onCreate
     * reads back into paramsType.
     */
    fun newInstance(params : Int): AllCommunityInnerFragment {
        val args = Bundle()
        args.putInt(MyParams.PARAMS, params)
        val fragment = AllCommunityInnerFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the lists, pageNum and followIndex
        // keep their values.
        retainInstance = true
        if (arguments != null) {
            paramsType = arguments?.getInt(MyParams.PARAMS, 0) ?: 0
            Log.e("RankFragment", paramsType.toString())
        }
    }

    override fun initEvent() {
        initData()
        initListener()
    }

    override fun initData() {
        // Adapters are only created when the fragment is attached to an activity; otherwise they
        // stay null and the later notify calls do nothing.
        communityAttributeAdapter = activity?.let { CommunityAttributeAdapter(it,communityList) }
        communityAttributeAdapter?.setAdapterClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.leftRvList).run {
            layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = communityAttributeAdapter
        }

        agencyAdapter = activity?.let { AgencyAdapter(it,communityDetailsList) }
        agencyAdapter?.setAdapterClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.rightRvList).run {
            layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = agencyAdapter
        }
    }

    override fun initListener() {
        binding.refresh.setOnRefreshListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData(false)
    }

    /**
     * data1 selects the action: 1 is a left-list tap, 2 opens a community, 3 toggles follow. A
     * non-Int data1 or an out-of-range postion throws, and the catch below only prints the stack
     * trace.
     */
    override fun onAdapterViewClick(
        postion: Int,
        data1: Any?,
        data2: Any?,
        data3: Any?
    ) {
        try {
            when(data1 as Int){
                1 -> {
                    // Exactly one category ends up selected: tapping position 2 in a list of 4
                    // leaves only index 2 with isSelected true.
                    for (i in communityList.indices){
                        communityList[i].isSelected = i == postion
                    }
                    communityAttributeAdapter?.notifyDataSetChanged()

                    // Shows the loading dialog, unlike the automatic first-category fetch after a
                    // list load.
                    getDetailsCommunity(communityList[postion],true)
                }
                2 -> {
                    val intent = Intent(activity, CommunityDetailsActivity::class.java)
                    intent.putExtra(MyParams.PARAMS,communityDetailsList[postion].communityNo)
                    startActivity(intent)
                }
                3 -> {
                    // A user who is not logged in is sent to the login screen, and no request is
                    // made.
                    if (PublicTools.tools.isLogin(requireContext())) {
                        // Saved so that the CLICK_FOLLOW response can update the same row. The
                        // response does not identify which row it belongs to.
                        followIndex = postion
                        val data = communityDetailsList[postion]
                        val follow = data.attentionStatus

                        val communityBean = OnCommunityBean()
                        communityBean.communityNo = data.communityNo
                        communityBean.communityName = data.communityName

                        // Requests the opposite of the current state: attentionStatus 0 sends
                        // ifAttention 1, and any other value sends 0.
                        MyParams.maps["ifAttention"] = if (follow == 0) 1 else 0
                        MyParams.maps["userNickname"] =
                            SPUtils.spUtils.get(requireActivity(), MyParams.NICK_NAME, "")
                        MyParams.maps["communityOutlineData"] = communityBean

                        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(requireActivity().applicationContext)
                        HttpRequest.httpRequest.postJsonRequest(requireActivity(),MyParams.CLICK_FOLLOW,MyParams.maps,this)
                        // Clearing after posting leaves only the keys of the next request in the
                        // shared map.
                        MyParams.maps.clear()
                        showLoadDialog()
                    } else {
                        startActivity(Intent(activity, LoginActivity::class.java))
                    }
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Requests the communities of one category by its communitySortNo; the result arrives as
     * SORT_COMMUNITY in requestSuccess.
     */
    private fun getDetailsCommunity(communityBean: CommunityBean,isShow: Boolean = true){
        MyParams.maps["communitySortNo"] = communityBean.communitySortNo
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(requireActivity().applicationContext)
        HttpRequest.httpRequest.postJsonRequest(requireActivity(),MyParams.SORT_COMMUNITY,MyParams.maps,this)
        MyParams.maps.clear()
        if (isShow) {
            showLoadDialog()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){

        }
    }

    override fun onLazyLoad() {
        Log.e("fragment", "$paramsType 加载数据")
        requestData()
    }

    /**
     * Requests the category list for the current pageNum; the result arrives as COMMUNITY_ITEM. A
     * pull-to-refresh calls this with isShow false, so no dialog covers the refresh animation.
     */
    override fun requestData(isShow: Boolean) {
        val map = PublicTools.tools.getPageMap()
        map["pageNum"] = pageNum
        MyParams.maps["communityNo"] = map
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(requireActivity().applicationContext)
        HttpRequest.httpRequest.postJsonRequest(requireActivity(),MyParams.COMMUNITY_ITEM,MyParams.maps,this)
        MyParams.maps.clear()
        if (isShow) {
            showLoadDialog()
        }
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        // If the fragment is detached, activity is null and nothing in this block runs, so the
        // refresh indicator and dialog are not closed here.
        activity?.runOnUiThread {
            try {
                finishLoad()
                when(action){
                    MyParams.COMMUNITY_ITEM -> {
                        // A null body or a missing array falls back to an empty string. Only a
                        // non-null, non-empty parse result fills the list, so otherwise the left
                        // list is left empty.
                        val array = body?.getJSONArray("communitySortDataList") ?: ""
                        val list = JSON.parseArray(array.toString(),CommunityBean::class.java)
                        communityList.clear()
                        if (list != null && list.size > 0){
                            communityList.addAll(list)
                            // Selects the first category automatically and loads its communities
                            // without a second loading dialog.
                            communityList[0].isSelected = true
                            getDetailsCommunity(communityList[0],false)
                        }
                        communityAttributeAdapter?.notifyDataSetChanged()
                    }
                    MyParams.SORT_COMMUNITY -> {
                        val array = body?.getJSONArray("communityOutlineDataList") ?: ""
                        val list = JSON.parseArray(array.toString(),CommunityDetailsBean::class.java)
                        // The right list is cleared even when the response carries no items, so a
                        // category with no communities shows an empty list.
                        communityDetailsList.clear()
                        if (list != null && list.size > 0) {
                            communityDetailsList.addAll(list)
                        }
                        agencyAdapter?.notifyDataSetChanged()
                    }
                    MyParams.CLICK_FOLLOW -> {
                        // Announces the follow change on the "operation" bus with operationType 5,
                        // so that other observers can react.
                        LiveEventBus.get("operation", OperationBean::class.java).post(OperationBean().apply {
                            this.operationType = 5
                        })
                        // The server call succeeded, so the local status is flipped to match the
                        // request: status 0 becomes 1 with the joined message, and any other value
                        // becomes 0.
                        if (communityDetailsList[followIndex].attentionStatus == 0){
                            activity?.applicationContext?.let { Toast.makeText(it, "加入成功!", Toast.LENGTH_SHORT).show() }
                            communityDetailsList[followIndex].attentionStatus = 1
                        }else{
                            activity?.applicationContext?.let { Toast.makeText(it, "已取消关注!", Toast.LENGTH_SHORT).show() }
                            communityDetailsList[followIndex].attentionStatus = 0
                        }
                        // Redraws only the affected row instead of the whole list.
                        agencyAdapter?.notifyItemChanged(followIndex)
                    }
                }
            }catch (e : Exception){
                e.printStackTrace()
                // Called again so that the dialog and refresh also end when the exception comes
                // from inside the branch handling.
                finishLoad()
            }
        }
    }

    override fun requestFailureData(action: String, error: String?) {
        activity?.runOnUiThread {
            finishLoad()
            // Falls back to a generic service-error message when the server gives no error text.
            activity?.applicationContext?.let { Toast.makeText(it, error?:"服务异常", Toast.LENGTH_SHORT).show() }
        }
    }

    override fun requestFault(action: String, mistake: String) {
        activity?.runOnUiThread {
            finishLoad()
            activity?.applicationContext?.let { Toast.makeText(it, mistake, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Shared by every response path; it stops the pull-to-refresh animation and dismisses the
     * loading dialog.
     */
    private fun finishLoad(){
        binding.refresh.finishRefresh()
        disLoadDialog()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int = R.layout.fragment_all_community_inner_view
}
