/*
 * Pages a fixed list of ready-made views in a ViewPager, using each view itself as its page key.
 */
package com.app.yeye.adapter.common

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * 引导页Adapter. One page per view, in list order.
 */
open class GuideAdapter(var views: List<View>) : PagerAdapter() {

    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * The returned view is the key that isViewFromObject matches and destroyItem removes.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
