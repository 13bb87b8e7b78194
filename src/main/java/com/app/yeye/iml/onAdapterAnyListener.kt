/*
 * Adapter click callback giving the item position plus three untyped payloads.
 */
package com.app.yeye.iml

/**
 * Adapter 点击事件
 */
interface onAdapterAnyListener {
    fun onAdapterViewClick(postion: Int, data1: Any?, data2: Any?, data3: Any?)
}
