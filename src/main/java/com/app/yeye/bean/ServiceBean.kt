/*
 * Mutable message record whose three string fields all start null.
 */
package com.app.yeye.bean

/**
 * 功能:客服消息类
 */
class ServiceBean {
    var avatarUrl //头像
            : String? = null
    var content //内容
            : String? = null
    var registerDate //注册时间
            : String? = null
}
