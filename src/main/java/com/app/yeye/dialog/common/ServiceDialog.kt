/*
 * Shows a centered, content-sized service-account dialog with a copy control and a close control.
 * onCreate inflates the layout, then runs initView, initData and initListener in that order.
 * Tapping tvCopy passes 1 and data1 to the listener, and every click then closes the dialog.
 * Closing also calls hideSoftKeyboard with tvCopy.
 */
package com.app.yeye.dialog.common

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.app.yeye.R
import com.app.yeye.base.BaseDialog
import com.app.yeye.iml.OnDialogListener
import kotlinx.android.synthetic.main.dialog_service_view.*

/**
 * @ClassName ServiceDialog
 * @Description 服务号弹窗
 */
class ServiceDialog(
    context: Context,
    var listener: OnDialogListener,
    var data1: Int = 1
) : BaseDialog(context, R.style.inputDialog), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initListener runs, because tvCopy and ivClose are looked
        // up from this inflated content.
        setContentView(R.layout.dialog_service_view)
        initView()
        initData()
        initListener()
    }

    override fun initView() {
    }

    override fun initData() {
        // The window attributes are read, changed and then assigned back, and that assignment is
        // what applies the size and gravity; if there is no window, every step is skipped.
        val dialogWindow: Window? = this.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.CENTER
        dialogWindow?.attributes = lp
        setCanceledOnTouchOutside(true)
    }

    override fun initListener() {
        tvCopy.setOnClickListener(this)
        ivClose.setOnClickListener(this)
    }


    // Only tvCopy notifies the listener (1, data1, null); ivClose, like any other click, just
    // reaches dismiss.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCopy -> {
                listener.onDialogListener(1, data1, null)
            }
        }
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // This runs after super.dismiss, with tvCopy as the only view passed.
        hideSoftKeyboard(context, listOf(tvCopy));
    }

}
