/*
 * Shows a user profile page (the viewer's own when showType is 1, another user's otherwise), with
 * a collapsing header, a follow toggle and two tabbed fragment lists. initView picks the mode from
 * the launching Intent, initTab builds tabs and pages, and requestData posts the shared MyParams
 * maps to QUERY_INFO or OTHER_INFO with this activity as listener. Replies arrive in
 * requestSuccess, which binds a BarTopBean and the follow state on the UI thread. Tab clicks drive
 * the pager and page swipes select tabs. Returning from any screen started with request code 666
 * refreshes avatar, name and data.
 */
package com.app.yeye.activity.my

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.activity.LoginActivity
import com.app.yeye.activity.common.FansActivity
import com.app.yeye.activity.common.MyAttentionActivity
import com.app.yeye.base.BaseImmerseVMActivity
import com.app.yeye.bean.BarTopBean
import com.app.yeye.bean.NeedFollowBean
import com.app.yeye.databinding.ActivityGerenBarViewBinding
import com.app.yeye.fragment.inner.ConcernedCommunitiesFragment
import com.app.yeye.fragment.inner.MyPostFragment
import com.app.yeye.iml.MyParams.Companion.AVATAR_URL
import com.app.yeye.iml.MyParams.Companion.CLICK_FOLLOW
import com.app.yeye.iml.MyParams.Companion.NICK_NAME
import com.app.yeye.iml.MyParams.Companion.OTHER_INFO
import com.app.yeye.iml.MyParams.Companion.PARAMS
import com.app.yeye.iml.MyParams.Companion.PARAMS_OTHER
import com.app.yeye.iml.MyParams.Companion.PARAMS_TWO
import com.app.yeye.iml.MyParams.Companion.QUERY_INFO
import com.app.yeye.iml.MyParams.Companion.USER_NO
import com.app.yeye.iml.MyParams.Companion.maps
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils
import kotlin.math.abs

/**
 * Acts as its own listener for clicks, tabs, pager pages, app bar offsets and HTTP results, so
 * every callback below runs against the same fields.
 */
class PersonalPostBarActivity : BaseImmerseVMActivity<ActivityGerenBarViewBinding>(), View.OnClickListener, TabLayout.OnTabSelectedListener,
    ViewPager.OnPageChangeListener, AppBarLayout.OnOffsetChangedListener, onRequestResultListener {

    var showType = 1  //1 自己的主页；其他为他人主页
    var userNo: String? = null  // 用户编号
    /**
     * Starts at 0 and is overwritten by the profile reply, then flipped locally after each follow
     * request succeeds.
     */
    var beFocusStatus = 0 //0 已经取消关注；1 已经关注 ，被关注状态


    override fun getLayoutId(): Int {
        return R.layout.activity_geren_bar_view
    }

    override fun initView() {
        // A missing extra defaults to 1, so a launch without PARAMS opens the viewer's own page.
        showType = intent.getIntExtra(PARAMS, 1)
        userNo = intent.getStringExtra(PARAMS_TWO)
        binding.showType = showType
        if (showType == 1) {
            binding.tvUpdateInfo.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvFollow).visibility = View.GONE
        } else {//其他人主页  userNo 被查看者
            // Compares the stored logged-in user number with the viewed one, so someone opening
            // their own page through the other-user path gets no follow button.
            val currentUserNo = SPUtils.spUtils.get(this, USER_NO, "") as String
            binding.tvUpdateInfo.visibility = View.GONE
            binding.tvFollow.visibility = if (currentUserNo==userNo) View.GONE else View.VISIBLE
        }

    }

    override fun initData() {
        initTab()
        requestData(true)
    }

    override fun requestData(isShow: Boolean) {
        // The other user's number is only sent in other-user mode; own mode relies on
        // sessionContext alone.
        if (showType != 1) maps["otherUserNo"] = userNo
        maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
        HttpRequest.httpRequest.postJsonRequest(
            this,
            if (showType == 1) QUERY_INFO else OTHER_INFO, maps, this
        )
        // maps is the shared MyParams map, so clearing it stops these keys from reaching the next
        // request; with isShow false it is left filled.
        if (isShow)
            maps.clear()
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
        binding.tabLay.addOnTabSelectedListener(this)
        binding.postBarPager.addOnPageChangeListener(this)
        binding.tvUpdateInfo.setOnClickListener(this)
        binding.tvFollow.setOnClickListener(this)
        binding.llFollowLay.setOnClickListener(this)
        binding.llFanLay.setOnClickListener(this)
    }


    private fun initTab() {
        // Index of the tab and page to open first; defaults to 0 and is applied to the tab bar,
        // the sliding tab layout and the pager at the end.
        val currentTab = intent.getIntExtra(PARAMS_OTHER, 0)
        binding.tabLay.removeAllTabs() //先清理标题
        var index = 0
        val realTabArray = if (showType == 1) resources.getStringArray(R.array.post_bar_tab)
        else resources.getStringArray(R.array.post_other_bar_tab)
        for (tabStr in realTabArray) {
            val tab = binding.tabLay.newTab()
            tab.text = tabStr
            // Only the tab at index 0 is selected while adding; the requested tab is selected
            // afterwards.
            binding.tabLay.addTab(tab, index, index == 0)
            index++
        }
        // Gives every tab the custom item view in the unselected style (grey, 15sp) so the
        // selected style below is the only difference.
        for (index in 0 until binding.tabLay.tabCount) {
            binding.tabLay.getTabAt(index)?.setCustomView(R.layout.assets_tab_item_view)
            val tv_top_item = binding.tabLay.getTabAt(index)?.customView?.findViewById<TextView>(R.id.tv_top_item)
            tv_top_item?.text = binding.tabLay.getTabAt(index)?.text
            tv_top_item?.setTextColor(resources.getColor(R.color.hui_99))
            tv_top_item?.setTextSize(COMPLEX_UNIT_SP, 15f)
        }
        //设置默认选中项
        val customView = findViewById<TabLayout>(R.id.tabLay).getTabAt(currentTab)?.customView
        // Applies the selected style (bold, 17sp, dark) to the starting tab directly, because
        // selecting an already-selected tab does not call onTabSelected.
        var tabText: TextView? = null
        if (customView != null) tabText = customView.findViewById(R.id.tv_top_item)
        tabText?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        tabText?.setTextSize(COMPLEX_UNIT_SP, 17f)
        tabText?.setTextColor(resources.getColor(R.color.black_33))

        // Page order must match the string arrays: position 0 is the post list and position 1 the
        // community list, both given the mode and user number (empty if null).
        val fragmentsList = arrayListOf<Fragment>()
        fragmentsList.add(MyPostFragment().newInstance(showType, userNo ?: ""))
        fragmentsList.add(ConcernedCommunitiesFragment().newInstance(showType, userNo ?: ""))
        val slidingTabLayout = findViewById<SlidingTabLayout>(R.id.postBarTabLay)
        // Hands titles and fragments to the sliding tab layout, which builds the pager's adapter
        // from this activity.
        slidingTabLayout.setViewPager(findViewById(R.id.postBarPager), realTabArray, this, fragmentsList)


        // Selecting the tab may fire onTabSelected, which also moves the pager, so the two stay in
        // step.
        binding.tabLay.getTabAt(currentTab)?.select()
        findViewById<SlidingTabLayout>(R.id.postBarTabLay).currentTab = currentTab
        findViewById<ViewPager>(R.id.postBarPager).currentItem = currentTab
    }


    /**
     * Mirrors initTab's selected styling, then moves the pager to the tab's position, or to 0 if
     * the tab is null.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabText = tab?.customView?.findViewById<TextView>(R.id.tv_top_item)
        tabText?.isSelected = true
        tabText?.text = tab?.text ?: ""
        tabText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tabText?.setTextSize(COMPLEX_UNIT_SP, 17f)
        tabText?.setTextColor(resources.getColor(R.color.black_33))
        tabText?.invalidate()
        // Setting the pager to the page it already shows does not report a new page, so this and
        // onPageSelected do not loop.
        findViewById<ViewPager>(R.id.postBarPager).currentItem = tab?.position ?: 0

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabText = tab?.customView?.findViewById<TextView>(R.id.tv_top_item)
        tabText?.setSelected(false)
        tabText?.setText(tab?.text ?: "")
        tabText?.setTextColor(getResources().getColor(R.color.hui_99))
        tabText?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        tabText?.setTextSize(COMPLEX_UNIT_SP, 15f)
        tabText?.invalidate()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * verticalOffset is 0 when the header is fully expanded and grows negative as it collapses.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        //-------Toolbar的状态
        val offsetAbsolute = abs(verticalOffset) //绝对值
        // Reads the header height on every call; before layout it is 0, which the checks below
        // handle without dividing.
        val toolbarHeight = findViewById<RelativeLayout>(R.id.rlCollLay).height

        // The title appears once the header has scrolled to within 5 pixels of its full height,
        // e.g. at 195 of 200.
        if (offsetAbsolute >= toolbarHeight - 5) //叠层显示
            findViewById<TextView>(R.id.tvAcTitle).text = "个人主页"
        else
            findViewById<TextView>(R.id.tvAcTitle).text = ""

        //-------------透明度设置
        if (verticalOffset < 0) {
            // Small offsets (0 to 10) keep the background clear, so the 1..toolbarHeight branch
            // only ever sees values from 11 upward.
            if (offsetAbsolute in 0..10)
                findViewById<CoordinatorLayout>(R.id.coordLay).setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            else if (offsetAbsolute in 1..toolbarHeight)
                findViewById<CoordinatorLayout>(R.id.coordLay).setBackgroundColor(
                    Color.argb(((1 - offsetAbsolute.toFloat() / toolbarHeight) * 255).toInt(), 255, 255, 255)
                )
            else
            //背景颜色透明
                findViewById<CoordinatorLayout>(R.id.coordLay).setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        }
        // Covers offset 0, which the negative-offset block above skips, so a fully expanded header
        // is always clear.
        if (offsetAbsolute in 0..10) {
            findViewById<CoordinatorLayout>(R.id.coordLay).setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        }


    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Keeps the tab bar following swipes; the resulting onTabSelected restyles the tab.
     */
    override fun onPageSelected(position: Int) {
        binding.tabLay.getTabAt(position)?.select()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flBack -> finish()
            R.id.tvUpdateInfo -> {
                // Request code 666 is shared by the edit, following and fans screens, so returning
                // from any of them triggers the same refresh.
                startActivityForResult(Intent(this, ModifyDataActivity::class.java), 666)
            }
            R.id.tvFollow -> {

                if (PublicTools.tools.isLogin(this)) {
                    val requestBean = NeedFollowBean()
                    // The viewed user's number is read from the name view's tag, so the profile
                    // data must be bound before this button works.
                    requestBean.userNo = findViewById<TextView>(R.id.tvName).getTag().toString()//被关注人编号
                    requestBean.nickName = findViewById<TextView>(R.id.tvName).text.toString().trim()
                    maps["beFocusMenList"] = arrayListOf(requestBean)//list 但只有1个
                    // Sends the opposite of the current state: 0 (unfollow) when already
                    // following, 1 (follow) otherwise.
                    maps["ifAttention"] = if (beFocusStatus != 0) 0 else 1//要执行的动作 0 取消关注，1 关注
                    maps["userNickname"] = SPUtils.spUtils.get(applicationContext, NICK_NAME, "")
                    maps["sessionContext"] = PublicTools.tools.getMap(applicationContext)
                    HttpRequest.httpRequest.postJsonRequest(this, CLICK_FOLLOW, maps, this)
                    // Cleared right after posting so the follow keys do not leak into the next
                    // request through the shared map.
                    maps.clear()

                    showLoadDialog()
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
            R.id.llFollowLay -> {
                startActivityForResult(Intent(this, MyAttentionActivity::class.java), 666)
            }
            R.id.llFanLay -> {
                startActivityForResult(Intent(this, FansActivity::class.java), 666)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so cancelling any of the three screens still reloads avatar,
        // name and profile data.
        if (requestCode == 666) {
            Glide.with(this)
                .load(SPUtils.spUtils.get(this, AVATAR_URL, "") as String)
                .apply(RequestOptions.bitmapTransform(CircleCrop())) //圆形裁剪
                .placeholder(R.mipmap.head_default) //占位符，加载中显示的图片
                .error(R.mipmap.head_default) //出现异常时显示的图片
                .into(findViewById<ShapeableImageView>(R.id.ivHead))
            val name = (SPUtils.spUtils.get(this, NICK_NAME, "")) as String
            findViewById<TextView>(R.id.tvName).text = name
            // Passes false, so requestData leaves the shared map uncleared after this refresh.
            requestData(false)
        }
    }


    override fun onResume() {
        super.onResume()
        // The offset listener is added on every resume but removed only in onDestroy.
        findViewById<AppBarLayout>(R.id.barLay).addOnOffsetChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<AppBarLayout>(R.id.barLay).removeOnOffsetChangedListener(this)
    }


    /**
     * Network callbacks may arrive off the main thread, so all view and field updates run inside
     * runOnUiThread, and the loading dialog is dismissed first.
     */
    override fun requestSuccess(action: String, body: JSONObject?) {
        runOnUiThread {
            disLoadDialog()
            try {
                when (action) {
                    CLICK_FOLLOW -> {
                        // The new follow state is toggled locally without reading the reply body,
                        // so it assumes the server applied the action sent.
                        if (beFocusStatus == 0) { //0 已经取消关注
                            beFocusStatus = 1
                            Toast.makeText(applicationContext, "关注成功！", Toast.LENGTH_SHORT).show()
                        } else {
                            beFocusStatus = 0
                            Toast.makeText(applicationContext, "已取消关注！", Toast.LENGTH_SHORT).show()
                        }
                        binding.beFocusStatus = beFocusStatus
                    }
                    QUERY_INFO, OTHER_INFO ->
                        JSON.parseObject(body.toString(), BarTopBean::class.java).run {
                            // Binds the whole reply to the layout, copies its follow state into
                            // the field used by the follow button, and loads the avatar without
                            // the circle crop used in onActivityResult.
                            binding.info = this
                            this@PersonalPostBarActivity.beFocusStatus = this.beFocusStatus
                            binding.beFocusStatus = this@PersonalPostBarActivity.beFocusStatus
                            Glide.with(this@PersonalPostBarActivity)
                                .load(this.avatarUrl)
                                .into(binding.ivHead)
                        }

                    else -> {}
                }
            } catch (e: Exception) {
                // A reply that fails to parse or bind is only logged; the page keeps its previous
                // content.
                e.printStackTrace()
                disLoadDialog()
            }
        }
    }

    /**
     * Shows the server's message, or an empty toast when it is null.
     */
    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            disLoadDialog()
            Toast.makeText(applicationContext, error ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Unlike requestFailureData, the message here is non-null and shown as given.
     */
    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            disLoadDialog()
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }


}
