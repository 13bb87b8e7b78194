/*
 * Shows a full-width share sheet anchored to the bottom of the screen, with a share icon and a
 * cancel control. onCreate inflates the layout, then applies window settings in initView before
 * wiring clicks. Tapping ivShare passes 1 and data1 to the listener. Every click closes the
 * dialog.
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
import kotlinx.android.synthetic.main.dialog_share_view.*

/**
 * @ClassName ShareDialog
 * @Description 分享
 */
class ShareDialog(
    context: Context,
    var listener: OnDialogListener,
    var data1: Int = 1
) : BaseDialog(context, R.style.ActionSheetDialogStyle), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_view)
        initView()
        initListener()
    }

    override fun initView() {
        // MATCH_PARENT width with BOTTOM gravity spans the screen's bottom edge, and assigning lp
        // back applies it; with no window, nothing changes.
        val dialogWindow: Window? = this.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        dialogWindow?.attributes = lp
        setCanceledOnTouchOutside(true)
    }

    override fun initListener() {
        tvCancel.setOnClickListener(this)
        ivShare.setOnClickListener(this)
    }


    // tvCancel reaches only dismiss; ivShare reports to the listener first.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivShare -> {
                listener.onDialogListener(1, data1, null)
            }
        }
        dismiss()
    }

}
