/*
 * Base activity that sets its content through data binding and then runs one setup order: status
 * bar styling, initView, initData and initListener, all after binding is assigned. The status bar
 * setup clears fitsSystemWindows on the root and requests a translucent status bar. If the
 * dark-theme call returns false, it falls back to a fixed color. One lazily created LoadingDialog
 * serves the show and dismiss calls and is closed in onDestroy, and getResources pins fontScale to
 * 1.
 */
package com.app.yeye.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.yeye.R
import com.app.yeye.dialog.common.LoadingDialog
import com.app.yeye.tools.status.StatusBarUtil

abstract class BaseImmerseVMActivity<T : ViewDataBinding> : AppCompatActivity() {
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

    fun setStatusBar() {
        //公共方法设置沉浸状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(this, false)
        StatusBarUtil.setTranslucentStatus(this)
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this,resources.getColor(R.color.black_03))
        }
    }

    fun showLoadDialog() {
        if (loadDialog == null) {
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
        // Example: with the system font scale at 1.3, fontScale is reset to 1 and the resources
        // are updated, so 14sp text renders at the default size. At exactly 1 nothing is touched.
        if (res != null && res.configuration.fontScale != 1f) { //非默认值
            val newConfig: Configuration = res.configuration
            newConfig.fontScale = 1f
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

}
