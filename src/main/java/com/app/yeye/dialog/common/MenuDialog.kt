/*
 * A bottom sheet that lists menuArray's strings in a vertical RecyclerView separated by dividers,
 * with a cancel button below. Tapping an item reports its position and the caller's data1 to the
 * listener and then dismisses. Cancel, or a touch outside the sheet, only dismisses and does not
 * notify anyone. initData and initListener look up views by id, so they depend on setContentView
 * having run first in onCreate.
 */
package com.app.yeye.dialog.common

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.yeye.R
import com.app.yeye.adapter.dialog.MenuAdapter
import com.app.yeye.base.BaseDialog
import com.app.yeye.iml.OnDialogListener
import com.app.yeye.iml.onAdapterAnyListener
import com.app.yeye.view.RecyclerViewDivider

class MenuDialog(
    context: Context,
    var listener: OnDialogListener,
    var menuArray:Array<String>,
    var data1:Int = 1
) : BaseDialog(
    context, R.style.ActionSheetDialogStyle
) ,View.OnClickListener, onAdapterAnyListener{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_menu_view)
        initView()
        initData()
        initListener()
    }

    override fun initView() {
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //底部对齐
        layoutParams?.gravity = Gravity.BOTTOM
        window?.attributes = layoutParams
        setCanceledOnTouchOutside(true)
    }

    override fun initData() {
        // The adapter calls back into this dialog through onAdapterViewClick, which is how item
        // taps reach the listener.
        val adpter = MenuAdapter(context,menuArray)
        adpter.setAdapterClickListener(this)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = linearLayoutManager
            //添加分割线
            addItemDecoration(
                RecyclerViewDivider(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    2,
                    R.color.hui_97,
                    0,
                    0
                )
            )
            adapter=adpter
        }
    }
    override fun initListener() {
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
    }

    /**
     * The adapter's own data arguments are ignored. this.data1 is required because the parameter
     * named data1 shadows the field, so the listener gets the tapped index and the dialog's value,
     * with no text.
     */
    override fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?) {
        listener.onDialogListener(postion,this.data1,null)
        dismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> {
                dismiss()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}
