/*
 * Shows a spinner. onCreate sets a bare ProgressBar as the content, then initData shrinks the
 * window to wrap it and centres it on screen.
 */
package com.app.yeye.dialog.common

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import com.app.yeye.R
import com.app.yeye.base.BaseDialog

/**
 * 加载中 - a small centred spinner. The request callbacks dismiss it, so touching outside does not.
 */
class LoadingDialog(context: Context) : BaseDialog(context, R.style.dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ProgressBar is built in code with the dialog's context, so no layout file is
        // inflated.
        setContentView(
            ProgressBar(context),
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        initData()
    }

    override fun initData() {
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //中间对齐
        layoutParams?.gravity = Gravity.CENTER
        // Assigning attributes back is what makes the window apply the changed width, height and
        // gravity.
        window?.attributes = layoutParams
        setCanceledOnTouchOutside(false)
    }
}
