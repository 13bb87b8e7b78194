/*
 * Shows a vertical list of users or communities that match a keyword from the intent, and lets the
 * user follow or unfollow each row. initView picks the mode from the intent. initData then builds
 * the adapter over userList and asks for the first page. Each request is built in the shared
 * MyParams.maps, posted, and then the map is cleared. Replies come back through requestSuccess,
 * requestFailureData or requestFault, which switch to the UI thread. Paging is driven by the
 * refresh layout's load-more callback and pageNum, which the reply handlers roll back when a page
 * is empty or fails.
 */
package com.app.yeye.activity.common

import android.content.Context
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
import com.app.yeye.adapter.common.RelevantListAdapter
import com.app.yeye.base.BaseBindingActivity
import com.app.yeye.bean.NeedFollowBean
import com.app.yeye.bean.OnCommunityBean
import com.app.yeye.bean.SearchCommunityBean
import com.app.yeye.bean.SearchUserBean
import com.app.yeye.databinding.ActivityRelevantListViewBinding
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils

/**
*@explain 相关用户社区
 */
class RelevantListActivity : BaseBindingActivity<ActivityRelevantListViewBinding>(),
    View.OnClickListener, onAdapterAnyListener, OnDialogListener, onRequestResultListener,
    OnLoadMoreListener {
    /**
     * Created in initData, so it is null until then; calls on it go through ?. for that reason.
     */
    var relevantListAdapter: RelevantListAdapter? = null
    /**
     * Row of the last follow click. The success handler flips the status of the row at this index,
     * so it must still be the row whose request is being answered.
     */
    var editPosition = 0
    /**
     * Backing list shared with the adapter. It holds SearchUserBean items in user mode and
     * SearchCommunityBean items otherwise, and the click and success handlers cast by showType on
     * that basis.
     */
    var userList: ArrayList<Any> = arrayListOf()
    var showType = 1  //1：用户 2：社区
    /**
     * Page to request next; it starts at 1, and a non-empty reply for page 1 replaces the list
     * rather than appending to it.
     */
    var pageNum = 1
    override fun getLayoutId(): Int = R.layout.activity_relevant_list_view
    override fun initView() {
        // Any value other than 1 selects community mode, since later code only tests for equality
        // with 1.
        showType = intent.getIntExtra(MyParams.PARAMS, 1)
        findViewById<TextView>(R.id.tvTitle).text = if (showType == 1) "相关用户" else "相关社区"
        findViewById<ConstraintLayout>(R.id.consLay).setBackgroundColor(
            ContextCompat.getColor(this, R.color.white)
        )
    }

    override fun initData() {
        // The adapter gets this same list instance, so changing userList and then calling a notify
        // method is what refreshes the rows.
        relevantListAdapter = RelevantListAdapter(this, showType, userList)
        relevantListAdapter?.setAdapterClickListener(this)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rvList).layoutManager = manager
        findViewById<RecyclerView>(R.id.rvList).adapter = relevantListAdapter
        // Asks for the first page as soon as the list is wired up.
        requestData()
    }

    override fun requestData(isShow: Boolean) {
        // Search fields are written into the shared map; clearing it after the post keeps them out
        // of the next request built there.
        MyParams.maps["item"] = showType
        MyParams.maps["keyword"] = intent.getStringExtra(MyParams.PARAMS_TWO)
        // Paging block from the shared helper, with pageNum written in so that load-more asks for
        // the right page.
        val pageMap = PublicTools.tools.getPageMap()
        pageMap["pageNum"] = pageNum
        MyParams.maps["page"] = pageMap
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        HttpRequest.httpRequest.postJsonRequest(this, MyParams.SEARCH_MORE, MyParams.maps, this)
        MyParams.maps.clear()
        // The loading dialog appears only when asked for; load-more passes false and relies on the
        // refresh footer, which finishLoad closes.
        if (isShow) showLoadDialog()
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
        binding.refresh.setOnLoadMoreListener(this)
    }

    /**
     * A row click toggles follow state: the request sends the opposite of the row's current
     * status, and the row itself changes only once the server answers. Any exception, such as a
     * failed cast, is printed and the click is dropped.
     */
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        try {
            editPosition = postion
            if (showType == 1) {
                val userData = userList[postion] as SearchUserBean
                val needFollowBean = NeedFollowBean()
                needFollowBean.userNo = userData.userNo
                needFollowBean.nickName = userData.nickName

                // Status 0 means not followed, so 0 sends 1 to follow and any other value sends 0
                // to unfollow; for example, a row with beFocusStatus 2 sends 0.
                followMemRequest(if (userData.beFocusStatus == 0) 1 else 0, arrayListOf(needFollowBean))
            } else {
                val communityData = userList[postion] as SearchCommunityBean
                val ifFocus = communityData.attentionStatus
                val communityBean = OnCommunityBean()
                communityBean.communityNo = communityData.communityNo
                communityBean.communityName = communityData.communityName
                // Same toggle rule as for users, based on attentionStatus.
                MyParams.maps["ifAttention"] = if (ifFocus == 0) 1 else 0
                MyParams.maps["userNickname"] =
                    SPUtils.spUtils[this, MyParams.NICK_NAME,""]

                MyParams.maps["communityOutlineData"] = communityBean
                MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
                HttpRequest.httpRequest.postJsonRequest(
                    this,
                    MyParams.CLICK_FOLLOW,
                    MyParams.maps, this
                )
                MyParams.maps.clear()
                showLoadDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {

    }

    /**
     * Posts a follow or unfollow for the given users to the same endpoint used for communities;
     * requestSuccess tells the two replies apart only by showType.
     */
    private fun followMemRequest(ifAttention: Int, beFocusMenList: ArrayList<NeedFollowBean>) {
        MyParams.maps["beFocusMenList"] = beFocusMenList
        MyParams.maps["ifAttention"] = ifAttention
        MyParams.maps["userNickname"] =
            SPUtils.spUtils[applicationContext, MyParams.NICK_NAME,""]

        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        HttpRequest.httpRequest.postJsonRequest(this, MyParams.CLICK_FOLLOW, MyParams.maps, this)
        MyParams.maps.clear()
        showLoadDialog()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number goes up before the request; if that page comes back empty, the success
        // handler steps it back, and if the request fails, the failure handlers do.
        pageNum++
        requestData(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flBack -> finish()
        }
    }

    /**
     * finishLoad runs first, while pageNum still names the page that was just requested.
     */
    override fun requestSuccess(action: String, body: JSONObject?) {
        runOnUiThread {
            finishLoad()
            when {
                action == MyParams.CLICK_FOLLOW && showType != 1 -> {
                    // This branch runs only in community mode, where userList holds
                    // SearchCommunityBean items.
                    userList[editPosition].let {
                        // The stored status is flipped locally instead of reloading: 0 becomes 1
                        // with a follow toast, and any other value becomes 0 with an unfollow
                        // toast.
                        if ((it as SearchCommunityBean).attentionStatus == 0){
                            applicationContext?.let {
                                Toast.makeText(it, "关注成功!", Toast.LENGTH_SHORT).show()
                            }
                            (userList[editPosition] as SearchCommunityBean).attentionStatus = 1
                        }else{
                            applicationContext?.let {
                                Toast.makeText(it, "已取消关注!", Toast.LENGTH_SHORT).show()
                            }
                            (userList[editPosition] as SearchCommunityBean).attentionStatus = 0
                        }

                        relevantListAdapter?.notifyItemChanged(editPosition)
                    }
                }
                action == MyParams.CLICK_FOLLOW -> {
                    userList[editPosition].let {
                        //value == 0为关注 ! 0 为取消关注
                        if ((it as SearchUserBean).beFocusStatus == 0) {

                            (userList[editPosition] as SearchUserBean).beFocusStatus = 1

                            Toast.makeText(applicationContext, "关注成功！", Toast.LENGTH_SHORT).show()
                        } else {
                            (userList[editPosition] as SearchUserBean).beFocusStatus = 0

                            Toast.makeText(applicationContext, "已取消关注！", Toast.LENGTH_SHORT).show()
                        }
                        relevantListAdapter?.notifyItemChanged(editPosition)
                    }
                }
                action == MyParams.SEARCH_MORE -> {
                    // Both the array key and the bean class follow showType; a missing array falls
                    // back to an empty string before parsing.
                    val list = JSON.parseArray(
                        (body?.getJSONArray(if (showType == 1) "menOutlineDataList" else "communityOutlineDataList") ?: "").toString(),
                        if (showType == 1) SearchUserBean::class.java else SearchCommunityBean::class.java
                    )
                    // A non-empty page 1 replaces the list, and later pages append. An empty later
                    // page undoes the increment and marks no more data: asking for page 3 and
                    // getting nothing leaves pageNum at 2. An empty page 1 leaves the list as it
                    // was.
                    if (list != null && list.size > 0) {
                        if (pageNum == 1) userList.clear()
                        userList.addAll(list)
                    } else {
                        if (pageNum != 1 && pageNum > 1) {
                            pageNum--
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // The whole list is redrawn, since items may have been replaced or appended.
                    relevantListAdapter?.notifyDataSetChanged()
                }

            }
        }

    }

    /**
     * A failed search page rolls pageNum back, so the next load-more asks for the same page again;
     * a failed follow changes no row.
     */
    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            finishLoad()
            if (action == MyParams.SEARCH_MORE && pageNum > 1) pageNum--
            Toast.makeText(applicationContext, error ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same rollback and toast as requestFailureData, for the other error callback.
     */
    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            finishLoad()
            if (action == MyParams.SEARCH_MORE && pageNum > 1) pageNum--
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Closes the dialog and, when a page after the first was loading, ends the load-more footer;
     * with pageNum 1 only the dialog is closed.
     */
    private fun finishLoad() {
        disLoadDialog()
        if (pageNum > 1) binding.refresh.finishLoadMore()
    }


}
