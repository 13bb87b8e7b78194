/*
 * Shows one post with its comments and likers, and lets the user comment, reply, like, follow the
 * author, share, report and delete. Every request is built in the shared MyParams.maps, sent
 * through HttpRequest with this activity as the listener, and the map is cleared right after.
 * Replies come back to requestSuccess, requestFailureData or requestFault, keyed by the action
 * string. The like, follow and comment state changes only after the server confirms it; it is then
 * written to the binding and broadcast on the LiveEventBus "operation" channel. Menus and dialogs
 * report back through onDialogListener with numeric codes, and reportIndex carries the chosen
 * comment, or -1 for the post, from menu to response.
 */
package com.app.yeye.activity.common

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.activity.LoginActivity
import com.app.yeye.activity.my.PersonalPostBarActivity
import com.app.yeye.adapter.common.CommentAdapter
import com.app.yeye.adapter.common.ThumbsUpAdapter
import com.app.yeye.base.BaseBindingActivity
import com.app.yeye.bean.CommentItemBean
import com.app.yeye.bean.LikeBean
import com.app.yeye.bean.NeedFollowBean
import com.app.yeye.bean.OperationBean
import com.app.yeye.bean.OperationPostBean
import com.app.yeye.bean.PostDetailBean
import com.app.yeye.databinding.ActivityPostsDetailsViewBinding
import com.app.yeye.dialog.ReplayDialog
import com.app.yeye.dialog.common.MenuDialog
import com.app.yeye.dialog.common.ShareDialog
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.app.yeye.tools.ShareTools
import com.app.yeye.view.ninegridview.NineGridViewClickAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils
import kotlinx.android.synthetic.main.activity_posts_details_view.*

/**
 * 帖子详情界面
 */
class PostsDetailsActivity : BaseBindingActivity<ActivityPostsDetailsViewBinding>(),
    View.OnClickListener, OnDialogListener,
    AppBarLayout.OnOffsetChangedListener, onRequestResultListener, onAdapterAnyListener,
    OnRefreshListener, OnLoadMoreListener {

    // Read from the launching intent in initView and sent as postNo with the detail, like,
    // comment, share, report and delete requests.
    var postNo: String? = null // 帖子编号
    // Taken from the last detail response, raised after a successful comment, lowered but never
    // below zero after a deleted comment, and included in each broadcast.
    var commentNum = 0
    // 0 means the author is not followed and any other value means followed. The follow request
    // asks for the opposite state, and this field flips only in the CLICK_FOLLOW success branch.
    var focusStatus = 0
    // Same 0/other scheme for this post's like state, flipped in the POST_LIKES success branch.
    var likeStatus = 0
    // Compared with postUserNo to decide whether owner menus and replies are offered.
    var saveUserNo: String? = null // 本地保存的用户编号
    // Filled by each detail response and null until the first one arrives, so the ownership checks
    // do not match before then.
    var postUserNo: String? = null // 帖子发布人的用户编号
    var thumbsUpAdapter: ThumbsUpAdapter? = null
    // 1-based comment page sent by requestData. It is reset to 1 for refresh and after a comment
    // or like, raised by load-more, and rolled back on empty or failed later pages.
    var pageNum = 1
    // Held by thumbsUpAdapter as well, so it is changed in place and followed by a notify call.
    var likeList = ArrayList<LikeBean>() // 点赞人列表
    // Same in-place rule for commentAdapter; positions reported by the adapter index into this
    // list.
    var commentList = ArrayList<CommentItemBean>() // 评论列表
    var commentAdapter: CommentAdapter? = null
    // True only while a reply to a chosen comment is being written, which makes onDialogListener
    // add commentNo. The bottom comment button sets it back to false.
    var isReplay = false

    // Set when the author picks a comment to reply to, and sent as commentNo only while isReplay
    // is true.
    var postCommentNo: String? = null // 被评论用户的评论编号
    // Comma-separated image URLs from the last detail, handed unsplit to the preview screen.
    var postImages: String? = null
    // Index into commentList of the comment whose menu was opened, or -1 after choosing to delete
    // the whole post. The DELETE_POST success branch reads it to tell the two cases apart.
    var reportIndex = 0

    /**
     * 实例化视图
     */
    override fun initView() {
        // Every request on this screen depends on this value being present under MyParams.PARAMS.
        postNo = intent.getStringExtra(MyParams.PARAMS)

        // showType 1 selects the comment tab, the same state setShowView(0) produces.
        binding.showType = 1
        // 显示本机头像
        val avatarUrl: String = SPUtils.spUtils.get(
            this,
            MyParams.AVATAR_URL, ""
        ) as String
        // An empty stored URL or a load error falls back to the default head image, cropped to a
        // circle.
        Glide.with(this)
            .load(avatarUrl)
            .placeholder(R.mipmap.head_default)
            .error(R.mipmap.head_default)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.ivSelfHead)

        // Starts the first detail load while pageNum is still 1.
        requestData()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        saveUserNo = SPUtils.spUtils.get(this, MyParams.USER_NO, "") as String
        // 评论列表
        commentAdapter =
            CommentAdapter(this, commentList, 10)
        // Passing this sends item taps to onAdapterViewClick, where the 10 given to the
        // constructor is the value matched for comment events.
        commentAdapter?.setAdapterClickListener(this)
        val commentManager = LinearLayoutManager(this)
        commentManager.orientation = LinearLayoutManager.VERTICAL
        rvCommentList.layoutManager = commentManager
        rvCommentList.adapter = commentAdapter
        // 点赞人列表
        thumbsUpAdapter =
            ThumbsUpAdapter(this, likeList)
        thumbsUpAdapter?.setAdapterClickListener(this)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvUpList.layoutManager = manager
        rvUpList.adapter = thumbsUpAdapter
    }

    /**
     * 请求网络数据
     */
    override fun requestData(isShow: Boolean) {
        // postNo chooses whose detail, comment page and likers come back.
        MyParams.maps["postNo"] = postNo
        // Starts from the page map PublicTools supplies and overrides only pageNum.
        val page: HashMap<String, Any> = PublicTools.tools.getPageMap()
        page["pageNum"] = pageNum
        MyParams.maps["page"] = page
        MyParams.maps["sessionContext"] =
            PublicTools.tools.getMap(applicationContext)
        HttpRequest.httpRequest.postJsonRequest(
            this, MyParams.POST_DETAIL,
            MyParams.maps, this
        )
        // Clearing the shared map keeps the keys of this request out of the next one built in it.
        MyParams.maps.clear()
        // The dialog opens only when isShow is true. Refresh and load-more pass false and rely on
        // the refresh layout instead; finishLoad closes either.
        if (isShow) showLoadDialog()
    }

    /**
     * 监听事件动作
     */
    override fun initListener() {
        // All taps go to onClick, which branches on the view id.
        binding.flBack.setOnClickListener(this)
        binding.tvFollow.setOnClickListener(this)
        binding.tvFollowTwo.setOnClickListener(this)
        binding.tvRight.setOnClickListener(this)
        binding.tvCommentCount.setOnClickListener(this)
        binding.tvZanCount.setOnClickListener(this)
        binding.ivGth.setOnClickListener(this)
        binding.tvComment.setOnClickListener(this)
        binding.llZan.setOnClickListener(this)
        binding.llCenterLay.setOnClickListener(this)
        binding.ivHeadTwo.setOnClickListener(this)
        binding.ivHead.setOnClickListener(this)
        binding.tvNameTwo.setOnClickListener(this)
        // Pull and load gestures lead to onRefresh and onLoadMore.
        binding.refresh.setOnRefreshListener(this)
        binding.refresh.setOnLoadMoreListener(this)
        binding.ivVideoBg.setOnClickListener(this)
        binding.ivSelfHead.setOnClickListener(this)
    }

    /**
     * 布局偏移操作
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses, so its absolute value is the distance scrolled. For example, -250 shows the
        // compact post bar and -100 hides it.
        if (Math.abs(verticalOffset) > 220) {
            binding.rlPostsInfoLay.visibility = View.VISIBLE
        } else {
            binding.rlPostsInfoLay.visibility = View.GONE
        }
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Back to the first page; the POST_DETAIL handler then replaces both lists instead of
        // appending.
        pageNum = 1
        requestData(false)
    }

    /**
     * 上拉加载更多操作
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum goes up before the request. The POST_DETAIL handler undoes this when the page
        // comes back empty, and the failure handlers when its request fails.
        pageNum++
        requestData(false)
    }

    /**
     * 其它事件交互
     */
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        // A non-Int data1 or data2, or a position outside commentList, throws inside this block
        // and is only printed, so the tap does nothing.
        try {
            when (data1 as Int) {
                // Comment-list events, where data2 chooses between selecting a comment for reply
                // (1) and opening its menu (2).
                10 -> {
                    when (data2 as Int) {
                        1 -> {
                            val commentItem = commentList[postion]
                            val replayList = commentItem.postNodeCommentDataList
                            if (saveUserNo == postUserNo) { // 本人的帖子，才能选中回复
                                // A comment that already has nested replies gets no reply dialog.
                                if (replayList == null || replayList.isEmpty()) {
                                    postCommentNo = commentItem.postCommentNo
                                    // Tells onDialogListener to send this comment's number along
                                    // with the typed text.
                                    isReplay = true
                                    ReplayDialog(
                                        this, this
                                    ).show()
                                }
                            }
                        }
                        2 -> { // 举报或删除评论
                            // Kept for onDialogListener, which looks up commentList at this index
                            // only when the delete or report is confirmed.
                            reportIndex = postion
                            // The post author gets the delete menu with code 6, anyone else the
                            // report menu with code 5. These are the same numbers as the
                            // delete-comment and report-comment branches of onDialogListener.
                            if (saveUserNo == postUserNo) {
                                val deleteMenu: Array<String> =
                                    resources.getStringArray(R.array.report_del_menu)
                                MenuDialog(
                                    this, this, deleteMenu,
                                    6
                                ).show()
                            } else {
                                val replayMenu: Array<String> =
                                    resources.getStringArray(R.array.report_ping_menu)
                                MenuDialog(
                                    this, this, replayMenu,
                                    5
                                ).show()
                            }
                        }
                    }
                }
                4 -> { // 浏览帖子图片
                    // Passes the whole URL string and the tapped index so the preview can start at
                    // that image.
                    val intent = Intent(this, PreviewImagesActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, postImages)
                    intent.putExtra(MyParams.PARAMS_VALUE, postion)
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 动作交互事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flBack -> {
                finish()
            }
            R.id.ivGth -> {
                // Guests are sent to the login screen instead, as in the other login-gated
                // branches below.
                if (PublicTools.tools.isLogin(this)) {
                    // The author gets the delete menu with code 7, others the report menu with
                    // code 4, matching the delete-post and report-post branches of
                    // onDialogListener.
                    if (saveUserNo == postUserNo) {
                        val deleteMenu: Array<String> =
                            resources.getStringArray(R.array.detail_del_menu)
                        MenuDialog(
                            this, this, deleteMenu,
                            7
                        ).show()
                    } else {
                        val reportMenu: Array<String> =
                            resources.getStringArray(R.array.detail_report_menu)
                        MenuDialog(
                            this, this, reportMenu,
                            4
                        ).show()
                    }
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
            R.id.llCenterLay, R.id.ivHead, R.id.ivHeadTwo, R.id.tvNameTwo -> { // 点击头像
                // Opens the author's page with mode 2 and the author's number. The own-avatar
                // branch below passes mode 1 and the local number.
                val intent = Intent(this, PersonalPostBarActivity::class.java)
                intent.putExtra(MyParams.PARAMS, 2)
                intent.putExtra(MyParams.PARAMS_TWO, postUserNo)
                startActivity(intent)
            }
            R.id.ivSelfHead -> { // 点击本机头像
                if (PublicTools.tools.isLogin(this)) {
                    val intent = Intent(this, PersonalPostBarActivity::class.java)
                    intent.putExtra(MyParams.PARAMS, 1)
                    intent.putExtra(MyParams.PARAMS_TWO, saveUserNo)
                    startActivity(intent)
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
            R.id.tvFollow, R.id.tvFollowTwo -> {
                if (PublicTools.tools.isLogin(this)) {
                    val bean = NeedFollowBean()
                    // The author's number is read from the name view's tag, so the tag must be set
                    // on tvName before this tap. The shown name is sent as the nick name.
                    bean.userNo = binding.tvName.tag.toString()
                    bean.nickName = binding.tvName.text.toString()
                    MyParams.maps["beFocusMenList"] = arrayListOf(bean)
                    // Requests the opposite state: focusStatus 0 sends 1 to follow, and any other
                    // value sends 0 to unfollow.
                    MyParams.maps["ifAttention"] = if (focusStatus == 0) 1 else 0
                    MyParams.maps["userNickname"] =
                        SPUtils.spUtils.get(applicationContext, MyParams.NICK_NAME, "")
                    MyParams.maps["sessionContext"] =
                        PublicTools.tools.getMap(
                            applicationContext
                        )
                    HttpRequest.httpRequest.postJsonRequest(
                        this, MyParams.CLICK_FOLLOW,
                        MyParams.maps, this
                    )
                    MyParams.maps.clear()
                    showLoadDialog()
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
            R.id.tvRight -> {
                if (PublicTools.tools.isLogin(this)) {
                    // The 3 given here is the same number as the share branch of onDialogListener,
                    // which asks the server for share text before sharing.
                    ShareDialog(this, this, 3).show()
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
            R.id.tvCommentCount -> {
                if (PublicTools.tools.isLogin(this)) {
                    // Switches to the comment tab; the liker tab below needs no login.
                    setShowView(0)
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
            R.id.tvZanCount -> {
                setShowView(1)
            }
            R.id.tvComment -> {
                if (PublicTools.tools.isLogin(this)) {
                    // A comment started from the bottom bar targets the post, not an earlier reply
                    // target.
                    isReplay = false
                    ReplayDialog(this, this).show()
                    // 自动弹起软键盘
                    val inputManager: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // SHOW_FORCED raises the keyboard at once, so the dialog can be typed into
                    // without tapping its field.
                    inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
            R.id.llZan -> {
                if (PublicTools.tools.isLogin(this)) {
                    MyParams.maps["postNo"] = postNo
                    // Same toggle as follow: likeStatus 0 sends 1 to like, otherwise 0 to unlike.
                    // The result is applied in the POST_LIKES success branch.
                    MyParams.maps["likePost"] = if (likeStatus == 0) 1 else 0
                    // The value sent as postUserNo in this request is the stored local user
                    // number, not the post author's.
                    MyParams.maps["postUserNo"] =
                        SPUtils.spUtils.get(this, MyParams.USER_NO, "")
                    MyParams.maps["sessionContext"] =
                        PublicTools.tools.getMap(applicationContext)
                    HttpRequest.httpRequest.postJsonRequest(
                        this, MyParams.POST_LIKES,
                        MyParams.maps, this
                    )
                    MyParams.maps.clear()
                    showLoadDialog()
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
            R.id.ivVideoBg -> { // 点击播放视频
                val intent = Intent(this, VideoActivity::class.java)
                // The tag holds the video URL set by the POST_DETAIL handler, which sets it only
                // for posts that have a video.
                intent.putExtra(MyParams.PARAMS, ivVideoBg.tag.toString())
                startActivity(intent)
            }
        }
    }

    /**
     * 弹窗操作事件
     */
    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {
        // data1 picks the action and data2 carries the typed text for code 1. A bad cast or a
        // reportIndex outside commentList throws here and is only printed.
        try {
            when (data1 as Int) {
                1 -> { // 提交评论
                    MyParams.maps["postNo"] = postNo
                    // The comment text entered in ReplayDialog.
                    MyParams.maps["commentContent"] = data2.toString()
                    MyParams.maps["postUserNo"] = postUserNo
                    // Only a reply to a chosen comment carries commentNo; a comment on the post
                    // itself leaves it out.
                    if (isReplay) {
                        MyParams.maps["commentNo"] = postCommentNo
                    }
                    MyParams.maps["sessionContext"] =
                        PublicTools.tools.getMap(applicationContext)
                    HttpRequest.httpRequest.postJsonRequest(
                        this, MyParams.POST_COMMENT,
                        MyParams.maps, this
                    )
                    MyParams.maps.clear()
                    showLoadDialog()
                }
                2 -> {
                    // Shows a toast only; no request is sent.
                    Toast.makeText(applicationContext, "删除", Toast.LENGTH_SHORT).show()
                }
                3 -> { // 分享
                    // The server's reply supplies the share text and URL used in the POST_SHARE
                    // success branch.
                    MyParams.maps["postNo"] = postNo
                    MyParams.maps["sessionContext"] =
                        PublicTools.tools.getMap(applicationContext)
                    HttpRequest.httpRequest.postJsonRequest(
                        this, MyParams.POST_SHARE,
                        MyParams.maps, this
                    )
                    MyParams.maps.clear()
                    showLoadDialog()
                }
                4 -> { // 举报该帖
                    MyParams.maps["postNo"] = postNo
                    // refUserNo is the reporting user's own number.
                    MyParams.maps["refUserNo"] = saveUserNo
                    MyParams.maps["sessionContext"] =
                        PublicTools.tools.getMap(applicationContext)
                    HttpRequest.httpRequest.postJsonRequest(
                        this, MyParams.POST_REPORT,
                        MyParams.maps, this
                    )
                    MyParams.maps.clear()
                    showLoadDialog()
                }
                5 -> { // 举报评论
                    // Uses the index stored when the comment's menu was opened.
                    MyParams.maps["postCommentNo"] =
                        commentList[reportIndex].postCommentNo
                    MyParams.maps["refUserNo"] = saveUserNo
                    MyParams.maps["postNo"] = postNo
                    MyParams.maps["sessionContext"] =
                        PublicTools.tools.getMap(applicationContext)
                    HttpRequest.httpRequest.postJsonRequest(
                        this, MyParams.POST_REPORT,
                        MyParams.maps, this
                    )
                    MyParams.maps.clear()
                    showLoadDialog()
                }
                6 -> { // 删除评论
                    // Deleting a comment uses the same DELETE_POST action as deleting the post;
                    // the success branch tells them apart by reportIndex.
                    MyParams.maps["postCommentNo"] =
                        commentList[reportIndex].postCommentNo
                    MyParams.maps["postNo"] = postNo
                    MyParams.maps["sessionContext"] =
                        PublicTools.tools.getMap(applicationContext)
                    HttpRequest.httpRequest.postJsonRequest(
                        this, MyParams.DELETE_POST,
                        MyParams.maps, this
                    )
                    MyParams.maps.clear()
                    showLoadDialog()
                }
                7 -> { // 删除本帖
                    // Set before sending so the success branch takes the post path. It stays -1
                    // until a comment menu sets it again.
                    reportIndex = -1 // -1表示删除帖子
                    MyParams.maps["postNo"] = postNo
                    MyParams.maps["sessionContext"] =
                        PublicTools.tools.getMap(applicationContext)
                    HttpRequest.httpRequest.postJsonRequest(
                        this, MyParams.DELETE_POST,
                        MyParams.maps, this
                    )
                    MyParams.maps.clear()
                    showLoadDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置选中项的显示
     */
    private fun setShowView(showType: Int) {
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its natural
        // size first. Without them the underline would have zero size.
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.text_bottom_line)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Caller value 0 becomes binding.showType 1 (comments) and 1 becomes 2 (likers). The
        // underline moves to the chosen tab and is removed from the other, and any other value
        // changes nothing.
        when (showType) {
            0 -> { // 点击评论
                binding.showType = 1
                binding.tvCommentCount.setCompoundDrawables(null, null, null, drawable)
                binding.tvZanCount.setCompoundDrawables(null, null, null, null)
            }
            1 -> {
                binding.showType = 2
                binding.tvCommentCount.setCompoundDrawables(null, null, null, null)
                binding.tvZanCount.setCompoundDrawables(null, null, null, drawable)
            }
        }
    }

    /**
     * 发送操作事件
     */
    private fun sendEventBusData() {
        // Takes a snapshot of the post state right after a successful follow, like, comment or
        // comment deletion.
        val postBean = OperationPostBean()
        postBean.postNoPost = postNo // 帖子编号
        postBean.commentNumPost = commentNum // 评论数量
        postBean.focusStatusPost = focusStatus // 关注状态
        postBean.likeStatusPost = likeStatus // 点赞状态
        postBean.userNoPost = postUserNo
        // Sent with type 7 on the "operation" channel so any observer of that channel can update
        // its copy of this post.
        val event: Observable<OperationBean> =
            LiveEventBus.get("operation", OperationBean::class.java)
        val oper = OperationBean()
        oper.operationType = 7 // 设置帖子操作
        oper.operationValue = postBean
        event.post(oper)
    }

    /**
     * 请求网络数据结果返回
     */
    override fun requestSuccess(action: String, body: JSONObject?) {
        // Callbacks are handled on the UI thread because they change views, adapters and lists.
        runOnUiThread {
            // Runs before the action branch, so it sees pageNum as it was when the request was
            // made.
            finishLoad() // 结束数据加载操作
            when (action) {
                MyParams.DELETE_POST -> { // 删除评论或帖子
                    Toast.makeText(applicationContext, "删除成功", Toast.LENGTH_SHORT).show()
                    // -1 was set by the delete-post branch of onDialogListener.
                    if (reportIndex == -1) { // 删除帖子需要更新Home界面
                        val event: Observable<OperationBean> =
                            LiveEventBus.get("operation", OperationBean::class.java)
                        val operation = OperationBean()
                        // Type 8 with the post number tells observers of the channel that this
                        // post is gone, and the screen then closes.
                        operation.operationType = 8
                        operation.operationValue = postNo
                        event.post(operation)
                        finish()
                    } else { // 删除评论
                        commentList.removeAt(reportIndex)
                        // Rebinding the remaining rows gives each one its new position, so later
                        // taps index commentList correctly. For example, deleting index 1 of 4
                        // moves the old index 2 to 1.
                        commentAdapter?.notifyItemRemoved(reportIndex)
                        commentAdapter?.notifyItemRangeChanged(0, commentList.size)
                        // The prefix decrement updates both commentNum and the binding: 3 becomes
                        // 2, while 0 stays 0.
                        binding.commentNum = if (commentNum > 0) --commentNum else 0
                        sendEventBusData()
                    }
                }
                MyParams.POST_REPORT -> {
                    Toast.makeText(applicationContext, "举报成功", Toast.LENGTH_SHORT).show()
                }
                MyParams.CLICK_FOLLOW -> {
                    // Applies the same toggle the request asked for.
                    if (focusStatus == 0) {
                        focusStatus = 1
                        Toast.makeText(applicationContext, "关注成功", Toast.LENGTH_SHORT).show()
                    } else {
                        focusStatus = 0
                        Toast.makeText(applicationContext, "已取消关注", Toast.LENGTH_SHORT).show()
                    }
                    binding.focusStatus = focusStatus
                    sendEventBusData()
                }
                MyParams.POST_SHARE -> {
                    val shareText: String =
                        body?.getString("shareText") ?: "来自耶耶的分享瞬间"
                    val downloadText: String =
                        body?.getString("downloadText") ?: "下载耶耶耶耶耶，打开新的世界"
                    val shareUrl: String = body?.getString("shareUrl") ?: ""
                    ShareTools.tools.shareUrl(this, shareText, downloadText, shareUrl)
                }
                MyParams.POST_COMMENT -> {
                    // Raised locally before the reload, so the broadcast below already carries the
                    // new count.
                    commentNum++
                    Toast.makeText(applicationContext, "评论成功", Toast.LENGTH_SHORT).show()
                    // Reloads from page 1 so the new comment shows up in a fresh list instead of
                    // being appended.
                    pageNum = 1
                    sendEventBusData()
                    requestData(false)
                }
                MyParams.POST_LIKES -> {
                    // Flips the same way the request built in onClick asked for.
                    if (likeStatus == 0) {
                        likeStatus = 1
                        Toast.makeText(applicationContext, "点赞成功", Toast.LENGTH_SHORT).show()
                    } else {
                        likeStatus = 0
                        Toast.makeText(applicationContext, "取消点赞", Toast.LENGTH_SHORT).show()
                    }
                    binding.likeStatus = likeStatus
                    sendEventBusData()
                    // Reloads the detail from page 1 so the like list and like count reflect the
                    // change without appending a loaded page again.
                    pageNum = 1
                    requestData(false)
                }
                MyParams.POST_DETAIL -> {
                    // Falls back to an empty string when the body or the postInitialData key is
                    // missing.
                    val postData =
                        body?.getJSONObject("postInitialData") ?: ""
                    val detail = JSON.parseObject(
                        postData.toString(),
                        PostDetailBean::class.java
                    )
                    val localNo: String =
                        SPUtils.spUtils.get(this, MyParams.USER_NO, "") as String
                    // These fields drive the later toggles, ownership checks and broadcasts.
                    postUserNo = detail.userNo
                    focusStatus = detail.focusStatus
                    likeStatus = detail.likeStatus
                    commentNum = detail.commentNum
                    binding.postDetail = detail
                    binding.focusStatus = focusStatus
                    binding.likeStatus = detail.likeStatus
                    binding.commentNum = detail.commentNum
                    binding.likeNum = detail.likeNum
                    binding.shareNum = detail.shareNum
                    // selfPost is 1 when the stored local user number equals the post author's.
                    binding.selfPost = if (localNo == postUserNo) 1 else 0
                    // 设置视频背景及播放地址
                    val videoUrl = detail.videoUrl
                    // Only posts with a video URL get a cover image and the tag that the play tap
                    // reads.
                    if (!TextUtils.isEmpty(videoUrl)) {
                        val videoSnap = detail.videoSnapUrl
                        // The snapshot URL is used as the cover when present; otherwise Glide is
                        // given the video URL itself.
                        Glide.with(this)
                            .load(if (TextUtils.isEmpty(videoSnap)) videoUrl else videoSnap)
                            .placeholder(R.mipmap.video_default)
                            .error(R.mipmap.head_default)
                            .into(binding.ivVideoBg)
                        binding.ivVideoBg.tag = videoUrl.toString()
                    }
                    // 设置帖子图片
                    val postImages = detail.imgUrl
                    // Only a non-empty image string replaces this.postImages and the grid. The
                    // local val shadows the field of the same name, hence this.postImages.
                    if (!TextUtils.isEmpty(postImages)) {
                        this.postImages = postImages
                        val images: List<String>? =
                            postImages?.split(",")
                        binding.nineGrid.adapter =
                            NineGridViewClickAdapter(this, images, this, 0)
                    }
                    // The same avatar fills both ivHead and ivHeadTwo.
                    Glide.with(this)
                        .load(detail.avatarUrl)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .placeholder(R.mipmap.head_default)
                        .error(R.mipmap.head_default)
                        .into(ivHead)
                    Glide.with(this)
                        .load(detail.avatarUrl)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .placeholder(R.mipmap.head_default)
                        .error(R.mipmap.head_default)
                        .into(ivHeadTwo)
                    // 设置评论
                    // The requested page, kept before an empty later page rolls pageNum back.
                    val firstPage = pageNum == 1
                    // Page 1 replaces the comments; later pages append to them.
                    if (firstPage) {
                        commentList.clear()
                    }
                    val commenList = body?.getJSONArray("postCommentDataList")
                    // Each array element wraps its comment in postCommentData, and elements that
                    // parse to null are skipped.
                    if (commenList != null && !commenList.isEmpty()) {
                        val listSize = commenList.size
                        for (index in 0 until listSize) {
                            val commentObject = commenList.getJSONObject(index)
                            val commentData = commentObject.getJSONObject("postCommentData")
                            val commentItem = JSON.parseObject(
                                commentData.toString(),
                                CommentItemBean::class.java
                            )
                            if (commentItem != null) {
                                commentList.add(commentItem)
                            }
                        }
                    } else {
                        // An empty page 1 leaves both lists empty. An empty later page rolls
                        // pageNum back, so page 3 coming back empty leaves pageNum at 2, and the
                        // footer is marked as having no more data.
                        if (pageNum == 1) {
                            likeList.clear()
                        } else {
                            pageNum--
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // A full refresh, since rows may have been cleared and appended in one pass.
                    commentAdapter?.notifyDataSetChanged()
                    // 设置点赞人
                    val likeIcons =
                        body?.getJSONArray("likePostMenList") ?: ""
                    val listData: List<LikeBean>? = JSON.parseArray(
                        likeIcons.toString(),
                        LikeBean::class.java
                    )
                    // Same rule for likers: replaced on page 1 and appended on later pages.
                    if (firstPage) {
                        likeList.clear()
                    }
                    // A null or empty parse result adds nothing.
                    if (listData != null && listData.size > 0) {
                        likeList.addAll(listData)
                    }
                    thumbsUpAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 返回错误参数
     */
    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            // finishLoad runs before the rollback, so it still sees the requested page: a failed
            // page-2 load closes the load-more footer and then sets pageNum back to 1. A null
            // error shows an empty toast.
            finishLoad()
            if (action == MyParams.POST_DETAIL && pageNum > 1) pageNum--
            Toast.makeText(applicationContext, error ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 返回异常
     */
    override fun requestFault(action: String, mistake: String) {
        // Same handling as requestFailureData, for a request that ended with an exception message.
        runOnUiThread {
            finishLoad()
            if (action == MyParams.POST_DETAIL && pageNum > 1) pageNum--
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 结束数据加载
     */
    private fun finishLoad() {
        // Chooses the indicator by pageNum, not by action. After any request, page 1 ends the
        // refresh header and a later page ends the load-more footer; the loading dialog is closed
        // in both cases.
        if (pageNum == 1) {
            binding.refresh.finishRefresh()
        } else {
            binding.refresh.finishLoadMore()
        }
        disLoadDialog()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the compact post bar reacts to scrolling only
        // while the screen is in the foreground.
        abLay.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        abLay.removeOnOffsetChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the liker list that thumbsUpAdapter also holds.
        if (likeList != null) {
            likeList.clear()
        }
    }

    /**
     * 加载布局文件
     */
    override fun getLayoutId(): Int {
        // The layout resource this screen is built from.
        return R.layout.activity_posts_details_view
    }
}
