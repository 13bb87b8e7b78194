/*
 * Shows one community's detail page: a header bound from the view model's outline bean, two tabs
 * backed by a pager of DetailsInnerFragment pages, and buttons to share, post, search and follow.
 * The community number comes from the launching intent in initTab and is reused by the fragments,
 * search and share requests. Share and follow both fill the shared MyParams.maps, post it through
 * HttpRequest with this activity as listener, and show a loading dialog. The results come back in
 * requestSuccess, requestFailureData or requestFault, which hop to the UI thread and dismiss that
 * dialog.
 */
package com.app.yeye.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSONObject
import com.app.yeye.R
import com.app.yeye.activity.common.PostActivity
import com.app.yeye.activity.common.SearchActivity
import com.app.yeye.base.BaseImmerseVMActivity
import com.app.yeye.bean.CommunityOutlineBean
import com.app.yeye.bean.OnCommunityBean
import com.app.yeye.bean.OperationBean
import com.app.yeye.bean.ZoneBean
import com.app.yeye.databinding.ActivityShequDetailsViewBinding
import com.app.yeye.dialog.common.ShareDialog
import com.app.yeye.fragment.circle.DetailsInnerFragment
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.tools.HttpRequest
import com.app.yeye.tools.PublicTools
import com.app.yeye.tools.ShareTools
import com.app.yeye.viewmodel.CommunityDetailViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils
import kotlinx.android.synthetic.main.activity_shequ_details_view.*

import kotlin.math.abs

/**
 * Acts as its own listener for clicks, tabs, pager pages, the share dialog, app bar offsets and
 * HTTP results, so every callback reads and writes the fields below.
 */
class CommunityDetailsActivity : BaseImmerseVMActivity<ActivityShequDetailsViewBinding>(),
                                 View.OnClickListener,
                                 onRequestResultListener,
                                 TabLayout.OnTabSelectedListener,
                                 ViewPager.OnPageChangeListener,
                                 OnDialogListener,
                                 AppBarLayout.OnOffsetChangedListener {

    /**
     * Read from the intent extra in initTab, defaulting to an empty string, so it is non-null once
     * the tabs are built.
     */
    var communityNo: String? = null
    /**
     * A value of 0 is treated as not following: a successful follow request flips 0 to 1 with a
     * success toast, and any other value back to 0.
     */
    var attentionStatus = 0
    /**
     * Stays null until the first details bean arrives; until then the release button only shows a
     * retry toast.
     */
    var zoneBean: ZoneBean? = null
    /**
     * Checked as a gate in initData and cleared in onDestroy.
     */
    var messages: ArrayList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_shequ_details_view
    }

    override fun initView() {
        // Login is checked once here, so the post button keeps this visibility for the life of the
        // activity even if the login state changes later.
        val login = PublicTools.tools.isLogin(this)
        binding.ivRelease.visibility = if (login) View.VISIBLE else View.GONE

        // Only bus events with operationType 2 reload the data; the follow handler below posts
        // type 5 on the same key, which this observer ignores.
        LiveEventBus.get("operation", OperationBean::class.java).observe(this, object : Observer <OperationBean> {
            override fun onChanged(bean: OperationBean) {
                if (bean.operationType == 2) {
                    requestData(false)
                }
            }
        })

        initTab()
    }

    override fun initData() {
        // Each emitted outline bean rebinds the header and resets attentionStatus from the server,
        // overriding any local toggle.
        val model = ViewModelProvider(this).get(CommunityDetailViewModel::class.java)
        model.getDetails().observe(this, object : Observer<CommunityOutlineBean> {
            override fun onChanged(bean: CommunityOutlineBean) {
                binding.setInfo(bean)
                attentionStatus = bean.attentionStatus
                binding.setAttentionStatus(attentionStatus)

                // Rebuilt on every emission so the post screen always gets the latest community
                // name, number and type.
                val zone = ZoneBean()
                zone.sourceName = bean.communityName
                zone.sourceNo = bean.communityNo
                zone.sourceType = bean.sourceType
                zoneBean = zone
                // Runs only while messages has no entries, so the notice text and cover image are
                // set only in that case.
                if (messages.size == 0) {
                    // Commas are replaced with spaces, so a notice "a,b" scrolls as "a b"; a null
                    // notice becomes empty and leaves the switcher unchanged.
                    val marquee = bean.communityNotice?.replace(",", " ") ?: ""
                    if (!TextUtils.isEmpty(marquee))
                        textSwitcher.text = marquee
                    Glide.with(this@CommunityDetailsActivity)
                        .load(bean.communityCoverUrl)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .placeholder(R.mipmap.head_default)
                        .error(R.mipmap.head_default)
                        .into(binding.ivHead)
                }
            }
        })
    }

    override fun initListener() {
        binding.tabLay.addOnTabSelectedListener(this)
        binding.detailsPager.addOnPageChangeListener(this)
        binding.ivRelease.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
        binding.etSearch.setOnClickListener(this)
        binding.flBack.setOnClickListener(this)
        binding.barLay.addOnOffsetChangedListener(this)
        binding.tvFollowInfo.setOnClickListener(this)
        binding.tvFollow.setOnClickListener(this)
    }

    /**
     * Clears any earlier tabs so calling this again does not duplicate them; the first tab from
     * the string array is added already selected.
     */
    private fun initTab() {
        binding.tabLay.removeAllTabs()
        val tabArray = resources.getStringArray(R.array.details_tabs)

        tabArray.forEachIndexed { index, s ->
            val item = tabLay.newTab()
            item.text  = s
            binding.tabLay.addTab(item, index, index == 0)
        }

        // Every tab first gets the unselected look (grey, 15sp), and then the first tab is
        // restyled below to match onTabSelected.
        for (i in 0 until binding.tabLay.tabCount) {
            binding.tabLay.getTabAt(i)?.setCustomView(R.layout.assets_tab_item_view)
            var tv = binding.tabLay.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_top_item)
            tv?.text = binding.tabLay.getTabAt(i)?.text

            tv?.setTextColor(resources.getColor(R.color.hui_99))
            tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        }


        var tv = binding.tabLay.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_top_item)
        tv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
        tv?.setTextColor(resources.getColor(R.color.black_33))


        // The empty-string fallback is what makes the later communityNo!! calls hold even when the
        // extra is missing.
        communityNo = intent.getStringExtra(MyParams.PARAMS) ?: ""

        val tabItem      = tabArray.map { it.toString() }
        val data = arrayListOf<Fragment>()
        // Page types 1 and 2 share the same community number and fill the two pages, in the order
        // the tab titles appear.
        data.add(DetailsInnerFragment().newInstance(1, communityNo!!))
        data.add(DetailsInnerFragment().newInstance(2, communityNo!!))

        binding.detailsTabLay.setViewPager(detailsPager, tabItem.toTypedArray(), this, data)
        binding.detailsTabLay.currentTab = 0
    }

    // Changes the background of the coordinator layout as the header collapses
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // With a 400px header, offset 100 gives alpha 255 × (1 − 100/400) = 191, offset 400 gives
        // 0, and anything past the height is transparent; offsets up to 10 are always transparent.
        val offset = abs(verticalOffset)
        val appBarHeight = collapsingLay.height
        if (verticalOffset < 0) {
            if (offset in 0..10) {
                coordLay.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            } else if (offset in 1..appBarHeight) {
                coordLay.setBackgroundColor(Color.argb((255 * (1 - (offset.toFloat() / appBarHeight))).toInt(), 255, 255, 255))
            } else {
                coordLay.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            }
        }

        // Also covers verticalOffset 0 (fully expanded), which the first branch skips because it
        // needs a negative offset.
        if (offset in 0..10) {
            coordLay.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flBack ->
                finish()
            // Logged-out users go to login instead; picking a share option calls back into
            // onDialogListener.
            R.id.tvShare ->if (PublicTools.tools.isLogin(this)) { ShareDialog(this@CommunityDetailsActivity, this@CommunityDetailsActivity, 3).show() }
                            else  startActivity(Intent(this@CommunityDetailsActivity, LoginActivity::class.java))
            R.id.ivRelease -> {
                // zoneBean is passed as a Serializable extra, so the post screen gets the
                // community name, number and type filled by initData.
                if (zoneBean != null) {
                    val bundle = Bundle()
                    bundle.putSerializable(MyParams.PARAMS_VALUE, zoneBean)
                    val intent = Intent(this@CommunityDetailsActivity, PostActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    Toast.makeText(applicationContext, "请稍后重试", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.etSearch -> {
                val intent = Intent(this@CommunityDetailsActivity, SearchActivity::class.java)
                intent.putExtra(MyParams.PARAMS, communityNo)
                startActivity(intent)
            }
            R.id.tvFollowInfo -> {
            }
            // The community number is read from the name view's tag, not from communityNo, so it
            // depends on that tag being set by the binding.
            R.id.tvFollow -> if (PublicTools.tools.isLogin(this@CommunityDetailsActivity)) {
                val bean = OnCommunityBean()
                bean.communityNo = findViewById<TextView>(R.id.tvCommunityName).tag.toString()
                bean.communityName = findViewById<TextView>(R.id.tvCommunityName).text.toString()
                // Sends the opposite of the current status: 0 sends 1 (follow), 1 sends 0
                // (unfollow).
                MyParams.maps.put("ifAttention", if (attentionStatus == 0) 1 else 0)
                MyParams.maps.put("userNickname", SPUtils.spUtils[this@CommunityDetailsActivity, MyParams.NICK_NAME, ""])
                MyParams.maps.put("communityOutlineData", bean)
                MyParams.maps.put("sessionContext", PublicTools.tools.getMap(applicationContext))
                HttpRequest.httpRequest.postJsonRequest(this@CommunityDetailsActivity, MyParams.CLICK_FOLLOW, MyParams.maps, this)
                // The shared map is emptied right after posting so the next request that fills it
                // does not carry these keys.
                MyParams.maps.clear()
                showLoadDialog()
            } else {
                startActivity(Intent(this@CommunityDetailsActivity, LoginActivity::class.java))
            }
        }
    }

    /**
     * All three arguments are ignored; any choice in the share dialog triggers the same share
     * request for communityNo.
     */
    override fun onDialogListener(position: Int, data1: Any?, data2: Any?) {
        MyParams.maps.put("communityNo", communityNo)
        MyParams.maps.put("sessionContext", PublicTools.tools.getMap(applicationContext))
        HttpRequest.httpRequest.postJsonRequest(this@CommunityDetailsActivity, MyParams.POST_SHARE, MyParams.maps, this)
        MyParams.maps.clear()
        showLoadDialog()
    }

    /**
     * Mirrors the styling in initTab (bold, 20sp, dark) and then moves the pager to the tab's
     * position, or page 0 if the tab is null.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        var tv = tab?.customView?.findViewById<TextView>(R.id.tv_top_item)
        tv?.isSelected = true
        tv?.text = tab?.text
        tv?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
        tv?.setTextColor(resources.getColor(R.color.black_33))
        tv?.invalidate()
        detailsPager.currentItem = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        var tv = tab?.customView?.findViewById<TextView>(R.id.tv_top_item)
        tv?.isSelected = false
        tv?.text = tab?.text
        tv?.setTextColor(resources.getColor(R.color.hui_99))
        tv?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        tv?.invalidate()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Selecting the already-selected tab goes to the empty onTabReselected, which stops the
     * back-and-forth between tab and pager.
     */
    override fun onPageSelected(position: Int) {
        binding.tabLay.getTabAt(position)?.select()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun requestSuccess(action: String, body: JSONObject?) {
        // HTTP results may arrive off the main thread, so dialog and view updates are posted to
        // the UI thread.
        runOnUiThread {
            disLoadDialog()
            try {
                if (action == MyParams.POST_SHARE) {
                    var shareText = body?.getString("shareText")
                    var downloadText = body?.getString("downloadText")
                    // Only a missing key (null) uses the built-in text; an empty string from the
                    // server is kept as-is.
                    val shareTitle: String = if (shareText == null) {
                         "来自耶耶的分享瞬间"
                    } else
                        shareText
                    val downloadTitle :String = if (downloadText == null) {
                         "下载耶耶耶耶耶，打开新的世界"
                    } else
                        downloadText
                    val shareUrl :String = body?.getString("shareUrl") ?:""
                    ShareTools.tools.shareUrl(this@CommunityDetailsActivity, shareTitle, downloadTitle, shareUrl)
                } else if (action == MyParams.CLICK_FOLLOW) {
                    // The status is toggled locally rather than read from the response body, so it
                    // assumes the request applied the flip sent in onClick.
                    if (attentionStatus == 0) {
                        attentionStatus = 1
                        Toast.makeText(applicationContext, "关注成功！", Toast.LENGTH_SHORT).show()
                    } else {
                        attentionStatus = 0
                        Toast.makeText(applicationContext, "已取消关注！", Toast.LENGTH_SHORT).show()
                    }
                    binding.attentionStatus = attentionStatus
                    val bean = OperationBean()
                    bean.operationType = 5
                    // Type 5 tells other bus observers about the follow change; this activity's
                    // own observer reacts only to type 2.
                    LiveEventBus.get("operation", OperationBean::class.java).post(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                disLoadDialog()
            }
        }
    }

    /**
     * A null error message yields an empty toast after the loading dialog is dismissed.
     */
    override fun requestFailureData(action: String, error: String?) {
        runOnUiThread {
            disLoadDialog()
            Toast.makeText(applicationContext, error ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles the transport-level failure path the same way as a data failure: dismiss the dialog,
     * then show the message.
     */
    override fun requestFault(action: String, mistake: String) {
        runOnUiThread {
            disLoadDialog()
            Toast.makeText(applicationContext, mistake, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The offset listener added in initListener is removed here, and the messages gate is reset.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.barLay.removeOnOffsetChangedListener(this)
        messages.clear()
    }
}
