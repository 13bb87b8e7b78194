/*
 * Shows one tab of a paged post feed, selected by an integer type argument, and relays taps on
 * posts to like, follow, share, detail, video and image screens. Pull-to-refresh and load-more
 * both call requestData, which posts the feed request with the current pageNum and, on page 1,
 * also asks for scrolling titles. Each server reply arrives in requestSuccess, requestFailureData
 * or requestFault and is handled on the UI thread by action. Like, follow and share requests store
 * the tapped row in editIndex first, because the reply handler reads that index to find the post.
 * Events on the "operation" bus from other screens reload the feed or patch or remove single rows.
 */
package com.app.yeye.fragment.circle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.activity.LoginActivity
import com.app.yeye.activity.common.AllGroupActivity
import com.app.yeye.activity.common.PostsDetailsActivity
import com.app.yeye.activity.common.PreviewImagesActivity
import com.app.yeye.activity.common.PublicListActivity
import com.app.yeye.activity.common.VideoActivity
import com.app.yeye.activity.my.PersonalPostBarActivity
import com.app.yeye.adapter.CirclePostsAdapter
import com.app.yeye.base.BaseLazyLoadFragment
import com.app.yeye.bean.DepartmentTopBean
import com.app.yeye.bean.GroupTopBean
import com.app.yeye.bean.NeedFollowBean
import com.app.yeye.bean.OperationBean
import com.app.yeye.bean.OperationPostBean
import com.app.yeye.bean.PostBean
import com.app.yeye.databinding.FragmentCircleInnerViewBinding
import com.app.yeye.dialog.common.ShareDialog
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.app.yeye.tools.ShareTools
import com.app.yeye.view.MarqueeTextView
import com.app.yeye.viewmodel.CircleOptionViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.imageview.ShapeableImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils

/**
 * Registers itself as the adapter, request, click, refresh, load-more and dialog listener, so
 * every callback in the class is a member of this one object.
 */
class CircleInnerFragment :
    BaseLazyLoadFragment<FragmentCircleInnerViewBinding>(),
    onAdapterAnyListener,
    onRequestResultListener,
    View.OnClickListener,
    OnRefreshListener,
    OnLoadMoreListener,
    OnDialogListener {
    /**
     * Built in initData only while the fragment is attached to an activity, so it can stay null
     * and every use goes through a safe call.
     */
    var circlePostsAdapter: CirclePostsAdapter? = null
    /**
     * Row of the last like, follow or share tap; the matching reply in requestSuccess or
     * onDialogListener indexes postList with it, so it has to be set before the request goes out.
     */
    var editIndex: Int = 0
    /**
     * Activity-scoped view model that receives the scrolling titles, so other fragments of the
     * same activity can read them.
     */
    var optionViewModel: CircleOptionViewModel? = null
    /**
     * List given to the adapter; it is changed in place and each change is followed by a notify
     * call on the adapter.
     */
    var postList: ArrayList<PostBean> = arrayListOf()
    /**
     * Tab type: 1 switches on the empty-state layout, 3 loads department data and 4 loads group
     * data; it is also sent as "item" in every feed request.
     */
    var paramsType: Int = 1
    /**
     * Page of the feed being requested; 1 means refresh, so finishLoad and requestData both branch
     * on it.
     */
    var pageNum: Int = 1
    /**
     * An instance method rather than a factory on a companion, so it needs an existing fragment to
     * call it, and it returns a new fragment that carries the type under MyParams.PARAMS.
     */
    fun newInstance(params: Int): CircleInnerFragment {
        val bundle = Bundle()
        bundle.putInt(MyParams.PARAMS, params)
        val fragment = CircleInnerFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance when the activity is recreated for a configuration change,
        // so the fields above are not rebuilt.
        retainInstance = true
        if (arguments != null) {
            // Falls back to 1 when the key is missing, matching the field's start value.
            paramsType = arguments?.getInt(MyParams.PARAMS, 1) ?: 1
            Log.e("RankFragment", paramsType.toString())
        }
    }

    /**
     * The adapter and the bus observer are set up before the first request, so the first reply
     * already finds the adapter; the initial load also shows the loading dialog.
     */
    override fun initEvent() {
        initData()
        initListener()
        requestData(true)
    }

    override fun initData() {
        // Taken from the activity's ViewModelProvider, so the instance is shared with everything
        // else scoped to that activity.
        optionViewModel = ViewModelProvider(requireActivity()).get(CircleOptionViewModel::class.java)
        binding.lifecycleOwner = activity
        // Hands the type to the layout binding; the identity label below is changed only for types
        // 3 and 4, and other types keep the label from the layout.
        binding.paramsType = paramsType
        when (paramsType) {
            3 -> {
                requireView().findViewById<TextView>(R.id.tvIdentity).text="系主任"
            }
            4 -> {
                requireView().findViewById<TextView>(R.id.tvIdentity).text="组长"
            }
        }
        // The second argument is true for every tab except 1 and the fourth only for types 3 and
        // 4; example: type 3 gives true and true, type 1 gives false and false.
        circlePostsAdapter = if (activity != null) CirclePostsAdapter(
            activity as Context,
            paramsType != 1,
            postList,
            paramsType>2) else null
        // Row taps come back through onAdapterViewClick with an action code in data1.
        circlePostsAdapter?.setAdapterClickListener(this)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = manager
            adapter = circlePostsAdapter
        }
        //接收操作后的数据
        LiveEventBus.get("operation", OperationBean::class.java).observe(this, { bean ->
            try {
                // The observer is bound to this fragment's lifecycle; a wrong operationValue type
                // throws a ClassCastException that the catch below logs.
                when {
                    // Types 0 and 1 reload page 1 on every tab without the loading dialog.
                    bean?.operationType == 0||bean?.operationType == 1 -> {
                        pageNum = 1
                        requestData(false)
                    }
                    // Type 2 reloads only the tab that its value names: 1 for type 3, 2 for type 4
                    // and 3 for type 1; any other pairing leaves this tab as it is.
                    bean?.operationType == 2 -> {
                        val value = bean.operationValue as Int
                        when {
                            value == 1&&paramsType==3 -> {
                                pageNum = 1
                                requestData()
                            }
                            value == 2 && paramsType == 4 -> {
                                pageNum = 1
                                requestData()
                            }
                            value == 3 &&paramsType==1 -> {
                                pageNum = 1
                                requestData()
                            }
                        }
                    }
                    /*修改帖子*/
                    bean?.operationType == 7 -> {
                        // Type 7 copies edits made on another screen into every row that shares
                        // the post number or the author.
                        val postBean = bean.operationValue as OperationPostBean
                        for ((index, item) in postList.withIndex()) {
                            /*同一个帖子，其他地方修改后此处的更新*/
                            if (item.postNo == postBean.postNoPost || item.userNo == postBean.userNoPost) {
                                // Only the edited post takes the comment count and like status,
                                // but every post by the same author takes the follow status;
                                // example: an author with two loaded posts has both rows rebound.
                                if (item.postNo == postBean.postNoPost) {
                                    item.commentNum = postBean.commentNumPost
                                    item.likeStatus = postBean.likeStatusPost
                                }
                               if (item.userNo == postBean.userNoPost) {
                                    item.focusStatus = postBean.focusStatusPost
                                }
                                // Clearing the item animator turns off the change animation before
                                // the row is rebound.
                                requireView().findViewById<RecyclerView>(R.id.rvList)?.itemAnimator = null
                                circlePostsAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
                    /*删除帖子*/
                    bean?.operationType == 8 -> {
                        // Type 8 removes the post with this number, if it is loaded.
                        val postNo = bean.operationValue as String
                            for ((index, item) in postList.withIndex()) {
                                if (item.postNo == postNo) {
                                    requireView().findViewById<RecyclerView>(R.id.rvList).itemAnimator = null
                                    // Removing inside the index loop is allowed here only because
                                    // break ends the loop straight after, before the iterator
                                    // moves on.
                                    postList.removeAt(index)
                                    circlePostsAdapter?.notifyItemRemoved(index)
                                    // Rebinds every remaining row so positions bound before the
                                    // removal are refreshed.
                                    circlePostsAdapter?.notifyItemRangeChanged(0, postList.size)
                                    break
                                }
                            }
                    }
                }
            } catch (e: Exception) {
                // A failure in any branch is only logged, so an event that cannot be applied
                // leaves the list as it was.
                e.printStackTrace()
            }
        })
    }

    override fun initListener() {
        requireView().findViewById<TextView>(R.id.tvTipBtn).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvFollow).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvGroup).setOnClickListener(this)
        // The same SmartRefresh layout sends both refresh and load-more to this fragment.
        binding.refresh.setOnRefreshListener(this)
        binding.refresh.setOnLoadMoreListener(this)
    }

    /**
     * Resets to page 1 so requestData replaces the list and also reloads the titles.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        requestData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advances before the request. On an empty result the increment is undone in
        // requestSuccess, and on a failed request in requestFailureData or requestFault.
        pageNum += 1
        requestData(false)
    }

    /**
     * data1 == 1 asks for a share link for the post at editIndex, which was set in
     * onAdapterViewClick; any other value does nothing, and a non-Int value throws and is logged.
     */
    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {
        try {
            if (data1 as Int == 1) {
                // The map is filled, sent and cleared in that order; clearing it keeps this
                // request's keys out of the next request built in the same map.
                MyParams.maps["postNo"] = postList[editIndex].postNo
                MyParams.maps["sessionContext"] = PublicTools.tools.getMap(requireActivity().applicationContext)
                HttpRequest.httpRequest.postJsonRequest(
                    requireActivity(),
                    MyParams.POST_SHARE,
                    MyParams.maps,
                    this)
                MyParams.maps.clear()
                showLoadDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * data1 picks the action; for action 4 postion is the image index inside the post and data2 is
     * the row, while every other action uses postion as the row.
     */
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        try {
            when (data1 as Int) {
                1 -> {
                    /*个人页*/
                    val intent = Intent(requireActivity(), PersonalPostBarActivity::class.java)
                    intent.putExtra(MyParams.PARAMS,2)
                    intent.putExtra(MyParams.PARAMS_TWO,postList[postion].userNo)
                    startActivity(intent) }
                // Follow, share and like need a login and open LoginActivity otherwise; detail
                // action 6 also checks the login, but action 8 opens the detail screen without
                // checking.
                2 -> {
                    /*关注*/
                    if (PublicTools.tools.isLogin(requireContext())) {
                        editIndex = postion
                        val postBean = postList[postion]
                        val attentionStatus = postBean.focusStatus
                        val followBean = NeedFollowBean()
                        followBean.userNo = postBean.userNo
                        followBean.nickName = postBean.nickName
                        // The follow request takes a list, here holding only the post's author.
                        MyParams.maps["beFocusMenList"] = arrayListOf(followBean)
                        // Asks for the opposite of the current state: 0 (not followed) sends 1 and
                        // anything else sends 0.
                        MyParams.maps["ifAttention"] = if (attentionStatus == 0) 1 else 0
                        MyParams.maps["userNickname"] = SPUtils.spUtils.get(requireActivity().applicationContext, MyParams.NICK_NAME, "")
                        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(requireActivity().applicationContext)
                        HttpRequest.httpRequest.postJsonRequest(
                            requireActivity(),
                            MyParams.CLICK_FOLLOW,
                            MyParams.maps,
                            this)
                        MyParams.maps.clear()
                        showLoadDialog()
                    } else {
                        startActivity(Intent(requireActivity(), LoginActivity::class.java))
                    }
                }
                3 -> {
                    /*视频-跳转*/
                    val intent = Intent(requireActivity(), VideoActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, postList[postion].videoUrl)
                    startActivity(intent) }
                4 -> {
                    /*图片-预览*/
                    val parent = data2 as Int
                    val intent = Intent(requireActivity(), PreviewImagesActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, postList[parent].imgUrl)
                    intent.putExtra(MyParams.PARAMS_VALUE,postion)
                    startActivity(intent) }
                5 -> {
                    /*分享*/
                    if (PublicTools.tools.isLogin(requireContext())) {
                        editIndex = postion
                        // The dialog reports back through onDialogListener, which sends the share
                        // request for editIndex.
                        ShareDialog(requireContext(), this, 1).show()
                    } else {
                        startActivity(Intent(requireActivity(), LoginActivity::class.java))
                    }
                }
                6 -> {
                    /*点击动态-详情*/
                    if (PublicTools.tools.isLogin(requireContext())) {
                        val intent = Intent(requireActivity(), PostsDetailsActivity::class.java)
                        intent.putExtra(MyParams.PARAMS, postList[postion].postNo)
                        startActivity(intent)
                    } else {
                        startActivity(Intent(requireActivity(), LoginActivity::class.java))
                    }
                }
                7 -> {
                    /*点赞*/
                    if (PublicTools.tools.isLogin(requireContext())) {
                        editIndex = postion
                        val postBean = postList[postion]
                        val likeStatus = postBean.likeStatus
                        MyParams.maps["postNo"]=postBean.postNo
                        // Sends 1 to like when likeStatus is 0 and 0 otherwise; the reply handler
                        // flips the local state the same way.
                        MyParams.maps["likePost"] = if (likeStatus == 0) 1 else 0
                        // Reads the stored USER_NO of the signed-in user, with an empty default,
                        // and sends it under postUserNo.
                        MyParams.maps["postUserNo"] = SPUtils.spUtils.get(requireActivity().applicationContext, MyParams.USER_NO, "")
                        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(requireActivity().applicationContext)
                        HttpRequest.httpRequest.postJsonRequest(requireActivity(), MyParams.POST_LIKES, MyParams.maps, this)
                        MyParams.maps.clear()
                        showLoadDialog()
                    } else {
                        startActivity(Intent(requireActivity(), LoginActivity::class.java))
                    }
                }
                8 -> {
                    val intent = Intent(requireActivity(), PostsDetailsActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, postList[postion].postNo)
                    startActivity(intent) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * v is nullable, so a null view matches no branch and nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvTipBtn -> {
                val btnText=requireView().findViewById<TextView>(R.id.tvTipBtn).text.toString()
                // The button text decides the action: text containing 登录 opens login, any other
                // text posts operationType 6 on the shared bus.
                if (btnText.trim().contains("登录")){
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                }else{
                    val operationBean:OperationBean= OperationBean()
                    operationBean.operationType=6
                    // The observer in initData has no branch for type 6, so this fragment ignores
                    // its own event and leaves it to other observers.
                    LiveEventBus.get("operation",OperationBean::class.java).post(operationBean)
                }
            }
            R.id.tvFollow -> {
                val intent = Intent(requireActivity(), PublicListActivity::class.java)
                // Type 3 opens the list in mode 1 and every other tab in mode 2; the view's tag is
                // passed as a string.
                intent.putExtra(MyParams.PARAMS,if (paramsType==3) 1 else 2)
                intent.putExtra(MyParams.PARAMS_TWO,requireView().findViewById<TextView>(R.id.tvFollow).tag.toString())
                startActivity(intent)
            }
            R.id.tvGroup -> {
                val intent = Intent(requireActivity(), AllGroupActivity::class.java)
                intent.putExtra(MyParams.PARAMS, requireView().findViewById<TextView>(R.id.tvGroup).tag.toString())
                startActivity(intent)
            }
        }
    }

    /**
     * Only logs; the data load is started from initEvent.
     */
    override fun onLazyLoad() {
        Log.e("fragment",paramsType.toString()+" 加载数据")
    }

    /**
     * isShow only decides whether the loading dialog appears; which page is fetched comes from
     * pageNum, so callers set pageNum first.
     */
    override fun requestData(isShow: Boolean) {
        MyParams.maps["item"] = paramsType
        // Copies the default page map and overrides pageNum; example: after two load-mores this
        // sends pageNum 3.
        MyParams.maps["page"] = PublicTools.tools.getPageMap().apply { put("pageNum",pageNum)}
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap( requireActivity().applicationContext)
        HttpRequest.httpRequest.postJsonRequest(
            requireActivity(),
            MyParams.POSTWATER_FALL,
            MyParams.maps,
            this)
        MyParams.maps.clear()
        // The dialog appears after the request call returns, and finishLoad closes it when any
        // reply arrives.
        if(isShow){ showLoadDialog() }
        // Titles are fetched only on page 1, so a load-more sends a single request and a refresh
        // sends two.
        if (pageNum==1){
            /*滚动标题*/
            MyParams.maps["sessionContext"] = PublicTools.tools.getMap( requireActivity().applicationContext)
            HttpRequest.httpRequest.postJsonRequest(
                requireActivity(),
                MyParams.FALL_TITLE,
                MyParams.maps,
                this)
            MyParams.maps.clear()
        }
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        // Callbacks may arrive off the main thread; if the fragment is no longer attached to an
        // activity the reply is dropped.
        activity?.runOnUiThread {
            try {
                // Runs for every action, so a like, follow, share or title reply also closes the
                // loading dialog and ends the refresh or load-more animation chosen by pageNum.
                finishLoad()
                when (action) {
                    /*点赞*/
                    MyParams.POST_LIKES -> {
                        // The response body is not read; the row at editIndex is flipped locally
                        // and the toast is chosen by the state before the flip.
                        val likeStatus = postList[editIndex].likeStatus
                        postList[editIndex].likeStatus = if (likeStatus == 0) 1 else 0
                        requireView().findViewById<RecyclerView>(R.id.rvList)?.itemAnimator=null
                        circlePostsAdapter?.notifyItemChanged(editIndex)
                        activity?.applicationContext?.let {
                            Toast.makeText(
                                it,
                                if (likeStatus == 0)"点赞成功！" else "已取消点赞！",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    /*关注*/
                    MyParams.CLICK_FOLLOW -> {
                        // Flips every loaded post by the same author so their follow buttons
                        // agree; the toast uses the old state of the last match, e.g. two posts at
                        // 0 both become 1 and the follow message is shown.
                        val userNo = postList[editIndex].userNo
                        var attentionStatus = 0
                        for ((index, item) in postList.withIndex()) {
                            if (item.userNo == userNo) {
                                attentionStatus = item.focusStatus
                                item.focusStatus = if (attentionStatus == 0) 1 else 0
                                requireView().findViewById<RecyclerView>(R.id.rvList)?.itemAnimator=null
                                circlePostsAdapter?.notifyItemChanged(index)
                            }
                        }
                        activity?.applicationContext?.let {
                            Toast.makeText(
                                it,
                                if (attentionStatus == 0) "关注成功！" else "已取消关注！",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    /*分享*/
                    MyParams.POST_SHARE -> {
                        // Fallback texts are used when the response lacks these keys. The share
                        // URL falls back to an empty string.
                        val shareText = body?.getString("shareText") ?: "来自耶耶的分享瞬间"
                        val downloadText = body?.getString("downloadText") ?: "下载耶耶耶耶耶，打开新的世界"
                        // An empty URL is still passed on to ShareTools.
                        val shareUrl = body?.getString("shareUrl") ?: ""
                        // ShareTools takes the context and the three texts for the share.
                        ShareTools.tools.shareUrl(requireContext(), shareText, downloadText, shareUrl )
                    }
                    /*滚动标题列表*/
                    MyParams.FALL_TITLE->{
                        // Titles are forwarded to the view model only when the parsed list is
                        // non-null and non-empty, so an empty reply keeps the titles already
                        // shown.
                        val titles = JSON.parseArray(body?.getJSONArray("titles")?.toString() ?: "",
                            String::class.java)
                        if (titles!=null&& titles.size>0){ optionViewModel?.setOption(titles) }
                    }
                    /*帖子列表*/
                    MyParams.POSTWATER_FALL -> {
                        /*3系主任信息，4组长信息*/
                        when (paramsType) {
                            3 -> {
                                // Type 3 binds the department header from departmentOutlineData
                                // before the posts are handled.
                                val bean = JSON.parseObject(
                                    body?.getJSONObject("departmentOutlineData")?.toString() ?: "",
                                    DepartmentTopBean::class.java)
                                binding.department=bean
                                // Commas in the notice become two spaces; example: "a,b" shows as
                                // "a  b", and an empty notice leaves the marquee text unchanged.
                                val noticeText = bean.departmentNotice?.replace(",", "  ") ?: ""
                                if (!TextUtils.isEmpty(noticeText)) requireView().findViewById<MarqueeTextView>(R.id.textSwitcher).text = noticeText
                                // Loads the head image cropped to a circle, with the default head
                                // shown while loading and on error.
                                Glide.with(requireActivity())
                                    .load(bean.departmentUrl)
                                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                    .placeholder(R.mipmap.head_default)
                                    .error(R.mipmap.head_default)
                                    .into(requireView().findViewById<ShapeableImageView>(R.id.ivHead))
                            }
                            4 -> {
                                val bean = JSON.parseObject(
                                    body?.getJSONObject("groupOutlineData")?.toString() ?: "",
                                    GroupTopBean::class.java)
                                // Type 4 binds the group header in the same way but loads no head
                                // image.
                                binding.group=bean
                                val noticeText: String = bean.groupNotice?.replace(",", "  ") ?: ""
                                if (!TextUtils.isEmpty(noticeText)) requireView().findViewById<MarqueeTextView>(R.id.textSwitcher).text = noticeText
                            }
                        }
                        // Every tab, including 3 and 4, reads its posts from postDataList.
                        val list = JSON.parseArray(
                            body?.getJSONArray("postDataList")?.toString() ?: "",
                            PostBean::class.java)
                        if (list != null && list.size > 0) {
                            // Tab 1 may be showing the empty-state layout from an earlier reply;
                            // the first non-empty page switches back to the list.
                            if (paramsType==1&&postList.size==0){
                                requireView().findViewById<View>(R.id.listLayout).visibility=View.VISIBLE
                                requireView().findViewById<View>(R.id.NoLayout)?.visibility=View.GONE
                            }
                            // Page 1 replaces the list and later pages append; example: page 2
                            // with 10 posts grows a list of 10 to 20.
                            if (pageNum==1) postList.clear()
                            postList.addAll(list)
                            // A full rebind is used because a page can both clear and add rows.
                            circlePostsAdapter?.notifyDataSetChanged()
                        } else {
                            // An empty page undoes the increment from onLoadMore so the next
                            // load-more asks for the same page again. Example: page 3 comes back
                            // empty, pageNum returns to 2, and the next pull requests 3 again. An
                            // empty page 1 empties the list.
                            if (pageNum>1) pageNum-=1 else postList.clear()
                            circlePostsAdapter?.notifyDataSetChanged()
                            // The empty-state layout is only for tab 1, and only when page 1 comes
                            // back empty. Otherwise an empty result just means the end of the
                            // list.
                            if (paramsType==1&&pageNum==1&&postList.size==0){
                                // The login state decides the tip and the button text, and onClick
                                // later reads that button text to choose its action.
                                val login=PublicTools.tools.isLogin(requireContext())
                                requireView().findViewById<View>(R.id.listLayout)?.visibility=View.GONE
                                requireView().findViewById<View>(R.id.NoLayout).visibility=View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tvTipBtn).visibility=View.VISIBLE
                                if (login){
                                    requireView().findViewById<TextView>(R.id.tvTipTxt).text="您还没有关注任何人~"
                                    requireView().findViewById<TextView>(R.id.tvTipBtn).text="去推荐看看"
                                }else{
                                    requireView().findViewById<TextView>(R.id.tvTipTxt).text="登录查看最新好友帖子~"
                                    requireView().findViewById<TextView>(R.id.tvTipBtn).text="立即登录"
                                }
                            }else{
                                // Also runs on tabs 3 and 4 when page 1 is empty, which turns off
                                // load-more until the layout is reset.
                                binding.refresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // finishLoad runs again here so a parse or view failure does not leave the dialog
                // or the refresh animation running.
                e.printStackTrace()
                finishLoad()
            }
        }
    }

    /**
     * Only feed failures change the screen; failed like, follow, share or title requests just
     * close the loading state.
     */
    override fun requestFailureData(action: String, error: String?) {
        activity?.runOnUiThread {
            finishLoad()
            // finishLoad has already run with pageNum unchanged, so a failed load-more ends the
            // load-more animation before pageNum is lowered.
            if (action==MyParams.POSTWATER_FALL) {
                // A failed load-more undoes its increment and keeps the loaded posts on screen.
                if (pageNum>1) pageNum-=1
                else if (paramsType==1){
                    // On tab 1 page 1 the raw error text is shown first and then replaced when it
                    // mentions login or following.
                    requireView().findViewById<View>(R.id.listLayout)?.visibility=View.GONE
                    requireView().findViewById<View>(R.id.NoLayout).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvTipTxt).text=error
                    // Order matters: an error that mentions both 登录 and 关注 gets the login tip and
                    // the login button.
                    when{
                        error?.contains("登录")==true->{
                            requireView().findViewById<TextView>(R.id.tvTipTxt).text="登录查看最新好友帖子~"
                            requireView().findViewById<TextView>(R.id.tvTipBtn).visibility=View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvTipBtn).text="登录"
                        }
                        error?.contains("关注")==true->{
                            requireView().findViewById<TextView>(R.id.tvTipTxt).text="您还没有关注任何人~"
                            requireView().findViewById<TextView>(R.id.tvTipBtn).visibility=View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvTipBtn).text="去推荐看看"
                        }else->{
                        // Any other error hides the button, so only the error text stays on
                        // screen.
                        requireView().findViewById<TextView>(R.id.tvTipBtn)?.visibility=View.GONE
                    }
                    }
                }
            }
        }
    }

    /**
     * A fault is reported only as a toast of the message, whatever the action, and the list on
     * screen stays as it was.
     */
    override fun requestFault(action: String, mistake: String) {
        activity?.runOnUiThread {
            finishLoad()
            // Only a feed load-more is rolled back; example: a fault on page 4 sets pageNum to 3
            // so the next pull asks for page 4 again.
            if (action==MyParams.POSTWATER_FALL&&pageNum>1) pageNum-=1
            activity?.applicationContext?.let {
                Toast.makeText(
                    it,
                    mistake,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Must run before pageNum is changed in a reply handler, because the current page decides
     * whether the refresh or the load-more animation is ended.
     */
    private fun finishLoad() {
        disLoadDialog()
        // Example: while a load-more for page 2 is running, pageNum is 2, so finishLoadMore is
        // called rather than finishRefresh.
        if (pageNum == 1) binding.refresh.finishRefresh() else binding.refresh.finishLoadMore()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_circle_inner_view
    }
}
