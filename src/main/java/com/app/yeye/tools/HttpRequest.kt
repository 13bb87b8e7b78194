/*
 * Sends the app's HTTP requests through OkHttp and turns the server's JSON replies into callbacks
 * on an onRequestResultListener. Each request method builds a fresh client and request, joins
 * MyParams.REQUEST_URL with the action path, and hands the call to callEnqueue. Most of them also
 * attach the token stored in SPUtils under MyParams.AUTHORIZATION. callEnqueue reads the reply's
 * transactionStatus object and then calls requestSuccess, requestFailureData or requestFault, or
 * opens LoginActivity. downFile streams a file into the cache directory and reports to its own
 * OnDownloadListener. The shared call field is set by postJsonRequest, read by cancelCallRequest
 * and cleared at the end of callEnqueue.
 */
package com.app.yeye.tools

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.app.yeye.activity.LoginActivity
import com.app.yeye.iml.MyParams
import com.app.yeye.iml.OnDownloadListener
import com.wb.myapp.impl.onRequestResultListener
import com.calvato.mylibrary.tools.SPUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The constructor is private, so callers reach the class only through the companion's httpRequest,
 * and TAG, mediaType and the call field are shared by the whole process.
 */
class HttpRequest private constructor() {
    private val TAG: String = "HttpRequest"
    /**
     * JSON body type used by postJsonRequest, postJsonTokenRequest and postLoginJsonRequest.
     */
    private val mediaType: MediaType? =
        "application/json; charset=utf-8".toMediaTypeOrNull()

    companion object {
        // SYNCHRONIZED lazy creates exactly one instance on first access, even when several
        // threads reach it at once.
        val httpRequest: HttpRequest by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpRequest() }
    }

    /**
     * Only postJsonRequest stores its call here, so cancelCallRequest can reach it; callEnqueue
     * sets the field back to null after enqueuing.
     */
    var call: Call? = null

    /**
     * 日志中隐藏token
     */
    private fun maskToken(token: String?): String = if (token.isNullOrEmpty()) "" else "***"

    /**
     * get请求
     *
     * @param context
     * @param action
     * @param map
     * @param requestListener
     */
    fun getRequest(
        context: Context,
        action: String,
        map: ArrayMap<String, Any>? = null,
        requestListener: onRequestResultListener
    ) {
        // A new client is built for every call, with 20-second timeouts here and 15 seconds in the
        // other methods; with retries off, a dropped connection goes straight to onFailure.
        val mOkHttpClient = OkHttpClient().newBuilder().connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS) // socket读操作超时时间
            .writeTimeout(20, TimeUnit.SECONDS) // socket写操作超时时间
            .retryOnConnectionFailure(false)    // 连接失败不重试
            .build()
        val request = Request.Builder()

        // query stays null when map is null, so the URL then gets no query part at all.
        var query: StringBuilder? = null
        if (map != null) {
            // For a map {a=1, b=2} the loop builds "?a=1&b=2&" and the trailing & is removed,
            // giving "?a=1&b=2"; an empty map loses its lone "?" the same way and adds nothing.
            query = StringBuilder("?")
            for (key in map.keys) {
                query.append("$key=" + map[key] + "&")
            }
            //去掉最后的&符号
            query.deleteCharAt(query.length - 1)
        }
        // The debug logs pass the token through maskToken, so only "***" or an empty string is
        // printed.
        if (MyParams.isDebug) {
            val token = SPUtils.spUtils.get(context, MyParams.AUTHORIZATION, "") as String
            Log.e(TAG, "token：${maskToken(token)}")
            Log.e(TAG, "接口：$action")
            Log.e(TAG, "请求数据：$query")
        }
        // The header is added even when the stored token is empty, unlike postJsonTokenRequest,
        // which skips it in that case.
        request.addHeader(
            MyParams.AUTHORIZATION,
            SPUtils.spUtils.get(context, MyParams.AUTHORIZATION, "") as String
        )
        // Base URL and action are trimmed separately before the query is appended, so stray spaces
        // around the action do not reach the path.
        val call = mOkHttpClient.newCall(
            request.url(
                MyParams.REQUEST_URL.trim() + action.trim() + (query
                    ?: "")
            ).method("GET", null).build()
        )
        callEnqueue(context, call, requestListener, action)
    }

    /**
     * post请求
     * @param context
     * @param action
     * @param map
     * @param requestListener
     */
    fun postRequestKVP(
        context: Context,
        action: String,
        map: ArrayMap<String, Any>? = null,
        requestListener: onRequestResultListener
    ) {
        val mOkHttpClient = OkHttpClient().newBuilder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS) // socket读操作超时时间
            .writeTimeout(15, TimeUnit.SECONDS) // socket写操作超时时间
            .retryOnConnectionFailure(false)    // 连接失败不重试
            .build()
        val request = Request.Builder()

        if (MyParams.isDebug) {
            val token = SPUtils.spUtils.get(context, MyParams.AUTHORIZATION, "") as String
            Log.e(TAG, "token：${maskToken(token)}")
            Log.e(TAG, "接口：$action")
        }

        val formbuilder = FormBody.Builder()
        if (map != null) {
            for (key in map.keys) {
                // Every value must be a String; any other type makes this cast throw before the
                // request is sent.
                val value = map[key] as String
                formbuilder.add(key, "" + value)
                if (MyParams.isDebug) {
                    Log.e(TAG, "请求数据：$key  $value")
                }
            }
        }

        val formBody = formbuilder.build()
        //token
        request.addHeader(
            MyParams.AUTHORIZATION,
            SPUtils.spUtils.get(context, MyParams.AUTHORIZATION, "") as String
        )
        val call = mOkHttpClient.newCall(
            request.url((MyParams.REQUEST_URL + action).trim())
                .post(formBody).build()
        )
        callEnqueue(context, call, requestListener, action.trim())
    }

    /**
     * post请求json
     * @param context
     * @param action
     * @param any
     * @param requestListener
     */
    fun postJsonRequest(
        context: Context,
        action: String,
        any: Any?,
        requestListener: onRequestResultListener
    ) {
        val mOkHttpClient = OkHttpClient().newBuilder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS) // socket读操作超时时间
            .writeTimeout(15, TimeUnit.SECONDS) // socket写操作超时时间
            .retryOnConnectionFailure(false)    // 连接失败不重试
            .build()

        val request = Request.Builder()
        // With no object the body is the empty string; otherwise fastjson converts the object to
        // its JSON form and prints it.
        val params = if (any != null) JSONObject.toJSON(any).toString() else ""

        if (MyParams.isDebug) {
            val token = SPUtils.spUtils.get(context, MyParams.AUTHORIZATION, "") as String
            Log.e(TAG, "token：${maskToken(token)}")
            Log.e(TAG, "接口：$action")
            Log.e(TAG, "请求数据：$params")
        }

        // The trimmed JSON text becomes a UTF-8 JSON request body.
        val formBody: RequestBody = params.trim().toRequestBody(mediaType)

        //token
        request.addHeader(
            MyParams.AUTHORIZATION,
            SPUtils.spUtils.get(context, MyParams.AUTHORIZATION, "") as String)
        // Stored in the shared field rather than a local, so cancelCallRequest can cancel this
        // request.
        call = mOkHttpClient.newCall(
            request.url((MyParams.REQUEST_URL + action).trim())
                .post(formBody).build()
        )
        callEnqueue(context, call, requestListener, action.trim())
    }

    /**
     * 取消请求
     */
    fun cancelCallRequest() {
        if (call != null) {
            // isExecuted is true once the call has been enqueued, so a call that was never started
            // is left untouched.
            if (call!!.isExecuted()) {
                call!!.cancel()
                if (MyParams.isDebug) Log.e(TAG, "取消了请求了。。。")
            }
        }
    }

    /**
     * post请求json2
     *
     * @param context
     * @param action
     * @param any
     * @param requestListener
     */
    fun postJsonTokenRequest(
        context: Context,
        action: String,
        any: Any?,
        requestListener: onRequestResultListener
    ) {
        val mOkHttpClient = OkHttpClient().newBuilder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS) // socket读操作超时时间
            .writeTimeout(15, TimeUnit.SECONDS) // socket写操作超时时间
            .retryOnConnectionFailure(false)    // 连接失败不重试
            .build()

        val request = Request.Builder()
        var params = ""
        if (any != null) {
            params = "" + JSONObject.toJSON(any)
        }

        if (MyParams.isDebug) {
            val token = SPUtils.spUtils.get(context, MyParams.AUTHORIZATION, "") as String
            Log.e(TAG, "token：${maskToken(token)}")
            Log.e(TAG, "接口：$action")
            Log.e(TAG, "请求数据：$params")
        }

        val formBody: RequestBody = params.toRequestBody(mediaType)

        val url = MyParams.REQUEST_URL
        val token = SPUtils.spUtils.get(context, MyParams.AUTHORIZATION, "") as String
        // The authorization header is sent only when a token is stored, so a logged-out user's
        // request carries no empty header.
        if (!TextUtils.isEmpty(token)) {
            request.addHeader(MyParams.AUTHORIZATION, token)
            Log.e("token", "当前token2：${maskToken(token)}")
        }

        val call = mOkHttpClient.newCall(
            request.url((url.trim() + action.trim())).post(formBody).build()
        )
        callEnqueue(context, call, requestListener, action.trim())
    }

    /**
     * post请求json2
     * @param context
     * @param action
     * @param any
     * @param requestListener
     */
    fun postLoginJsonRequest(
        context: Context,
        action: String,
        any: Any?,
        requestListener: onRequestResultListener
    ) {
        val mOkHttpClient = OkHttpClient().newBuilder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS) // socket读操作超时时间
            .writeTimeout(15, TimeUnit.SECONDS) // socket写操作超时时间
            .retryOnConnectionFailure(false)    // 连接失败不重试
            .build()

        val request = Request.Builder()
        var params = ""
        if (any != null) {
            params = "" + JSONObject.toJSON(any)
        }

        if (MyParams.isDebug) {
            val token = SPUtils.spUtils.get(context, MyParams.AUTHORIZATION, "") as String
            Log.e(TAG, "token：${maskToken(token)}")
            Log.e(TAG, "接口：$action")
            Log.e(TAG, "请求数据：$params")
        }
        // No authorization header is added here; the token is read only for the debug log.
        val formBody: RequestBody = RequestBody.create(mediaType, params)
        val url = MyParams.REQUEST_URL
        val call = mOkHttpClient.newCall(
            request.url(
                url.trim() + action.trim()
            ).post(formBody).build()
        )
        callEnqueue(context, call, requestListener, action.trim())
    }

    /**
     * 上传单个文件
     * @param context
     * @param action
     */
    fun postSingleFileRequest(
        context: Context,
        action: String,
        files: List<File>,
        requestListener: onRequestResultListener,
        requestType: Int = 2
    ) {
        val mOkHttpClient = OkHttpClient().newBuilder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS) // socket读操作超时时间
            .writeTimeout(15, TimeUnit.SECONDS) // socket写操作超时时间
            .retryOnConnectionFailure(false)    // 连接失败不重试
            .build()
        val request = Request.Builder()
        //token
        val token = SPUtils.spUtils.get(context, MyParams.AUTHORIZATION, "") as String
        if (MyParams.isDebug) {
            Log.e(TAG, "token：${maskToken(token)}")
            Log.e(TAG, "接口：$action")
            Log.e(TAG, "请求数据：$files")
        }
        val MEDIA_TYPE =
            "application/octet-stream".toMediaTypeOrNull()
        val url = MyParams.REQUEST_URL
        // 创建MultipartBody
        val body = MultipartBody.Builder()
        body.setType(MultipartBody.FORM)
        // In this method the token travels as a multipart form field named "token", not as a
        // header.
        body.addFormDataPart("token", token)//参数
        //文件数据
        for (f in files) {
            // requestType 1 names every file part "multipartFiles"; any other value, including the
            // default 2, names them "file". Each file is sent as application/octet-stream under
            // its own file name.
            body.addFormDataPart(
                if (requestType == 1) "multipartFiles" else "file",
                f.name,
                RequestBody.create(MEDIA_TYPE, f)
            )
        }
        val requestBody = body.build()
        val call = mOkHttpClient.newCall(
            request.url((url.trim() + action.trim())).post(requestBody)
                .build()
        )
        callEnqueue(context, call, requestListener, action.trim())
    }

    /**
     * 文件上传
     * @param context
     * @param action
     * @param map
     * @param requestListener
     */
    fun postMultipart(
        context: Context,
        action: String,
        map: Map<String, Any>? = null,
        requestListener: onRequestResultListener
    ) {
        val mOkHttpClient = OkHttpClient().newBuilder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS) // socket读操作超时时间
            .writeTimeout(15, TimeUnit.SECONDS) // socket写操作超时时间
            .retryOnConnectionFailure(false)    // 连接失败不重试
            .build()

        val request = Request.Builder()
        if (MyParams.isDebug) {
            val token = SPUtils.spUtils.get(context, MyParams.AUTHORIZATION, "") as String
            Log.e(TAG, "token：${maskToken(token)}")
            Log.e(TAG, "接口：$action")
            Log.e(TAG, "请求数据：$map")
        }
        val MEDIA_TYPE =
            "multipart/form-data;charset=utf-8".toMediaTypeOrNull()
        // body is null only if the multipart media type fails to parse; the safe calls below then
        // add nothing.
        val body: MultipartBody.Builder? = MEDIA_TYPE?.let {
            MultipartBody.Builder()
                .setType(it)
        }
        // map must not be null here, or the !! throws before any request is made.
        for (key in map!!.keys) {
            // The key name decides the part type. A key such as "image1" or "file" is treated as a
            // local path and sent as an image/jpg file part, and every other key is sent as a
            // plain text field.
            if (key.contains("image") || key.contains("file")) {
                //文件数据
                val file = File("" + map[key])
                body?.addFormDataPart(
                    key,
                    file.name,
                    RequestBody.create(
                        "image/jpg".toMediaTypeOrNull(), file
                    )
                )
            } else {
                //参数
                body?.addFormDataPart(key, "" + map[key])
            }
        }
        val requestBody = body?.build()
        val url = MyParams.REQUEST_URL
        // Sets the multipart Content-Type header explicitly on the request, in addition to the
        // type carried by the body.
        request.addHeader("Content-Type", "multipart/form-data;charset=utf-8")
        // The body is cast to MultipartBody; a null body would throw at this cast.
        val call = mOkHttpClient.newCall(
            request.url(url.trim() + action.trim()).post(
                requestBody as MultipartBody
            ).build()
        )
        callEnqueue(context, call, requestListener, action.trim())
    }

    /**
     * 下载文件
     */
    fun downFile(context: Context, url: String, listener: OnDownloadListener) {
        // Uses the given URL as is, with a default client and no token header.
        val request = Request.Builder().url(url).build()
        val call = OkHttpClient().newCall(request)
        // OkHttp runs these callbacks on its own worker thread, so listener code that touches UI
        // must switch threads itself.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onFail()
            }

            override fun onResponse(call: Call, response: Response) {
                var inputStream: InputStream? = null
                val buf = ByteArray(2048)
                var len: Int = 0
                var fos: FileOutputStream? = null
                try {
                    inputStream = response.body?.byteStream()
                    // An error status (404, 500, ...) carries an error page, not the file.
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    // contentLength is -1 when the server sends no length; progress is then not
                    // reported. The fallback of 1 applies only when there is no body.
                    val total = response.body?.contentLength() ?: 1
                    // Each download gets a new name from the current time in milliseconds, so
                    // earlier downloads are not overwritten.
                    val file = File(
                        PublicTools.tools.initSDPATH_CACHE(context).toString() + File.separator +
                                System.currentTimeMillis() + ".apk"
                    )
                    if (file.exists()) {
                        file.delete()
                    }
                    fos = FileOutputStream(file)
                    var sum = 0
                    // Copies 2048 bytes at a time until read returns -1 at end of stream.
                    while ((inputStream?.read(buf) ?: 0).also { len = it } != -1) {
                        fos.write(buf, 0, len)
                        sum += len
                        // The example traces this step: after 1024 of 2048 bytes, 1024 * 1.0f /
                        // 2048 * 100 gives 50. Progress is reported only when the length is known.
                        val progress = (sum * 1.0f / total * 100).toInt()
                        // 下载中更新进度条
                        if (total > 0) listener.onProgress(progress)
                    }
                    fos.flush()
                    // 下载完成
                    listener.onSuccess(file)
                } catch (e: Exception) {
                    // A non-success status, a file error or a read error all end here, so the
                    // listener gets onFail instead of onSuccess.
                    e.printStackTrace()
                    listener.onFail()
                } finally {
                    // Each stream is closed in its own try, so a failure while closing the input
                    // does not stop the output file from being closed.
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        fos?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * 请求回调
     * @param context
     * @param call
     * @param requestListener
     * @param action
     */
    private fun callEnqueue(
        context: Context,
        call: Call?,
        requestListener: onRequestResultListener,
        action: String
    ) {
        // A call that was already cancelled is not enqueued, and the listener gets no callback at
        // all.
        if (call != null && call.isCanceled()) return
        call?.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // The body can be read only once, so its text is captured here and reused by every
                // branch; a missing body becomes "".
                val jsonString = response.body?.string() ?: ""
                if (MyParams.isDebug) Log.e(TAG, "" + jsonString)
                try {
                    if (response.isSuccessful && !TextUtils.isEmpty(jsonString)) {
                        // A reply that is not JSON, even with a success status, is reported as
                        // requestFault with the fixed busy message.
                        if (PublicTools.tools.isjson(jsonString)) { //请求成功
                            val json = JSON.parseObject(jsonString)
                            // A reply without a transactionStatus object throws here, and the
                            // catch below turns that into requestFault.
                            val errorCode = json.getJSONObject("transactionStatus")
                                .getIntValue("errorCode")
                            // errorCode 0 is the only case that reaches requestSuccess, and it
                            // passes the whole parsed object.
                            if (errorCode == 0) { //正常请求
                                requestListener.requestSuccess(action, json)
                            } else if (json.getJSONObject("transactionStatus")
                                    .getIntValue("replyCode") == 50001
                            ) { //需要重新登录
                                // Application context is used with FLAG_ACTIVITY_NEW_TASK, because
                                // starting an activity from a non-Activity context requires a new
                                // task. No listener callback is made in this branch.
                                val intent =
                                    Intent(context.applicationContext, LoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.applicationContext.startActivity(intent)
                            } else {
                                val replyText = json.getJSONObject("transactionStatus")
                                    .getString("replyText")
                                // A null replyText, or one that mentions "SQL" or "Exception", is
                                // replaced by the fixed busy message. Any other text, such as a
                                // validation message, reaches requestFailureData unchanged.
                                if (replyText == null || replyText.contains("SQL") || replyText.contains(
                                        "Exception"
                                    )
                                ) {
                                    requestListener.requestFailureData(action, "服务繁忙")
                                } else {
                                    requestListener.requestFailureData(action, replyText)
                                }
                            }
                        } else {  // 其它错误
                            requestListener.requestFault(action, "服务繁忙")
                        }
                    } else {
                        // For a non-success status or an empty body, a JSON error body still
                        // yields its replyText through the same filter. An empty body is not JSON,
                        // so it ends in requestFault.
                        if (PublicTools.tools.isjson(jsonString)) {
                            val replyText = JSON.parseObject(jsonString).getJSONObject("transactionStatus")
                                .getString("replyText")
                            if (replyText == null || replyText.contains("SQL") || replyText.contains(
                                    "Exception"
                                )
                            ) {
                                requestListener.requestFailureData(action, "服务繁忙")
                            } else {
                                requestListener.requestFailureData(action, replyText)
                            }
                        } else {
                            requestListener.requestFault(action, "服务繁忙")
                        }
                    }
                } catch (e: Exception) {
                    // Any parsing failure, including a missing field, is reported as requestFault
                    // with the busy message, so the listener always gets exactly one callback for
                    // the reply.
                    e.printStackTrace()
                    requestListener.requestFault(action, "服务繁忙")
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                if (MyParams.isDebug) Log.e(TAG, "" + e.toString())
                // Timeouts get their own message; ConnectException and every other IOException
                // produce the same "服务异常" fault.
                if (e is SocketTimeoutException) {//判断超时异常
                    if (MyParams.isDebug) Log.e(TAG, "重新请求了")
                    requestListener.requestFault(action, "服务超时")
                } else if (e is ConnectException) {
                    if (MyParams.isDebug) Log.e(TAG, "服务异常")
                    requestListener.requestFault(action, "服务异常")
                } else {
                    if (MyParams.isDebug) Log.e(TAG, "服务异常")
                    requestListener.requestFault(action, "服务异常")
                }
            }
        })
        // Runs right after enqueue, so the shared field no longer points at the request once this
        // method returns.
        this.call = null
    }
}
