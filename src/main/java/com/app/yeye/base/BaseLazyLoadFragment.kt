/*
 * Fragment base that holds back one data load until the page is visible, for hosts that report
 * visibility through setUserVisibleHint. After the view is built and initEvent, initView, initData
 * and initListener have run, isFirstLoad marks a load as pending. Whichever comes first, an
 * already true hint or a later setUserVisibleHint(true), calls onLazyLoad once and clears the
 * flag.
 */
package com.app.yeye.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.yeye.dialog.common.LoadingDialog

abstract class BaseLazyLoadFragment<T : ViewDataBinding> : Fragment() {
    var loadDialog: LoadingDialog? = null
    lateinit var binding: T
    private var isFirstLoad = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initEvent()
        initView()
        initData()
        initListener()
        isFirstLoad = true
        if (userVisibleHint) {
            onLazyLoad()
            isFirstLoad = false
        }
    }



    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isFirstLoad stays false until onActivityCreated finishes, so a hint that arrives before
        // then loads nothing here. onActivityCreated checks the hint itself, and later hint
        // changes do not reload.
        if (isFirstLoad && isVisibleToUser) {
            onLazyLoad()
            isFirstLoad = false
        }
    }

    fun showLoadDialog() {
        if (loadDialog == null) {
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
        // Clearing the flag stops a visibility change from calling onLazyLoad against a destroyed
        // view.
        isFirstLoad = false
        disLoadDialog()
    }

    abstract fun getLayoutId(): Int
    /**
     * 请求数据
     */
    protected open fun requestData(isShow:Boolean=true){}

    /**
     * 初始化事件
     */
    abstract fun initEvent()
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
     * 懒加载
     */
    abstract fun onLazyLoad()

    /**
     * 初始化监听
     */
    protected open fun initListener(){
    }
}
