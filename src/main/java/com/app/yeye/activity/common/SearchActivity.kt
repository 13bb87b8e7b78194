/*
 * Runs a keyword search screen that shows matching users, communities and a paged list of posts,
 * and lets the user act on those posts. The typed keyword goes through requestData into one shared
 * request map, and requestSuccess splits the reply into three lists that back three RecyclerView
 * adapters. Clicks from the adapters reach onAdapterViewClick, which either opens another screen
 * or sends a like, follow or share request. Those requests record the target row in editIndex so
 * that the matching branch of requestSuccess can update that row. LiveEventBus "operation" events
 * keep the post rows in step with changes made on other screens.
 */
package com.app.yeye.activity.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.activity.CommunityDetailsActivity
import com.app.yeye.activity.LoginActivity
import com.app.yeye.activity.my.PersonalPostBarActivity
import com.app.yeye.adapter.CirclePostsAdapter
import com.app.yeye.adapter.common.RelatedGroupAdapter
import com.app.yeye.adapter.common.RelatedUsersAdapter
import com.app.yeye.base.BaseVMActivity
import com.app.yeye.bean.NeedFollowBean
import com.app.yeye.bean.OperationBean
import com.app.yeye.bean.OperationPostBean
import com.app.yeye.bean.PostBean
import com.app.yeye.bean.SearchCommunityBean
import com.app.yeye.bean.SearchUserBean
import com.app.yeye.databinding.ActivitySousuoViewBinding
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

/**
 * 搜索
 */
class SearchActivity : BaseVMActivity<ActivitySousuoViewBinding>(), View.OnClickListener,
    onAdapterAnyListener, onRequestResultListener, OnLoadMoreListener, OnDialogListener {

    /**
     * Community id read from the intent in initView; when it is set, requestData adds it to every
     * search request, and when it is null or empty the key is left out.
     */
    var communityNo: String? = null

    var relatedUsersAdapter: RelatedUsersAdapter? = null//关联用户
    var relatedGroupAdapter: RelatedGroupAdapter? = null//关联社区（搜索）

    var circlePostsAdapter: CirclePostsAdapter? = null//帖子

    /**
     * These lists are the data the three adapters draw; the handlers change them in place with
     * clear, addAll and removeAt, then notify the adapter built on the same list.
     */
    var userSearchList = ArrayList<SearchUserBean>()
    var communitySearchList = ArrayList<SearchCommunityBean>()
    var postList = ArrayList<PostBean>()

    /**
     * One-based page number of the post results; onClick resets it to 1 for a new search and
     * onLoadMore raises it.
     */
    var pageNum: Int = 1
    /**
     * Position in postList of the post a follow, like or share targets; it is set when the click
     * is handled and read again when the server reply arrives.
     */
    var editIndex: Int = 0//编辑索引

    override fun getLayoutId(): Int {
        return R.layout.activity_sousuo_view
    }

    override fun initView() {
        //社区ID
        communityNo = intent.getStringExtra(MyParams.PARAMS)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // The 99 given here matches the 99 branch of onAdapterViewClick, which opens the user's
        // page; likewise 100 below matches the community branch.
        relatedUsersAdapter = RelatedUsersAdapter(this, userSearchList, 99)
        relatedUsersAdapter!!.setAdapterClickListener(this)
        // Users and communities are both laid out four to a row.
        val usersLayoutManager = GridLayoutManager(this, 4)
        binding.rvUserList.layoutManager = usersLayoutManager
        binding.rvUserList.adapter = relatedUsersAdapter

        relatedGroupAdapter = RelatedGroupAdapter(this, communitySearchList, 100)
        relatedGroupAdapter!!.setAdapterClickListener(this)
        val communityLayoutManager = GridLayoutManager(this, 4)
        binding.rvGroupList.layoutManager = communityLayoutManager
        binding.rvGroupList.adapter = relatedGroupAdapter

        circlePostsAdapter = CirclePostsAdapter(this, false, postList, false)
        circlePostsAdapter!!.setAdapterClickListener(this)
        val postLayoutManager = LinearLayoutManager(this)
        postLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvPostsList.layoutManager = postLayoutManager
        binding.rvPostsList.adapter = circlePostsAdapter
    }

    override fun initListener() {
        // Type 8 removes a post by postNo; type 7 copies comment count, like status and follow
        // status from an OperationPostBean onto matching rows.
        LiveEventBus.get("operation", OperationBean::class.java)//点击点赞，刷新状态
            .observe(this, object : Observer<OperationBean?> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onChanged(bean: OperationBean?) {
                    when (bean!!.operationType) {
                        8 -> {
                            val postNo = bean.operationValue as String
                            var index = 0
                            // The loop stops right after removeAt, because a for-each over an
                            // ArrayList that has just been changed would throw
                            // ConcurrentModificationException on its next step.
                            for (post in postList) {
                                if (post.postNo == postNo) {
                                    // Setting itemAnimator to null turns off the change animations
                                    // for these updates.
                                    binding.rvPostsList.itemAnimator = null
                                    postList.removeAt(index)
                                    circlePostsAdapter?.notifyItemRemoved(index)
                                    // Rebinding the whole remaining range keeps each row's bound
                                    // position correct after the shift; for example, removing
                                    // index 2 of 5 rebinds rows 0 to 3.
                                    circlePostsAdapter?.notifyItemRangeChanged(0, postList.size)
                                    break
                                }
                                index++
                            }
                        }

                        7 -> {
                            //点赞、评论、关注
                            val operationPost = bean.operationValue as OperationPostBean
                            var index = 0
                            for (post in postList) {
                                // One event can touch many rows: comment and like counts change
                                // only on the post with the same postNo, but every post by the
                                // same userNo gets the new follow status.
                                if (post.postNo == operationPost.postNoPost || post.userNo == operationPost.userNoPost) {
                                    if (post.postNo == operationPost.postNoPost) {
                                        post.commentNum = operationPost.commentNumPost
                                        post.likeStatus = operationPost.likeStatusPost
                                    }
                                    if (post.userNo == operationPost.userNoPost) {
                                        post.focusStatus = operationPost.focusStatusPost
                                    }
                                    binding.rvPostsList.itemAnimator = null
                                    circlePostsAdapter?.notifyItemChanged(index)
                                }
                                index++
                            }
                        }

                        else -> {}
                    }
                }
            })
        binding.tvSearch.setOnClickListener(this)
        binding.rlUserMore.setOnClickListener(this)
        binding.rlCommunityMore.setOnClickListener(this)
        binding.refresh.setOnLoadMoreListener(this)

        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // The right-hand button turns into a cancel label when the trimmed text is empty
                // and a search label otherwise; onClick reads that label to decide whether to
                // close the screen or search.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val searchWord = s.toString()
                    if (TextUtils.isEmpty(searchWord.trim { it <= ' ' })) {
                        binding.tvSearch.text = "取消"
                        binding.tvSearch.setTextColor(
                            ContextCompat.getColor(
                                this@SearchActivity,
                                R.color.hui_db
                            )
                        )
                    } else {
                        binding.tvSearch.text = "搜索"
                        binding.tvSearch.setTextColor(
                            ContextCompat.getColor(
                                this@SearchActivity,
                                R.color.black_33
                            )
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
    }

    //上拉加载
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request. The search result handler steps it back when the
        // page comes back empty, the failure handlers when the request fails, and requestData
        // when an empty keyword stops the request.
        ++pageNum
        requestData(false)
    }

    //请求数据
    override fun requestData(isShow: Boolean) {
        // Reads the same search field as binding.etSearch, through findViewById, and trims
        // characters up to the space.
        val keyword = findViewById<EditText>(R.id.etSearch).editableText.toString().trim { it <= ' ' }
        // An empty keyword stops the request here, so no request or loading dialog follows. A
        // load-more stopped here is finished and its page stepped back.
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(applicationContext, "请输入搜索关键字", Toast.LENGTH_SHORT).show()
            finishLoad()
            if (pageNum > 1) --pageNum
            return
        }
        if (!TextUtils.isEmpty(communityNo)) {
            // MyParams.maps is shared across requests, so it is filled just before a request is
            // sent and cleared right after, so that no keys carry over to the next request.
            MyParams.maps["communityNo"] = communityNo as Any
        }
        MyParams.maps["keyword"] = keyword

        val pageMap = PublicTools.tools.getPageMap()
        // Only pageNum is set here; the other paging fields come from getPageMap.
        pageMap["pageNum"] = pageNum
        MyParams.maps["page"] = pageMap
        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        HttpRequest.httpRequest
            .postJsonRequest(this, MyParams.SEARCH_KEYWORD, MyParams.maps, this)
        MyParams.maps.clear()
        // The loading dialog is shown only for a new search; onLoadMore passes false because the
        // refresh layout shows its own load-more indicator.
        if (isShow) {
            showLoadDialog()
        }
    }

    //对话框
    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {
        // Reached from the ShareDialog opened by case 5 of onAdapterViewClick; item 1 asks the
        // server for share data on the post at editIndex, and the reply is handled in the
        // POST_SHARE branch of requestSuccess.
        try {
            val itemType = data1 as Int
            when (itemType) {
                1 -> {
                    // A wrong type in data1 or an out-of-range editIndex throws, and the catch
                    // below only prints it.
                    val post = postList[editIndex]
                    MyParams.maps["postNo"] = post.postNo
                    MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
                    HttpRequest.httpRequest
                        .postJsonRequest(this, MyParams.POST_SHARE, MyParams.maps, this)
                    MyParams.maps.clear()
                    showLoadDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //控件点击事件
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        try {
            val intent: Intent
            // data1 carries the action code from the adapter; codes 1 to 8 refer to rows of
            // postList, 99 to userSearchList and 100 to communitySearchList, each indexed by
            // postion.
            val itemType = data1 as Int

            when (itemType) {
                1 -> {
                    intent = Intent(this@SearchActivity, PersonalPostBarActivity::class.java)
                    // The value 2 and the user number are passed under the same keys as in the 99
                    // branch, so a post author and a found user open the same kind of page.
                    intent.putExtra(MyParams.PARAMS, 2)
                    intent.putExtra(MyParams.PARAMS_TWO, postList[postion].userNo)
                    startActivity(intent)
                }

                2 -> {
                    // Follow, share, like and case 6 details need a login and open LoginActivity
                    // otherwise; cases 1, 3, 4 and 8 open without a check.
                    if (PublicTools.tools.isLogin(this@SearchActivity)) {
                        editIndex = postion

                        val post = postList[postion]
                        val userNo = post.userNo
                        val gzStatus = post.focusStatus

                        val user = NeedFollowBean()
                        user.userNo = userNo
                        user.nickName = post.nickName

                        MyParams.maps["beFocusMenList"] = arrayListOf(user)
                        // Sends the opposite of the current state: focusStatus 0 sends ifAttention
                        // 1, and any other value sends 0.
                        MyParams.maps["ifAttention"] = if (gzStatus == 0) 1 else 0
                        MyParams.maps["userNickname"] = SPUtils.spUtils.get(
                            applicationContext, MyParams.NICK_NAME, ""
                        )
                        MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
                        HttpRequest.httpRequest
                            .postJsonRequest(this, MyParams.CLICK_FOLLOW, MyParams.maps, this)
                        MyParams.maps.clear()
                        showLoadDialog()
                    } else {
                        startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                    }
                }

                3 -> {
                    intent = Intent(this@SearchActivity, VideoActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, postList[postion].videoUrl)
                    startActivity(intent)
                }

                4 -> {
                    // In this branch data2 selects the post whose imgUrl list is sent, and postion
                    // is passed as PARAMS_VALUE.
                    val imgIndex = data2 as Int
                    intent = Intent(this@SearchActivity, PreviewImagesActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, postList[imgIndex].imgUrl)
                    intent.putExtra(MyParams.PARAMS_VALUE, postion)
                    startActivity(intent)
                }

                5 -> if (PublicTools.tools.isLogin(this@SearchActivity)) {
                    editIndex = postion
                    ShareDialog(this, this, 1).show()
                } else {
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                6 -> if (PublicTools.tools.isLogin(this@SearchActivity)) {
                    intent = Intent(this@SearchActivity, PostsDetailsActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, postList[postion].postNo)
                    startActivity(intent)
                } else {
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                7 -> if (PublicTools.tools.isLogin(this@SearchActivity)) {
                    editIndex = postion
                    val post = postList[postion]
                    val likeStatus = post.likeStatus
                    val postNo = post.postNo

                    MyParams.maps["postNo"] = postNo
                    // Toggle like: likeStatus 0 sends likePost 1, and any other value sends 0; the
                    // reply is applied to the row at editIndex.
                    MyParams.maps["likePost"] = if (likeStatus == 0) 1 else 0
                    MyParams.maps["postUserNo"] = SPUtils.spUtils.get(applicationContext, MyParams.USER_NO, "")
                    MyParams.maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
                    HttpRequest.httpRequest
                        .postJsonRequest(this, MyParams.POST_LIKES, MyParams.maps, this)
                    MyParams.maps.clear()
                    showLoadDialog()
                } else {
                    startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                }

                8 -> {
                    intent = Intent(this@SearchActivity, PostsDetailsActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, postList[postion].postNo)
                    startActivity(intent)
                }

                99 -> {
                    val userNo = userSearchList[postion].userNo
                    intent = Intent(this@SearchActivity, PersonalPostBarActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, 2)
                    intent.putExtra(MyParams.PARAMS_TWO, userNo)
                    startActivity(intent)
                }

                100 -> {
                    val communityNo = communitySearchList[postion].communityNo
                    intent = Intent(this@SearchActivity, CommunityDetailsActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, communityNo)
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSearch -> {
                val rightText = findViewById<TextView>(R.id.tvSearch).text.toString()//取消
                // The label is set by the TextWatcher: empty text shows the cancel label and the
                // button closes the screen.
                if (rightText.trim { it <= ' ' } == "取消") {
                    finish()//取消
                } else {
                    // A new search clears the no-more-data state that an empty load-more page set,
                    // and starts again from page 1.
                    binding.refresh.resetNoMoreData()
                    pageNum = 1
                    requestData(true)
                }
            }

            R.id.rlUserMore, R.id.rlCommunityMore -> {
                val keyword = binding.etSearch.editableText.toString().trim { it <= ' ' }
                val intent = Intent(this@SearchActivity, RelevantListActivity::class.java)
                // Code 1 asks RelevantListActivity for the full user list and code 2 for the full
                // community list, both with the current trimmed keyword.
                intent.putExtra(MyParams.PARAMS, if (v.id == R.id.rlUserMore) 1 else 2)
                intent.putExtra(MyParams.PARAMS_TWO, keyword)
                startActivity(intent)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun requestSuccess(action: String, body: JSONObject?) {
        // The handling is posted to the UI thread because every branch touches views, adapters or
        // toasts.
        runOnUiThread {
            try {
                // finishLoad runs before any page step-back below, so with pageNum still above 1
                // the load-more indicator is closed.
                finishLoad()
                if (action == MyParams.POST_SHARE) {
                    var shareText = "来自耶耶的分享瞬间"
                    var downloadText = "下载耶耶耶耶耶，打开新的世界"
                    var shareUrl = ""
                    // Each server field replaces its default only when it is present and not null.
                    shareText = body?.getString("shareText") ?: shareText
                    downloadText = body?.getString("downloadText") ?: downloadText
                    shareUrl = body?.getString("shareUrl") ?: shareUrl
                    ShareTools.tools
                        .shareUrl(applicationContext, shareText, downloadText, shareUrl)
                } else if (action == MyParams.POST_LIKES) {
                    val post = postList[editIndex]
                    val likeValue = post.likeStatus
                    // The like flag is flipped locally and not read back from the reply: 0 becomes
                    // 1 with the liked toast, and any other value becomes 0 with the unliked
                    // toast.
                    post.likeStatus = if (likeValue != 0) 0 else 1
                    val rvPostsList = findViewById<RecyclerView>(R.id.rvPostsList)
                    rvPostsList.itemAnimator = null
                    circlePostsAdapter?.notifyItemChanged(editIndex)
                    if (applicationContext != null) {
                        Toast.makeText(
                            applicationContext,
                            if (likeValue == 0) "点赞成功！" else "已取消点赞！",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (action == MyParams.CLICK_FOLLOW) {
                    val userNo = postList[editIndex].userNo
                    var gzStatus = 0
                    // Every post by the same author is flipped, since following is per user; the
                    // toast uses the status read from the last matched row, so 0 before the flip
                    // means the follow message.
                    for ((index, post) in postList.withIndex()) {
                        if (post.userNo == userNo) {
                            gzStatus = post.focusStatus
                            post.focusStatus = if (gzStatus == 0) 1 else 0
                            val rvPostsList = findViewById<RecyclerView>(R.id.rvPostsList)
                            rvPostsList.itemAnimator = null
                            circlePostsAdapter?.notifyItemChanged(index)
                        }
                    }
                    if (applicationContext != null) {
                        Toast.makeText(
                            applicationContext, if (gzStatus == 0) "关注成功！" else "已取消关注！", Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (action == MyParams.SEARCH_KEYWORD) {
                    // A missing array falls back to an empty string, and the null check below
                    // covers a parse that gives no list.
                    var searchDataArray = body?.getJSONArray("menOutlineDataList") ?: ""
                    val searchDataList: List<SearchUserBean>? =
                        JSON.parseArray(searchDataArray.toString(), SearchUserBean::class.java)
                    // User and community results are replaced on every reply, load-more pages
                    // included; only posts add up across pages.
                    userSearchList.clear()
                    if (searchDataList != null && searchDataList.isNotEmpty()) {
                        userSearchList.addAll(searchDataList)
                    }

                    // getIntValue gives 0 when menCount is missing, and the count is stored in the
                    // binding separately from the number of rows shown.
                    binding.userSize = body?.getIntValue("menCount") ?: 0

                    relatedUsersAdapter?.notifyDataSetChanged()//刷新相关用户列表

                    searchDataArray = body?.getJSONArray("communityOutlineDataList") ?: ""
                    val communityDataList: List<SearchCommunityBean>? =
                        JSON.parseArray(searchDataArray.toString(), SearchCommunityBean::class.java)
                    communitySearchList.clear()
                    if (communityDataList != null && communityDataList.isNotEmpty()) {
                        communitySearchList.addAll(communityDataList)
                    }

                    binding.communitySize = body?.getIntValue("communityCount") ?: 0

                    relatedGroupAdapter?.notifyDataSetChanged()//刷新关联社区列表

                    searchDataArray = body?.getJSONArray("postOutlineDataList") ?: ""
                    val postDataList: List<PostBean>? =
                        JSON.parseArray(searchDataArray.toString(), PostBean::class.java)
                    // Page 1 replaces the posts; any later page is appended to them.
                    if (pageNum == 1) {
                        postList.clear()
                    }
                    if (postDataList != null && postDataList.isNotEmpty()) {
                        postList.addAll(postDataList)
                    } else {
                        // An empty first page just leaves the list empty; an empty later page also
                        // marks the footer as having no more data until the next search resets it.
                        if (pageNum > 1) {
                            --pageNum
                            binding.refresh.finishLoadMoreWithNoMoreData()//提示加载完成为没有更多数据（全部加载完毕）
                        }
                    }

                    // postSize is the number of posts loaded so far, not a server total.
                    binding.postSize = postList.size

                    circlePostsAdapter?.notifyDataSetChanged()//刷新帖子列表
                }
            } catch (e: Exception) {
                // finishLoad runs again here so that the dialog and indicator still close when a
                // reply cannot be handled.
                e.printStackTrace()
                finishLoad()
            }
        }
    }

    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            finishLoad()
            // Only a failed search steps the page back, and only after finishLoad has closed the
            // load-more indicator while pageNum was still above 1.
            if (action == MyParams.SEARCH_KEYWORD && pageNum > 1) --pageNum
            Toast.makeText(applicationContext, error ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            finishLoad()
            if (action == MyParams.SEARCH_KEYWORD && pageNum > 1) --pageNum
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Closes the loading dialog and, when pageNum is above 1, meaning a load-more is in progress,
     * also ends the refresh layout's load-more state; callers that step the page back must call
     * this first.
     */
    private fun finishLoad() {
        disLoadDialog()
        if (pageNum > 1) {//关闭上拉加载刷新
            binding.refresh.finishLoadMore()
        }
    }
}
