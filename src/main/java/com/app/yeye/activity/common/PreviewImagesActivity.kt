/*
 * Full-screen swipeable viewer for a comma-separated list of image sources passed in
 * MyParams.PARAMS, opening at the index in MyParams.PARAMS_VALUE (default 0). initData builds one
 * zoom-enabled PhotoView per entry, loads each with Glide using the default image as both
 * placeholder and error image, and hands them to PreviewImgAdapter. initListener keeps the
 * "current/total" counter in step as pages change.
 */
package com.app.yeye.activity.common

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.app.yeye.R
import com.app.yeye.adapter.common.PreviewImgAdapter
import com.app.yeye.base.BaseImmerseActivity
import com.app.yeye.iml.MyParams
import com.bm.library.PhotoView
import com.bumptech.glide.Glide

/**
 * 图片预览
 */
class PreviewImagesActivity : BaseImmerseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_images_view)
        initData()
        initListener()
    }

    override fun initData() {
        val datas = intent.getStringExtra(MyParams.PARAMS)
        val position = intent.getIntExtra(MyParams.PARAMS_VALUE,0)

        // With a null or empty extra the pager gets no adapter and both counters stay unset.
        if (datas != null && datas.isNotEmpty()){
            val picData = ArrayList<PhotoView>()
            // For example, "a.jpg,b.jpg" gives two pages; an empty segment still makes a page,
            // which shows the default image.
            val split = datas.split(",")
            for (index in split.indices){
                val photoView = PhotoView(this)
                photoView.enable()
                Glide.with(this).load(split[index]).placeholder(R.mipmap.image_default).error(R.mipmap.image_default).into(photoView)
                picData.add(photoView)
            }

            val viewPager = findViewById<ViewPager>(R.id.viewPager)
            viewPager.adapter = PreviewImgAdapter(picData)
            viewPager.currentItem = position
            // The counter is one-based: start index 2 with 5 images shows "3" and "/5".
            findViewById<TextView>(R.id.tvCurrent).text = (position+1).toString()
            findViewById<TextView>(R.id.tvCount).text = "/${split.size}"
        }
    }

    override fun initListener() {
        findViewById<RelativeLayout>(R.id.rlBack).setOnClickListener {
            finish()
        }

        findViewById<ViewPager>(R.id.viewPager).setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // position is zero-based, so the same +1 applies here as in initData.
            override fun onPageSelected(position: Int) {
                findViewById<TextView>(R.id.tvCurrent).text = (position+1).toString()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
