/*
 * Shows a bare screen from the activity_test_view layout with an empty title and a white
 * background, and closes when the back area is tapped. onCreate sets the content view before
 * calling initView, initData and initListener, so the views those methods look up already exist.
 */
package com.app.yeye.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.yeye.R
import com.app.yeye.base.BaseActivity

class TestActivity:BaseActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_view)
        initView()
        initData()
        initListener()
    }
    override fun initView() {
        this.findViewById<TextView>(R.id.tvTitle).setText("")
        this.findViewById<ConstraintLayout>(R.id.consLay).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun initData() {
    }

    override fun initListener() {
        this.findViewById<FrameLayout>(R.id.flBack).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.flBack ->{
                finish()
            }
        }
    }
}
