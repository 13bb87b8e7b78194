/*
 * Shares a web link into a WeChat chat through the WeChat Open SDK. Callers use the lazily created
 * singleton. shareUrl builds a webpage object from the URL and wraps it in a media message with
 * the title, the description and the app logo as thumbnail. It then sends that message as a
 * request aimed at the chat scene, and WXEntryActivity receives the response.
 */
package com.app.yeye.tools

import android.content.Context
import android.graphics.BitmapFactory
import com.app.yeye.R
import com.app.yeye.iml.MyParams
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信分享工具
 */
class ShareTools {
    companion object {
        /**
         * Built on first access, and synchronized so that concurrent first calls get the same
         * instance.
         */
        val tools: ShareTools by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ShareTools()
        }
    }

    fun shareUrl(context: Context, title: String, desStr: String, webpageUrl: String) {
        // A new API object is created and registered with the app id on every call, so no SDK
        // state carries over between shares.
        val wxApi = WXAPIFactory.createWXAPI(context, MyParams.APP_ID, true)
        wxApi.registerApp(MyParams.APP_ID)

        //初始化一个 WXWebpageObject, 填写url
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webpageUrl

        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = desStr
        // The logo mipmap is decoded again on every share and is not cached.
        val thumb = BitmapFactory.decodeResource(context.resources, R.mipmap.logo)
        msg.setThumbImage(thumb)

        //构造一个 Req
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString() //transaction 唯一表示
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession // 聊天窗口

        //调用 api 接口发送数据
        wxApi.sendReq(req)
    }

}
