/*
 * Callback a dialog uses to report the clicked option with two untyped payloads.
 */
package com.app.yeye.iml

/**
 * 弹框 点击事件
 */
interface OnDialogListener {
    fun onDialogListener(position: Int, data1: Any?, data2: Any?)
}
