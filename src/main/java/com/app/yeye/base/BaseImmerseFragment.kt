/*
 * Base fragment that inflates a data-binding layout and then runs a fixed setup order for
 * subclasses. onCreateView fills binding from getLayoutId(), and onActivityCreated applies status
 * bar styling, then initView, initData and initListener, so binding is ready in all three hooks. A
 * single LoadingDialog is made on first use, reused after that, and dismissed when the view is
 * destroyed.
 */
package com.app.yeye.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.yeye.R
import com.app.yeye.dialog.common.LoadingDialog
import com.app.yeye.tools.status.StatusBarUtil

abstract class BaseImmerseFragment<T : ViewDataBinding> : Fragment() {
    var loadDialog: LoadingDialog? = null
    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setStatusBar()
        initView()
        initData()
        initListener()
    }

    fun setStatusBar() {
        //公共方法设置沉浸状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(activity, false)
        StatusBarUtil.setTranslucentStatus(activity)
        // The fallback color black_03 is applied only when setStatusBarDarkTheme returns false.
        if (!StatusBarUtil.setStatusBarDarkTheme(activity, true)) {
            StatusBarUtil.setStatusBarColor(activity,resources.getColor(R.color.black_03))
        }
    }

    fun showLoadDialog() {
        if (loadDialog == null) {
            // activity!! throws if the fragment is not attached, so call this only while it is
            // attached.
            loadDialog = LoadingDialog(activity!!)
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

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog object is kept, so a later showLoadDialog reuses it instead of building a new
        // one.
        disLoadDialog()
    }

    /**
     * 隐藏键盘
     * @param context
     * @param viewList
     */
    fun hideSoftKeyboard(context: Context,viewList: List<View>?) {
        // A null list is a no-op, and an empty list reaches the loop but hides nothing.
        if(viewList == null)return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        for(it in viewList) {
            //从窗口中收起软键盘
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    abstract fun getLayoutId(): Int
    /**
     * 初始化视图
     */
    protected open fun initView(){}
    /**
     * 请求数据
     */
    protected open fun requestData(isShow:Boolean=true){}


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
