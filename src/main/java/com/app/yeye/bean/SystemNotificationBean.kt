/*
 * Holds one system notice with no sender fields; unlike the like and comment notices, its videoUrl
 * may be null.
 */
package com.app.yeye.bean

/**
 * 功能:系统通知
 */
class SystemNotificationBean {
    var title: String? = null//标题
    var content: String? = null//内容
    /**
     * Comma-separated image URLs, e.g. "a.jpg,b.jpg".
     */
    var imgUrl: String? = null//图片
    var videoUrl: String? = null//视频地址
    var noticeTime: String? = null//通知时间
    var checkStatus: Int = 0//查看状态   0未读   1已读
}
