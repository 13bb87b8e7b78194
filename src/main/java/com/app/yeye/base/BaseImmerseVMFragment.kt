/*
 * Adds a ViewModel to the immersive fragment base. onViewCreated runs before the inherited
 * onActivityCreated, so viewModel is set, observerData has run and requestData() with isShow true
 * has run before initView, initData and initListener.
 */
package com.app.yeye.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseImmerseVMFragment<T : ViewDataBinding, VM : ViewModel> : BaseImmerseFragment<T>() {
    lateinit var viewModel: VM

    /**
     * 获取ViewModel类型
     */
    abstract fun getSubVMClass(): Class<VM>


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observerData()
        requestData()
    }

    open fun initViewModel() {
        viewModel = ViewModelProvider(this).get(getSubVMClass())
    }

    /**
     * 观察数据变化
     */
    open fun observerData(){
    }

}
