/*
 * Base activity for plain screens: onCreate only styles the status bar, and the class adds a
 * lazily created loading dialog, keyboard hiding and a fixed font scale. The init and requestData
 * hooks are empty and never called here, so subclasses must invoke them themselves.
 */
package com.app.yeye.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.app.yeye.R
import com.app.yeye.dialog.common.LoadingDialog
import com.app.yeye.tools.status.StatusBarUtil

open class BaseActivity: AppCompatActivity() {

    var loadDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBar()

    }

    protected open fun initView() {

    }

    protected open fun initData() {

    }

    protected open fun initListener() {

    }

    protected open fun requestData(isShow:Boolean = true) {
    }

    private fun setStatusBar(){

        // Dark status-bar styling is tried first; the bar is painted black_03 only when
        // StatusBarUtil reports that this attempt failed.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            resources?.let { StatusBarUtil.setStatusBarColor(this, it.getColor(R.color.black_03)) }
        }
    }

    /**
     * One dialog instance is created on first use and then reused; calling this again while the
     * dialog is visible does nothing.
     */
    fun showLoadDialog(){
        if(loadDialog == null)
            loadDialog = LoadingDialog(this)

        if(loadDialog != null && !loadDialog!!.isShowing)
            loadDialog!!.show()
    }

    fun disLoadDialog(){
        if(loadDialog != null && loadDialog!!.isShowing)
            loadDialog!!.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismisses a dialog that is still visible so it does not outlive the destroyed activity.
        disLoadDialog()
    }

    fun hideSoftKeyboard(context: Context, viewList: List<View>?) {
        if(viewList == null) return
        val mInputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        for (everyView in viewList) {
            mInputMethodManager.hideSoftInputFromWindow(
                everyView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources != null) {
            // Resets any system font scale to 1.0 in place, so text ignores the user's font
            // setting: a scale of 1.3 becomes 1.0, and later calls skip the update.
            if (resources.configuration.fontScale != 1.0f) {
                val configuration: Configuration = resources.configuration
                configuration.fontScale = 1.0f
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
        return resources
    }

}
