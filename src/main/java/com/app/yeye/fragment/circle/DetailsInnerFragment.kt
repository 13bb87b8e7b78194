/*
 * Shows one tab of a community's post list in a pull-to-refresh RecyclerView and acts on taps
 * inside each post. Its arguments set the tab type and community number. The first lazy load, a
 * refresh, a load-more or an "operation" bus event with type 2 each call requestData, which posts
 * a paged request; the reply lands in requestSuccess and rebuilds postList, and for tab 1 it also
 * pushes the community outline into a ViewModel shared with the host activity. Like, follow and
 * share taps record their row in editIndex and send their own requests, whose replies flip that
 * row's status locally. Each request is built in the shared MyParams.maps, sent, and then the map
 * is cleared.
 */
package com.app.yeye.fragment.circle

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.activity.LoginActivity
import com.app.yeye.activity.common.PostsDetailsActivity
import com.app.yeye.activity.common.PreviewImagesActivity
import com.app.yeye.activity.common.VideoActivity
import com.app.yeye.activity.my.PersonalPostBarActivity
import com.app.yeye.adapter.CirclePostsAdapter
import com.app.yeye.base.BaseLazyLoadFragment
import com.app.yeye.bean.CommunityOutlineBean
import com.app.yeye.bean.NeedFollowBean
import com.app.yeye.bean.OperationBean
import com.app.yeye.bean.PostBean
import com.app.yeye.databinding.FragmentDetailsListViewBinding
import com.app.yeye.dialog.common.ShareDialog
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.app.yeye.tools.ShareTools
import com.app.yeye.viewmodel.CommunityDetailViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils

/**
 * 详情页内层fragment
 */
class DetailsInnerFragment : BaseLazyLoadFragment<FragmentDetailsListViewBinding>(), onAdapterAnyListener,
    onRequestResultListener, View.OnClickListener, OnLoadMoreListener, OnDialogListener, OnRefreshListener {

    /**
     * Besides choosing the tab, it chooses which array the list reply is read from and whether the
     * community outline is parsed. Any value other than 1 reads the video array.
     */
    var paramsType = 1 //参数：1-最新 2-视频（tab类型）
    var postList: ArrayList<PostBean> = ArrayList()
    var circlePostsAdapter: CirclePostsAdapter? = null
    /**
     * Row of the last like, follow or share tap. The matching reply handler reads postList at this
     * index, so a second tap before the first reply arrives moves it.
     */
    var editIndex = 0
    var infoModel: CommunityDetailViewModel? = null
    /**
     * Sent as communityNo with every list request. It is an empty string when the argument is
     * missing.
     */
    var communityNo: String? = null
    /**
     * Page sent with the list request. Page 1 replaces the list and makes finishLoad end a
     * refresh; higher pages append and end a load-more.
     */
    var pageNum = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_details_list_view
    }

    /**
     * Works as a factory even though it is a member. It builds a separate fragment whose arguments
     * carry the tab type and community number, and leaves the receiver untouched.
     */
    fun newInstance(params: Int, paramsTwo: String): DetailsInnerFragment {
        val args = Bundle()
        args.putInt(MyParams.PARAMS, params)
        args.putString(MyParams.PARAMS_TWO, paramsTwo)
        val fragment = DetailsInnerFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this object, and with it postList and pageNum, alive across a configuration
        // change. onDestroyView resets both when the view goes away.
        retainInstance = true //设置Fragment实例切换是否销毁状态
        if (arguments != null) {
            // Missing keys fall back to tab 1 and an empty community number.
            paramsType = arguments!!.getInt(MyParams.PARAMS, 1)
            communityNo = arguments!!.getString(MyParams.PARAMS_TWO, "")
            Log.e("RankFragment", paramsType.toString())
        }
    }

    override fun initEvent() {
        if (paramsType == 1) {
            // Only tab 1 takes the activity-scoped ViewModel. Other tabs leave infoModel null, so
            // its later calls are skipped.
            infoModel = ViewModelProvider(
                requireActivity()
            )[CommunityDetailViewModel::class.java]
            infoModel?.getDetails()
        }
        initData()
        initListener()
    }

    override fun initView() {
        binding.showType = paramsType
    }

    override fun initData() {
        // postList is passed in and later changed in place, followed by notify calls. If the
        // fragment has no activity, the adapter stays null.
        circlePostsAdapter = activity?.let { CirclePostsAdapter(it, true, postList, true) }
        circlePostsAdapter?.setAdapterClickListener(this)

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        // Looked up through requireView, so this must run after the view exists.
        val rvList: RecyclerView = requireView().findViewById(R.id.rvList)
        rvList.layoutManager = linearLayoutManager
        rvList.adapter = circlePostsAdapter

        // Observed with this fragment as lifecycle owner. An event with operationType 2 reloads
        // from page 1 without a dialog; other types are ignored.
        LiveEventBus.get("operation", OperationBean::class.java)
            .observe(this) { operationBean ->
                if (operationBean?.operationType == 2) {
                    pageNum = 1
                    requestData(false)
                }
            }
    }

    override fun initListener() {
        binding.refresh.setOnLoadMoreListener(this)
        binding.refresh.setOnRefreshListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        requestData(false)
    }

    /**
     * For example, a load-more from page 2 asks for page 3; if page 3 comes back empty, pageNum
     * returns to 2.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum is raised before the request, and an empty result or a failed request rolls
        // it back.
        pageNum++
        requestData(false)
    }

    /**
     * Called back by ShareDialog. A data1 of 1 sends a share request for the post at editIndex,
     * and the reply is handled under POST_SHARE in requestSuccess. Any other value does nothing,
     * and a non-Int data1 throws a cast error that the catch only prints.
     */
    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {
        try {
            if (data1 as Int == 1) {
                MyParams.maps["postNo"] = postList[editIndex].postNo
                MyParams.maps["sessionContext"] = PublicTools.tools.getMap(requireActivity().applicationContext)
                HttpRequest.httpRequest.postJsonRequest(requireActivity(), MyParams.POST_SHARE, MyParams.maps, this)
                // Cleared right after the call so the next request starts from an empty shared
                // map.
                MyParams.maps.clear()
                showLoadDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * data1 picks the action, and postion is normally the row in postList. An index out of range
     * or a non-Int data1 throws inside the try and is only printed, so the tap does nothing.
     */
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        try {
            when (data1 as Int) {
                1 -> { //个人圈
                    val intent = Intent(requireActivity(), PersonalPostBarActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, 2)
                    intent.putExtra(MyParams.PARAMS_TWO, postList[postion].userNo)
                    startActivity(intent)
                }
                2 -> { //关注
                    // Follow, share, comment and like check login first and open LoginActivity
                    // otherwise. The profile, video, image and case 8 taps do not check.
                    if (PublicTools.tools.isLogin(requireContext())) {
                        editIndex = postion
                        val postOutlineBean = postList[postion]
                        val ifAttention = postOutlineBean.focusStatus
                        val user = NeedFollowBean()
                        user.userNo = postOutlineBean.userNo
                        user.nickName = postOutlineBean.nickName
                        MyParams.maps["beFocusMenList"] = arrayListOf(user)
                        // Sends the opposite of the current status: 0 becomes 1, and anything else
                        // becomes 0. The list itself is not changed until the reply arrives.
                        MyParams.maps["ifAttention"] = if (ifAttention == 0) 1 else 0
                        MyParams.maps["userNickname"] =
                            SPUtils.spUtils.get(requireActivity().applicationContext, MyParams.NICK_NAME, "")
                        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(requireActivity().applicationContext)
                        HttpRequest.httpRequest.postJsonRequest(
                            requireActivity(),
                            MyParams.CLICK_FOLLOW,
                            MyParams.maps,
                            this
                        )
                        MyParams.maps.clear()
                        showLoadDialog()
                    } else {
                        startActivity(Intent(activity, LoginActivity::class.java))
                    }
                }
                3 -> { //点击视频封面
                    val intent = Intent(activity, VideoActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, postList[postion].videoUrl)
                    startActivity(intent)
                }
                4 -> { //点击图片
                    // Here the roles swap: data2 is the row whose images are shown, and postion is
                    // passed as the starting image.
                    val index = data2 as Int
                    val intent = Intent(activity, PreviewImagesActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, postList[index].imgUrl)
                    intent.putExtra(MyParams.PARAMS_VALUE, postion)
                    startActivity(intent)
                }
                5 -> { //分享
                    if (PublicTools.tools.isLogin(requireContext())) {
                        editIndex = postion
                        ShareDialog(requireActivity(), this, 1).show()
                    } else {
                        startActivity(Intent(activity, LoginActivity::class.java))
                    }
                }
                6 -> { //点击评论
                    if (PublicTools.tools.isLogin(requireContext())) {
                        val intent = Intent(activity, PostsDetailsActivity::class.java)
                        intent.putExtra(MyParams.PARAMS, postList[postion].postNo)
                        startActivity(intent)
                    } else {
                        startActivity(Intent(activity, LoginActivity::class.java))
                    }
                }
                7 -> { //点赞
                    if (PublicTools.tools.isLogin(requireContext())) {
                        editIndex = postion
                        val postOutlineBean = postList[postion]
                        val likePost = postOutlineBean.likeStatus
                        MyParams.maps["postNo"] = postOutlineBean.postNo
                        MyParams.maps["likePost"] = if (likePost == 0) 1 else 0
                        MyParams.maps["postUserNo"] =
                            SPUtils.spUtils.get(requireActivity().applicationContext, MyParams.USER_NO, "")
                        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(requireActivity().applicationContext)
                        HttpRequest.httpRequest.postJsonRequest(
                            requireActivity(),
                            MyParams.POST_LIKES,
                            MyParams.maps,
                            this
                        )
                        MyParams.maps.clear()
                        showLoadDialog()
                    } else {
                        startActivity(Intent(activity, LoginActivity::class.java))
                    }
                }
                8 -> {
                    val intent = Intent(activity, PostsDetailsActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, postList[postion].postNo)
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun onLazyLoad() {
        Log.e("fragment", "$paramsType 加载数据")
        requestData()
    }

    /**
     * Adds the tab, the community and a page map from getPageMap with pageNum written in, then
     * posts them. This request uses the application context, unlike the other requests here.
     * isShow only controls the loading dialog; refresh, load-more and bus reloads pass false.
     */
    override fun requestData(isShow: Boolean) {
        MyParams.maps["item"] = paramsType
        MyParams.maps["communityNo"] = communityNo
        val pageMap: MutableMap<String, Any> = PublicTools.tools.getPageMap()
        pageMap["pageNum"] = pageNum
        MyParams.maps["page"] = pageMap
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(requireActivity().applicationContext)
        HttpRequest.httpRequest.postJsonRequest(
            requireActivity().applicationContext,
            MyParams.COMMUNITY_DETAIL,
            MyParams.maps,
            this
        )
        MyParams.maps.clear()
        if (isShow) showLoadDialog()
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        // Replies are handled on the UI thread. If the fragment has no activity, the reply is
        // dropped.
        activity?.runOnUiThread {
            try {
                // Runs first, while pageNum still holds the requested page, so a load-more that
                // later rolls back still ends as a load-more.
                finishLoad()
                when (action) {
                    MyParams.POST_SHARE -> { //分享动态
                        // Each missing field falls back to a fixed text, and the URL falls back to
                        // an empty string.
                        val shareText = body?.getString("shareText") ?: "来自耶耶的分享瞬间"
                        val downloadText = body?.getString("downloadText") ?: "下载耶耶耶耶耶，打开新的世界"
                        val shareUrl = body?.getString("shareUrl") ?: ""
                        ShareTools.tools.shareUrl(requireContext(), shareText, downloadText, shareUrl)
                    }
                    MyParams.POST_LIKES -> { //点赞
                        // Flips the stored status of the tapped row instead of reloading. The
                        // toast reads the old value, so a 0 before the reply shows the liked
                        // message.
                        val likeStatus = postList[editIndex].likeStatus
                        postList[editIndex].likeStatus = if (likeStatus == 0) 1 else 0
                        // Item animations are turned off before the change notice and stay off for
                        // the rest of this view's life.
                        requireView().findViewById<RecyclerView>(R.id.rvList).itemAnimator = null
                        circlePostsAdapter?.notifyItemChanged(editIndex)
                        activity?.applicationContext?.let {
                            Toast.makeText(it, if (likeStatus == 0) "点赞成功！" else "已取消点赞！", Toast.LENGTH_SHORT).show()
                        }
                    }
                    MyParams.CLICK_FOLLOW -> { //点击关注
                        // Every post by the same user is flipped, not only the tapped row, since
                        // one user can appear in several rows. ifAttention keeps the old status of
                        // the last match, which the toast uses; with no match it stays 0.
                        val userNo = postList[editIndex].userNo
                        var ifAttention = 0
                        for (i in postList.indices) {
                            val postOutlineBean = postList[i]
                            if (postOutlineBean.userNo == userNo) {
                                ifAttention = postOutlineBean.focusStatus
                                postOutlineBean.focusStatus = if (ifAttention == 0) 1 else 0
                                val rvList: RecyclerView = requireView().findViewById(R.id.rvList)
                                rvList.itemAnimator = null
                                circlePostsAdapter?.notifyItemChanged(i)
                            }
                        }
                        activity?.applicationContext?.let {
                            Toast.makeText(
                                it, if (ifAttention == 0) "关注成功！" else "已取消关注！",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    MyParams.COMMUNITY_DETAIL -> { //社群详情
                        if (paramsType == 1) {
                            // With no body or no outline object, an empty string is parsed
                            // instead.
                            val communityOutlineDataObject: Any =
                                body?.getJSONObject("communityOutlineData") ?: ""
                            val communityOutlineBean = JSON.parseObject(
                                communityOutlineDataObject.toString(),
                                CommunityOutlineBean::class.java
                            )
                            infoModel?.setDetails(communityOutlineBean)
                        }

                        // Tab 1 reads the newest-post array; any other tab reads the video array.
                        val postOutlineDataListObject: Any = body?.getJSONArray(
                            if (paramsType == 1) "postOutlineNewDataList" else "postOutlineVideoDataList"
                        ) ?: ""
                        val postList = JSON.parseArray(
                            postOutlineDataListObject.toString(),
                            PostBean::class.java
                        )
                        // Example: pageNum 1 with 10 posts replaces the list, and pageNum 3 with
                        // 10 posts appends them. pageNum 1 with none empties the list, and pageNum
                        // 3 with none rolls back to 2 and marks no more data.
                        if (postList != null && postList.size > 0) {
                            if (pageNum == 1) this.postList.clear()
                            this.postList.addAll(postList)
                        } else if (pageNum == 1) this.postList.clear()
                        else if (pageNum > 1) {
                            pageNum--
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                        // Written to the binding after every list reply, including empty ones.
                        binding.listSize = this.postList.size
                        circlePostsAdapter?.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                // A parse error or a bad index lands here, and finishLoad is called again so the
                // refresh indicator and dialog are closed.
                e.printStackTrace()
                finishLoad()
            }
        }
    }

    override fun requestFailureData(action: String, error: String?) {
        activity?.runOnUiThread {
            finishLoad()
            // The loading state ends before the rollback, so a failed page 3 ends as a load-more
            // and leaves pageNum at 2. Only list requests roll back.
            if (action == MyParams.COMMUNITY_DETAIL && pageNum > 1) pageNum--
            activity?.applicationContext?.let { Toast.makeText(it, error ?: "", Toast.LENGTH_SHORT).show() }
        }
    }

    override fun requestFault(action: String, mistake: String) {
        activity?.runOnUiThread {
            finishLoad()
            // Same handling as requestFailureData, but the message is never null.
            if (action == MyParams.COMMUNITY_DETAIL && pageNum > 1) pageNum--
            activity?.applicationContext?.let { Toast.makeText(it, mistake, Toast.LENGTH_SHORT).show() }
        }
    }

    private fun finishLoad() {
        // Chooses by pageNum, so callers must run it before changing pageNum.
        if (pageNum == 1) binding.refresh.finishRefresh()
        else binding.refresh.finishLoadMore()
        disLoadDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The retained instance would otherwise keep the old rows. Clearing them and resetting the
        // page lets the next view start again from page 1.
        postList.clear()
        pageNum = 1
    }
}
