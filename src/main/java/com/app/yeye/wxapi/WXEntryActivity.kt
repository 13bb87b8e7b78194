/*
 * Receives callbacks from WeChat. On creation or on a new intent it hands the intent to the SDK,
 * which calls onReq or onResp. Requests close the activity at once. Share responses show a toast
 * with the outcome, message-show responses are logged, and login responses read the auth code on
 * success. The activity finishes after every response. A nested handler holds the activity weakly
 * and parses a code out of JSON message data.
 */
package com.app.yeye.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.widget.Toast
import com.app.yeye.iml.MyParams
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null
    private var handler: MyHandler? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the same app id that ShareTools registers when sending.
        api = WXAPIFactory.createWXAPI(this, MyParams.APP_ID, false)
        handler = MyHandler(this)
        try {
            // An exception while parsing the intent is printed, and onCreate then returns
            // normally.
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newest intent rather than the one that started the
        // activity.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are not processed; the activity just closes.
     */
    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        val result: String
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                // ERR_OK means shared, a user cancel means cancelled, and any other code, such as
                // a denied or failed send, means failure.
                result = when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK ->
                        "分享成功"
                    BaseResp.ErrCode.ERR_USER_CANCEL ->
                        "分享取消"
                    else ->
                        "分享失败"
                }
                Toast.makeText(applicationContext, result, Toast.LENGTH_SHORT).show()
            }
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                val req = resp as ShowMessageFromWX.Req
                var wxMsg: WXMediaMessage = req.message
                // The media object must be a WXAppExtendObject; any other media type throws
                // ClassCastException at this cast.
                var extendObject: WXAppExtendObject = wxMsg.mediaObject as WXAppExtendObject

                val msg = StringBuffer() // 组织一个待显示的消息内容
                msg.append("description: ")
                msg.append(wxMsg.description)
                msg.append("\n")
                msg.append("extInfo: ")
                msg.append(extendObject.extInfo)
                msg.append("\n")
                msg.append("filePath: ")
                msg.append(extendObject.filePath)

                Log.e("wx", msg.toString())
            }
            ConstantsAPI.COMMAND_SENDAUTH -> {
                // 回应登录请求
                if (resp.errCode == 0) {
                    try {
                        val code = (resp as SendAuth.Resp).code
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
        // Runs after every response type, including types no branch matches, so the activity never
        // stays open after a callback.
        finish()
    }

    /**
     * Holds the activity through a weak reference, so a queued message does not keep a finished
     * activity alive.
     */
    private class MyHandler(wxEntryActivity: WXEntryActivity) : Handler() {

        private val wxEntryActivityWeakReference: WeakReference<WXEntryActivity>

        init {
            this.wxEntryActivityWeakReference = WeakReference(wxEntryActivity)
        }

        override fun handleMessage(msg: Message) {
            val data = msg.data
            try {
                // Expects the bundle's result entry to be JSON with a code field; malformed JSON
                // or a missing field throws JSONException, which is logged.
                val result = JSONObject(data.getString("result")).getString("code")
                // TODO 微信返回信息 result
            } catch (e: JSONException) {
                Log.e("wxentry", e.message!!)
            }

        }
    }

}
