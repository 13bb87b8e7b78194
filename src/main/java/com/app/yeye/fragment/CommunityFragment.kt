/*
 * Hosts the community screen: a ViewPager with two pages, a material TabLayout (tabLay) and a
 * second tab widget (communityTabLay) tied to the same pager, plus a search field that opens
 * SearchActivity. tabLay and the pager follow each other, since choosing a tab moves the pager and
 * a swipe selects the matching tab. The selected tab's label is styled bold, 20sp and dark, and
 * the others 15sp and grey. An "operation" event of type 3 jumps both communityTabLay and the
 * pager to index 1. Setup runs in onActivityCreated, once the view exists.
 */
package com.app.yeye.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.app.yeye.R
import com.app.yeye.activity.common.SearchActivity
import com.app.yeye.base.BaseFragment
import com.app.yeye.bean.OperationBean
import com.app.yeye.fragment.community.AllCommunityInnerFragment
import com.app.yeye.fragment.community.CommunityInnerFragment
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.fragment_community_view.*

/**
 * @ClassName CommunityFragment
 * @Description 运营社区
 */
class CommunityFragment : BaseFragment(), TabLayout.OnTabSelectedListener,
    ViewPager.OnPageChangeListener, View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_community_view, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initListener()
    }

    override fun initData() {
        initTab()
        // Observing with the fragment as lifecycle owner ties event delivery to this fragment's
        // lifecycle.
        LiveEventBus.get("operation", OperationBean::class.java).observe(this, Observer {
            // For example, operationType 3 selects index 1, the AllCommunityInnerFragment page,
            // while any other type is ignored.
            if (it.operationType == 3) {
                communityTabLay.currentTab = 1
                communityPager?.currentItem=1
            }
        })
    }

    override fun initListener() {
        tabLay.addOnTabSelectedListener(this)
        communityPager?.addOnPageChangeListener(this)
        etSearch.setOnClickListener(this)
    }

    /***
     * 初始化顶部Tab
     */
    private fun initTab() {
        // Clearing first keeps a repeated initTab call from stacking duplicate tabs.
        tabLay.removeAllTabs()
        val menus = resources.getStringArray(R.array.community_menus)
        for ((fIndex, name) in menus.withIndex()) {
            //默认选中第一个
            tabLay.addTab(tabLay.newTab().setText(name), fIndex, fIndex == 0)
        }

        // The custom layout replaces the default label, so each tab's text is copied into
        // tv_top_item and starts in the unselected style.
        for (i in 0 until tabLay.tabCount) {
            tabLay.getTabAt(i)?.setCustomView(R.layout.assets_tab_item_view)
            val tv = tabLay.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_top_item)
            if (tv != null) {
                tv.text = tabLay.getTabAt(i)?.text
            }
            tv?.setTextColor(resources.getColor(R.color.hui_99))
            tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
        }

        // The first tab is styled by hand because its selection happened before the listener was
        // attached.
        val tv = tabLay.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_top_item)
        tv?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
        tv?.setTextColor(resources.getColor(R.color.black_33))

        // The fragment order must match the menus array, with index 0 as CommunityInnerFragment
        // and index 1 as AllCommunityInnerFragment, because tab positions are used directly as
        // pager indexes.
        var mFragments = ArrayList<Fragment>()
        mFragments.add(CommunityInnerFragment().newInstance(0))
        mFragments.add(AllCommunityInnerFragment().newInstance(0))
        communityTabLay.setViewPager(
            communityPager,
            menus,
            activity,
            mFragments
        )
        communityTabLay.currentTab=0
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    // This restyles the chosen label, then moves the pager to the tab's position, or to 0 if the
    // tab is null.
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tv = tab?.customView?.findViewById<TextView>(R.id.tv_top_item)
        tv?.isSelected = true
        tv?.text = tab?.text
        tv?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
        tv?.setTextColor(resources.getColor(R.color.black_33))
        tv?.invalidate()
        communityPager?.currentItem = tab?.position ?: 0
    }

    // This undoes the selected styling so that only one label looks active.
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tv = tab?.customView?.findViewById<TextView>(R.id.tv_top_item)
        tv?.isSelected = false
        tv?.text = tab?.text
        tv?.setTextColor(resources.getColor(R.color.hui_99))
        tv?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
        tv?.invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    // A swipe selects the matching tab. That calls onTabSelected, which sets the pager to the page
    // it is already on.
    override fun onPageSelected(position: Int) {
        //选中当前页时，改变tab组件对应的图标样式和颜色
        var currentTab = tabLay.getTabAt(position)
        if (currentTab != null) {
            currentTab.select()
        }
    }

    // etSearch is the only view registered with this click handler.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.etSearch -> {
                startActivity(Intent(activity, SearchActivity::class.java))
            }
        }
    }
}
