/*
 * Callback contract reporting a request's outcome, keyed by its action string.
 */
package com.wb.myapp.impl

import com.alibaba.fastjson.JSONObject

interface onRequestResultListener {

    fun requestSuccess(action: String, body: JSONObject?)

    fun requestFailureData(action: String, error: String?)

    fun requestFault(action: String, mistake: String)

}
