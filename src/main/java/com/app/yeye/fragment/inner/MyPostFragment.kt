/*
 * Shows a paged list of posts, either the signed-in user's own (paramsType 1) or another user's
 * (paramsType 2, with userNo sent as otherUserNo). Rows live in postData, which is handed to
 * CirclePostsAdapter; taps come back through onAdapterViewClick and the share dialog through
 * onDialogListener. Every server call fills the shared MyParams.maps, sends it and clears it, and
 * the replies arrive in requestSuccess or the failure callbacks, which update postData on the UI
 * thread. editIndex carries the tapped row from the click to the reply. Operation events from
 * LiveEventBus keep rows in step with changes made on other screens.
 */
package com.app.yeye.fragment.inner

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.activity.LoginActivity
import com.app.yeye.activity.common.PostActivity
import com.app.yeye.activity.common.PostsDetailsActivity
import com.app.yeye.activity.common.PreviewImagesActivity
import com.app.yeye.activity.common.VideoActivity
import com.app.yeye.adapter.CirclePostsAdapter
import com.app.yeye.base.BaseLazyLoadFragment
import com.app.yeye.bean.NeedFollowBean
import com.app.yeye.bean.OperationBean
import com.app.yeye.bean.OperationPostBean
import com.app.yeye.bean.PostBean
import com.app.yeye.databinding.FragmentMyPostBarViewBinding
import com.app.yeye.dialog.common.ShareDialog
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.app.yeye.tools.ShareTools
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils

class MyPostFragment:BaseLazyLoadFragment<FragmentMyPostBarViewBinding>(),
    onAdapterAnyListener,
    onRequestResultListener, View.OnClickListener,
    OnLoadMoreListener, OnDialogListener {
    /**
     * 1 shows the "go post" button on an empty list; 2 adds otherUserNo to each query.
     */
    var paramsType:Int = 0
    var userNo:String? = null
    /**
     * The adapter is given this list, so every change here must be followed by a notify call on
     * the adapter.
     */
    var postData:ArrayList<PostBean> = arrayListOf()
    /**
     * Page to request next. Load-more raises it first, and an empty or failed page lowers it
     * again.
     */
    var pageNum = 1
    var circlePostsAdapter:CirclePostsAdapter? = null
    /**
     * Row of the last like, follow or share tap, read back when that request's reply arrives or
     * the share dialog answers.
     */
    var editIndex = 1

    /**
     * Packs the arguments that onCreate reads back into paramsType and userNo.
     */
    fun newInstance(params:Int,paramsTwo:String):MyPostFragment {
        val bundle = Bundle()
        bundle.putInt(MyParams.PARAMS, params)
        bundle.putString(MyParams.PARAMS_TWO,paramsTwo)
        val fragment = MyPostFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_post_bar_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance survives recreation, which is why onDestroyView has to reset the
        // list and paging.
        this.retainInstance = true
        arguments?.let {
            paramsType = it.getInt(MyParams.PARAMS)
            userNo = it.getString(MyParams.PARAMS_TWO, "") ?: ""
            Log.e("RankFragment",paramsType.toString())
        }

    }

    override fun initEvent() {
        initData()
        initListener()
    }

    override fun initData() {
        val uid = SPUtils.spUtils.get(requireContext(), MyParams.USER_NO, "") as String
        // The last flag is true only when the shown user is the signed-in user. The adapter is
        // built only while an activity is attached.
        circlePostsAdapter = activity?.let { CirclePostsAdapter(it,false,postData,uid == userNo) }
        circlePostsAdapter?.setAdapterClickListener(this)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = circlePostsAdapter
        // Bound to the fragment's lifecycle, so events stop once the fragment is destroyed.
        LiveEventBus.get("operation",OperationBean::class.java).observe(this,{
            when (it.operationType){
                7 -> {
                    //同步帖子状态
                    val operationPostBean = it.operationValue as OperationPostBean
                    for ((index,value) in postData.withIndex()){
                        // A post can match by postNo, by author, or both. For example, a follow
                        // change for user A updates every row written by A, while a like change
                        // touches only the one post.
                        if (value.postNo == operationPostBean.postNoPost || value.userNo == operationPostBean.userNoPost){
                            if (value.postNo == operationPostBean.postNoPost){
                                //修改评论数和点赞状态
                                value.commentNum = operationPostBean.commentNumPost
                                value.likeStatus = operationPostBean.likeStatusPost
                            }
                            if (value.userNo == operationPostBean.userNoPost){
                                //修改关注
                                value.focusStatus = operationPostBean.focusStatusPost
                            }
                            //更新列表
                            requireView().findViewById<RecyclerView>(R.id.rvList).itemAnimator =
                                null
                            circlePostsAdapter?.notifyItemChanged(index)
                        }
                    }
                    // This can only be true when the list was already empty, because this branch
                    // does not remove any rows.
                    if (postData.size == 0){
                        requireView().findViewById<View>(R.id.listLayout).visibility = View.GONE
                        requireView().findViewById<View>(R.id.NoLayout).visibility = View.VISIBLE
                        setViewData(R.mipmap.empty_bg,"呜～您还没有发布任何帖子！",true,"去发布")
                    }
                }
                8 -> {
                    val postNo = it.operationValue as String
                    //删除帖子
                    for ((index,value) in postData.withIndex()){
                        // Only the first match is removed. The break is needed because removing an
                        // item while the for loop keeps iterating would fail.
                        if (value.postNo == postNo){
                            requireView().findViewById<RecyclerView>(R.id.rvList).itemAnimator =
                                null
                            postData.removeAt(index)
                            circlePostsAdapter?.notifyItemRemoved(index)
                            // Rebinds every remaining row so their stored positions match their
                            // new indexes.
                            circlePostsAdapter?.notifyItemRangeChanged(0,postData.size)
                            break
                        }
                    }
                }
            }
        })
    }

    override fun initListener() {
        requireView().findViewById<TextView>(R.id.tvTipBtn).setOnClickListener(this)
        binding.refresh.setOnLoadMoreListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request. If that page comes back empty, requestSuccess
        // steps pageNum back, and if the request fails, requestFailureData or requestFault does.
        pageNum++
        requestData(false)
    }

    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {
        try {
            // 1 is the share choice. It shares the post at editIndex, which case 5 of
            // onAdapterViewClick set just before showing the dialog.
            if (data1 as Int == 1){
                MyParams.maps.put("postNo",postData[editIndex].postNo)
                MyParams.maps.put("sessionContext",PublicTools.tools.getMap(requireActivity().applicationContext))
                HttpRequest.httpRequest.postJsonRequest(requireActivity(), MyParams.POST_SHARE, MyParams.maps,this)
                MyParams.maps.clear()
                showLoadDialog()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        // A bad cast of data1 or data2, or an index outside postData, is caught here and only
        // printed.
        try {
            when(data1 as Int){

                2 -> {
                    if(PublicTools.tools.isLogin(requireContext())){
                        editIndex = postion
                        val postBean = postData[postion]
                        val oldFollowStatus = postBean.focusStatus
                        val needFollow = NeedFollowBean()
                        needFollow.userNo = postBean.userNo
                        needFollow.nickName = postBean.nickName
                        val needFollowMemList:ArrayList<NeedFollowBean> = arrayListOf()
                        needFollowMemList.add(needFollow)
                        MyParams.maps.put("beFocusMenList",needFollowMemList)
                        // Asks for the opposite of the current state: 0 (not followed) sends 1,
                        // anything else sends 0. The local state changes only after the server
                        // replies.
                        MyParams.maps.put("ifAttention",if (oldFollowStatus == 0) 1 else 0)
                        MyParams.maps.put("userNickname",SPUtils.spUtils.get(requireActivity().applicationContext,MyParams.NICK_NAME,""))
                        MyParams.maps.put("sessionContext",PublicTools.tools.getMap(requireActivity().applicationContext))
                        HttpRequest.httpRequest.postJsonRequest(requireActivity().applicationContext, MyParams.CLICK_FOLLOW, MyParams.maps,this)
                        MyParams.maps.clear()
                        showLoadDialog()
                    }else{
                        startActivity(Intent(requireContext(),LoginActivity::class.java))
                    }
                }

                6 ->{
                    if(PublicTools.tools.isLogin(requireContext())){
                        //查看帖子详情
                        val intent = Intent(requireActivity(), PostsDetailsActivity::class.java)
                        intent.putExtra(MyParams.PARAMS,postData[postion].postNo)
                        startActivity(intent)
                    }else{
                        startActivity(Intent(requireContext(),LoginActivity::class.java))
                    }
                }

                4 ->{
                    //跳转浏览图片
                    val postIndex = data2 as Int
                    val intent = Intent(activity, PreviewImagesActivity::class.java)
                    intent.putExtra(MyParams.PARAMS,postData[postIndex].imgUrl)
                    intent.putExtra(MyParams.PARAMS_VALUE,postion)
                    startActivity(intent)
                }

                3 -> {
                    //播放视频
                    val intent = Intent(activity,VideoActivity::class.java)
                    intent.putExtra(MyParams.PARAMS,postData[postion].videoUrl)
                    startActivity(intent)
                }

                // Opens the details screen without the login check that case 6 makes.
                8 -> {
                    //跳转详情
                    val intent = Intent(requireActivity(), PostsDetailsActivity::class.java)
                    intent.putExtra(MyParams.PARAMS,postData[postion].postNo)
                    startActivity(intent)
                }

                7 -> {
                    //点赞
                    if(PublicTools.tools.isLogin(requireContext())){
                        editIndex = postion
                        val postBean = postData[postion]
                        val likeStatus = postBean.likeStatus
                        MyParams.maps.put("postNo",postBean.postNo)
                        // Same toggle as follow: likeStatus 0 sends 1 (like) and any other value
                        // sends 0 (unlike).
                        MyParams.maps.put("likePost",if (likeStatus == 0) 1 else 0)
                        MyParams.maps.put("postUserNo",SPUtils.spUtils.get(requireActivity().applicationContext,MyParams.USER_NO,""))
                        MyParams.maps.put("sessionContext",PublicTools.tools.getMap(requireActivity().applicationContext))
                        HttpRequest.httpRequest.postJsonRequest(requireActivity(), MyParams.POST_LIKES, MyParams.maps,this)
                        MyParams.maps.clear()
                        showLoadDialog()
                    }else{
                        startActivity(Intent(requireContext(),LoginActivity::class.java))
                    }
                }
                5 -> {
                    //分享
                    if(PublicTools.tools.isLogin(requireContext())){
                        editIndex = postion
                        ShareDialog(requireActivity(),this,1).show()
                    }else{
                        startActivity(Intent(requireContext(),LoginActivity::class.java))
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvTipBtn -> {
                startActivity(Intent(activity,PostActivity::class.java))
            }
        }
    }

    //设置空页面数据
    private fun setViewData(imgId:Int, tipStr:String, isShowBtn:Boolean = false, btnStr:String = ""){
        // Fills the empty-state layout. The button is shown only with isShowBtn, and it leads to
        // PostActivity through onClick.
        requireView().findViewById<ImageView>(R.id.ivEmptyTip).setImageResource(imgId)
        requireView().findViewById<TextView>(R.id.tvTipTxt).text = tipStr
        if (isShowBtn){
            requireView().findViewById<TextView>(R.id.tvTipBtn).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvTipBtn).text = btnStr
        }else{
            requireView().findViewById<TextView>(R.id.tvTipBtn).visibility = View.GONE
        }
    }

    override fun onLazyLoad() {
        Log.e("fragment","$paramsType 加载数据")
        // First page. Whether the loading dialog shows depends on requestData's default for
        // isShow.
        requestData()
    }

    override fun requestData(isShow: Boolean) {
        if(paramsType == 2){
            MyParams.maps.put("otherUserNo",userNo)
        }
        val map = PublicTools.tools.getPageMap()
        // pageNum is written into the page map from PublicTools, which supplies the remaining
        // paging fields.
        map.put("pageNum",pageNum)
        MyParams.maps.put("page",map)
        MyParams.maps.put("sessionContext",PublicTools.tools.getMap(requireContext().applicationContext))
        HttpRequest.httpRequest.postJsonRequest(requireContext().applicationContext,MyParams.QUERY_POST,MyParams.maps,this)
        // Cleared after each call so that keys such as otherUserNo do not carry over into the next
        // request.
        MyParams.maps.clear()
        if (isShow){
            showLoadDialog()
        }
    }

    override fun requestSuccess(action: String, body: JSONObject?) {
        // Replies may arrive off the main thread, so all list and view work is moved onto the UI
        // thread. Nothing happens if the fragment is detached.
        activity?.runOnUiThread {
            try {
                // Runs before any pageNum-- below, so a load-more in progress is still closed.
                finishLoad()
                if (action == MyParams.POST_SHARE){
                    //分享
                    val shareText = body?.getString("shareText") ?: "来自耶耶的分享瞬间"
                    val downloadText = body?.getString("downloadText") ?: "下载耶耶耶耶耶，打开新的世界"
                    val shareUrl = body?.getString("shareUrl") ?: ""
                    ShareTools.tools.shareUrl(requireContext(),shareText,downloadText,shareUrl)
                }else if (action == MyParams.POST_LIKES){
                    // The reply confirms the toggle sent earlier, so the same flip is made
                    // locally. The toast reads the old value: 0 means the post was just liked.
                    val likeStatus = postData[editIndex].likeStatus
                    postData[editIndex].likeStatus = if (likeStatus == 0) 1 else 0
                    requireView().findViewById<RecyclerView>(R.id.rvList).itemAnimator = null
                    circlePostsAdapter?.notifyItemChanged(editIndex)
                    activity?.applicationContext?.let { Toast.makeText(it,if (likeStatus == 0) "点赞成功！" else "已取消点赞！",Toast.LENGTH_SHORT).show() }
                }else if (action == MyParams.CLICK_FOLLOW){
                    //关注
                    var oldState = 0
                    //修改关注状态
                    val userNo = postData[editIndex].userNo
                    for ((index,value) in postData.withIndex()){
                        if (value.userNo == userNo){
                            // Every post by this author is flipped. The toast uses the state the
                            // last matching row had before the flip.
                            oldState = value.focusStatus
                            value.focusStatus = if (value.focusStatus == 0) 1 else 0
                            requireView().findViewById<RecyclerView>(R.id.rvList).itemAnimator = null
                            circlePostsAdapter?.notifyItemChanged(index)
                        }
                    }
                    activity?.applicationContext?.let { Toast.makeText(it,if (oldState == 0) "关注成功！" else "已取消关注！",Toast.LENGTH_SHORT).show() }
                } else if (action == MyParams.QUERY_POST){
                    // A missing dataList goes to the else branch, where data is null or empty.
                    val dataList = body?.getJSONArray("dataList")?.toString() ?: ""
                    val data = JSON.parseArray(dataList, PostBean::class.java)
                    if (data != null && data.size > 0){
                        // Page 1 replaces the rows and later pages append. For example, a refresh
                        // after three pages clears the list before adding the new page 1.
                        if (pageNum == 1){
                            requireView().findViewById<View>(R.id.listLayout).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.NoLayout).visibility = View.GONE
                        }
                        if (pageNum == 1){
                            postData.clear()
                        }
                        postData.addAll(data)
                    }else{
                        if (pageNum == 1){
                            requireView().findViewById<View>(R.id.listLayout).visibility = View.GONE
                            requireView().findViewById<View>(R.id.NoLayout).visibility = View.VISIBLE
                            if(paramsType == 1){
                                setViewData(R.mipmap.empty_bg,"呜～您还没有发布任何帖子！",true,"去发布")
                            }else{
                                setViewData(R.mipmap.empty_bg,"当前用户还没有发布任何帖子！")
                            }
                        }else{
                            // An empty page past the first means the end was reached. The counter
                            // steps back so that page is asked for again, and the footer shows
                            // that no more data is left.
                            pageNum--
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // Called on every query reply, including empty ones, so the view stays in step
                    // with postData.
                    circlePostsAdapter?.notifyDataSetChanged()
                }
            }catch (e:Exception){
                e.printStackTrace()
                finishLoad()
            }
        }
    }

    override fun requestFailureData(action: String, error: String?) {
        activity?.runOnUiThread {
            finishLoad()
            // Only page fetches move the counter back; a failed like or follow leaves paging
            // alone. finishLoad runs first while pageNum is still above 1, so the load-more footer
            // closes.
            if (action == MyParams.QUERY_POST && pageNum > 1) pageNum--
        }
    }

    override fun requestFault(action: String, mistake: String) {
        activity?.runOnUiThread {
            finishLoad()
            // Same rollback as requestFailureData. The server's message is then shown as a toast.
            if (action == MyParams.QUERY_POST && pageNum > 1) pageNum--
            activity?.applicationContext?.let { Toast.makeText(it,mistake,Toast.LENGTH_SHORT).show() }
        }
    }

    private fun finishLoad(){
        disLoadDialog()
        // pageNum above 1 means a load-more request is pending, so only then is the footer told to
        // stop. A page 1 request only closes the dialog.
        if (pageNum > 1){
            binding.refresh.finishLoadMore()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The retained fragment outlives its view, so the old rows are dropped here and paging
        // starts again. The next load fills the list from page 1.
        postData.clear()
        pageNum = 1
    }
}
