/*
 * Shows three introduction pages in a ViewPager with a radio-button indicator, and marks the
 * first-launch flag as done as soon as the pages are built. Swiping updates the indicator through
 * onPageSelected, and the skip text opens MainActivity and closes this screen.
 */
package com.app.yeye.activity.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.app.yeye.R
import com.app.yeye.activity.MainActivity
import com.app.yeye.adapter.common.GuideAdapter
import com.app.yeye.base.BaseImmerseActivity
import com.app.yeye.iml.MyParams
import com.calvato.mylibrary.tools.SPUtils

/**
 * 引导页
 */
class GuideActivity : BaseImmerseActivity(), View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * The three inflated page views, in display order, that GuideAdapter pages through.
     */
    var listView = arrayListOf<View>() //布局集

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_view)
        initData()
        initListener()
    }

    override fun initData() {
        // The flag is cleared on opening, so the guide counts as seen even if the user leaves
        // without tapping skip.
        SPUtils.spUtils.put(this, MyParams.IS_FIRST, false)
        val oneView = layoutInflater.inflate(R.layout.adapter_guide_one_view, null)
        val twoView = layoutInflater.inflate(R.layout.adapter_guide_two_view, null)
        val threeView = layoutInflater.inflate(R.layout.adapter_guide_three_view, null)
        listView.add(oneView)
        listView.add(twoView)
        listView.add(threeView)
        val pagerAdapter = GuideAdapter(listView)
        findViewById<ViewPager>(R.id.pager).adapter = pagerAdapter
        // The indicator starts on the first button because onPageSelected is not called for the
        // initial page.
        findViewById<RadioGroup>(R.id.rgGroup).check(R.id.rbOne)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tvSkip).setOnClickListener(this)
        findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tvSkip) {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing removes the guide, so pressing back from MainActivity does not return
            // here.
            finish()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Positions map one-to-one to the three radio buttons; any other position leaves the
        // indicator unchanged.
        when (position) {
            0 -> findViewById<RadioGroup>(R.id.rgGroup).check(R.id.rbOne)
            1 -> findViewById<RadioGroup>(R.id.rgGroup).check(R.id.rbTwo)
            2 -> findViewById<RadioGroup>(R.id.rgGroup).check(R.id.rbThree)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
