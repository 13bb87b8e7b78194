/*
 * Receives calls from page JavaScript and hands them to listener through a Handler on the main
 * looper.
 */
package com.app.yeye.iml

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * JavaScript bridge, added as "android": pages call window.android.jsPullUpMethod(method, params).
 * Calls arrive on a background thread, so they are passed on on the main thread, with null as "".
 */
class AndroidInterface(var listener: JsInterfaceListener) {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Without this annotation the method cannot be reached from JavaScript.
     */
    @JavascriptInterface
    fun jsPullUpMethod(method: String?, params: String?) {
        // Posting means the listener runs later, in order of arrival, and never synchronously
        // inside the JavaScript call.
        handler.post {
            listener.jsPullUpMethod(method ?: "", params ?: "")
        }
    }
}
