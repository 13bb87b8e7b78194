/*
 * A bottom-anchored input dialog for writing a reply. It opens the soft keyboard on the reply
 * field when created. When Send is tapped, it passes the trimmed text to the listener with code 1
 * and the caller's data1. onCreate runs setContentView before initView and initListener because
 * both look up views by id. The dismiss override hides the keyboard again each time the dialog
 * closes.
 */
package com.app.yeye.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.app.yeye.R
import com.app.yeye.base.BaseDialog
import com.app.yeye.iml.OnDialogListener

class ReplayDialog(
    context: Context,
    var listener: OnDialogListener,
    var data1:Int= 1
) : BaseDialog(
    context, R.style.inputDialog
) ,View.OnClickListener{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_reply_view)
        initView()
        initData()
        initListener()
    }

    override fun initView() {
        //初始弹出
        showKeyboard(context,findViewById<EditText>(R.id.etReply))
    }

    override fun initData() {
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //底部对齐
        layoutParams?.gravity = Gravity.BOTTOM
        window?.attributes = layoutParams
        setCanceledOnTouchOutside(true)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tvSend).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSend -> {
                //回复
                val etReply = findViewById<EditText>(R.id.etReply)
                val s = etReply.editableText.toString().trim()
                // Blank or whitespace-only input shows a toast and returns before dismiss, so the
                // dialog stays open for another try.
                if(TextUtils.isEmpty(s)){
                    Toast.makeText(context.applicationContext,"请输入回复内容",
                        Toast.LENGTH_SHORT).show()
                    return
                }
                listener.onDialogListener(1,data1,s)
            }
        }
        // Every click except a rejected empty reply closes the dialog, after the listener has
        // already run.
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        //收回键盘
        hideSoftKeyboard(
            context, listOf(findViewById<EditText>(R.id.etReply))
        )
    }
}
