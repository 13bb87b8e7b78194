/*
 * Declares one callback that takes a method name and a params string.
 */
package com.app.yeye.iml

interface JsInterfaceListener {
    fun jsPullUpMethod(method:String,params:String)
}
