/*
 * Base fragment that styles the host activity's status bar once that activity is created and
 * offers a lazily created loading dialog tied to the host activity. Its init hooks are empty and
 * never called here.
 */
package com.app.yeye.base

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.app.yeye.R
import com.app.yeye.dialog.common.LoadingDialog
import com.app.yeye.tools.status.StatusBarUtil

open class BaseFragment: Fragment() {


    var loadDialog: LoadingDialog? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setStatusBar()
    }

    protected open fun initView() {

    }

    protected open fun initData() {

    }

    protected open fun initListener() {

    }

    private fun setStatusBar(){
        if (!StatusBarUtil.setStatusBarDarkTheme(activity, true)) {
            StatusBarUtil.setStatusBarColor(activity, resources.getColor(R.color.black_03))
        }
    }

    fun showLoadDialog(){
        if(loadDialog == null)
            // activity!! throws if the fragment is not attached, so call this only while the
            // fragment is added to an activity.
            loadDialog = LoadingDialog(activity!!)

        if(loadDialog != null && !loadDialog!!.isShowing)
            loadDialog!!.show()
    }

    fun disLoadDialog(){
        if(loadDialog != null && loadDialog!!.isShowing)
            loadDialog!!.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disLoadDialog()
    }

}
