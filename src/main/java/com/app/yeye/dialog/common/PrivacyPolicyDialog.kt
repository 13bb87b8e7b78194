/*
 * A centred consent dialog that shows a fixed privacy notice in which two bracketed titles are
 * tappable links. The first link reports code 3 and the second reports code 4 to the listener, and
 * neither closes the dialog. The agree and exit buttons report codes 1 and 2 and then dismiss.
 * Every callback passes 1 as its second argument and null as its third.
 */
package com.app.yeye.dialog.common

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.yeye.R
import com.app.yeye.base.BaseDialog
import com.app.yeye.iml.OnDialogListener

class PrivacyPolicyDialog(
    context: Context,
    var listener: OnDialogListener,
    var data1:Int= 1
) : BaseDialog(
    context, R.style.inputDialog
) ,View.OnClickListener{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_privacy_policy_view)
        initView()
        initData()
        initListener()
    }

    override fun initView() {
        val builder = SpannableStringBuilder()
        val str = "本应用尊重并保护所有用户的个人隐私权。为了合规样例给您提供更准确，更有个性化的服务，本应用会按照购私政策的规定使用和披露您的个人信息。可阅读《用户协议》和《隐私政策》"
        builder.append(str)

        // The first 《 opens 《用户协议》, which is six characters long counting both brackets (1 + 4 +
        // 1). The span from indexOf to indexOf+6 therefore underlines the whole bracketed title.
        val indexOf = str.indexOf("《")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //点击《用户协议》
                listener.onDialogListener(3, 1,null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //设置颜色
                ds.color = ContextCompat.getColor(context,R.color.orange_fe)
                //下划线
                ds.isUnderlineText = true
            }
        }, indexOf, indexOf+6, 0)

        // lastIndexOf finds the second 《, which opens 《隐私政策》. That title is also six characters
        // long, so lastIdx+6 lands exactly on the string's length.
        val lastIdx = str.lastIndexOf("《")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //点击《隐私政策》
                listener.onDialogListener(4,1,null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //设置颜色
                ds.color = ContextCompat.getColor(
                    context,
                    R.color.orange_fe
                )
                //下划线
                ds.isUnderlineText = true
            }

        }, lastIdx, lastIdx+6, 0)

        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers;
        // without it, the links would be styled but not clickable.
        findViewById<TextView>(R.id.tvContent).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvContent).setText(builder, TextView.BufferType.SPANNABLE)
        // A transparent highlight hides the coloured background flash that normally appears on a
        // tapped link.
        findViewById<TextView>(R.id.tvContent).setHighlightColor(ContextCompat.getColor(
            context,
            R.color.transparent
        ))

    }

    override fun initData() {
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //中间对齐
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
        // A touch outside closes the dialog without any callback, so neither agree nor exit is
        // reported in that case.
        setCanceledOnTouchOutside(true)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tvAgree).setOnClickListener(this)
        findViewById<TextView>(R.id.tvExit).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAgree -> {
                //同意
                listener.onDialogListener(1,1,null)
            }
            R.id.tvExit -> {
                //退出
                listener.onDialogListener(2,1,null)
            }
        }
        dismiss()
    }
}
