/*
 * Base activity with data binding, a shared loading dialog, keyboard hiding and a fixed font
 * scale. onCreate assigns binding from getLayoutId() and then calls setStatusBar, initView,
 * initData and initListener in that order. The status bar step here only tries the dark theme and
 * falls back to black_03. Unlike the immersive activity, it does not clear fitsSystemWindows or
 * request a translucent status bar.
 */
package com.app.yeye.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.yeye.R
import com.app.yeye.dialog.common.LoadingDialog
import com.app.yeye.tools.status.StatusBarUtil

abstract class BaseVMActivity<T : ViewDataBinding> : AppCompatActivity() {
    var loadDialog: LoadingDialog? = null
    lateinit var binding: T
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBar()
        initView()
        initData()
        initListener()
    }
    private fun setStatusBar() {
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            resources?.let {
                StatusBarUtil.setStatusBarColor(this,it.getColor(R.color.black_03))
            }
        }
    }

    fun showLoadDialog() {
        if (loadDialog == null) {
            // The dialog is created on the first call and reused by later calls, and show is
            // skipped while it is already visible.
            loadDialog = LoadingDialog(this)
        }
        if (loadDialog != null && !loadDialog!!.isShowing) {
            loadDialog!!.show()
        }
    }

    fun disLoadDialog() {
        if (loadDialog != null && loadDialog!!.isShowing) {
            loadDialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disLoadDialog()
    }

    /**
     * 隐藏键盘
     * @param context
     * @param viewList
     */
    fun hideSoftKeyboard(context: Context,viewList: List<View>?) {
        if(viewList == null)return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Each view's window token names the window to hide the keyboard from. HIDE_NOT_ALWAYS
        // leaves a keyboard that was shown with SHOW_FORCED open, and a null list returns early.
        for(it in viewList) {
            //从窗口中收起软键盘
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

    }

    override fun onResume() {
        super.onResume()
    }
    override fun onPause() {
        super.onPause()
    }
    /**
     * 重置字体大小不跟随系统
     */
    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        // Runs on every resources lookup. With the system font scale at, say, 1.15, it is forced
        // back to 1, so sp sizes ignore the user's font setting.
        if (res != null && res.configuration.fontScale != 1f) { //非默认值
            val newConfig: Configuration = res.configuration
            newConfig.fontScale = 1f
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    abstract fun getLayoutId(): Int

    /**
     * 请求数据
     */
    protected open fun requestData(isShow:Boolean=true){}

    /**
     * 初始化视图
     */
    protected open fun initView(){}

    /**
     * 初始化数据
     */
    protected open fun initData(){
    }

    /**
     * 初始化监听
     */
    protected open fun initListener(){
    }
}
