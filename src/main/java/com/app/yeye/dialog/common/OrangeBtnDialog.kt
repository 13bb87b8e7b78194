/*
 * A centred two-button confirmation dialog whose title, content and button labels come from the
 * constructor. The left button reports code 1 and the right reports code 2, each with data1.
 * Either click then dismisses the dialog. Outside touches are disabled, so the user has to pick
 * one of the buttons.
 */
package com.app.yeye.dialog.common

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.app.yeye.R
import com.app.yeye.base.BaseDialog
import com.app.yeye.iml.OnDialogListener

class OrangeBtnDialog(
    context: Context,
    var listener: OnDialogListener,
    var title:String= "",
    var content:String="",
    var leftStr:String="",
    var rightStr:String="",
    var data1:Int = 1
) : BaseDialog(
    context, R.style.dialog
) ,View.OnClickListener{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_orange_view)
        initView()
        initData()
        initListener()
    }

    override fun initView() {
        // An empty string leaves the text the layout already defines, so callers override only the
        // labels they pass; with all defaults, the layout's own wording shows.
        if(!TextUtils.isEmpty(title)) findViewById<TextView>(R.id.tvTitle).text = title
        if(!TextUtils.isEmpty(content)) findViewById<TextView>(R.id.tvContent).text = content
        if(!TextUtils.isEmpty(leftStr)) findViewById<TextView>(R.id.tvLeftBtn).text = leftStr
        if(!TextUtils.isEmpty(rightStr)) findViewById<TextView>(R.id.tvRightBtn).text = rightStr
    }

    /**
     * Both dimensions wrap content, so the dialog sizes itself to the layout and sits centred on
     * screen.
     */
    override fun initData() {
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //中间对齐
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
        setCanceledOnTouchOutside(false)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tvLeftBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRightBtn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvLeftBtn -> {
                //取消
                listener.onDialogListener(1,data1,null)
            }
            R.id.tvRightBtn -> {
                //确定
                listener.onDialogListener(2,data1,null)
            }
        }
        dismiss()
    }
}
