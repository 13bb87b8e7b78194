/*
 * Holds one like notice: who liked and when, whether it was read, and the liked post's title,
 * text, media and source so the row can show that post.
 */
package com.app.yeye.bean

/**
 * 功能:点赞通知
 */
class NoticeLikeBean {
    var avatarUrl: String? = null//点赞人头像
    var nickName: String? = null//点赞人昵称
    var likeTime: String? = null//点赞时间
    var checkStatus: Int = 0//查看状态   0未读   1已读
    var title: String? = null//帖子标题
    var content: String? = null//帖子内容
    /**
     * Comma-separated image URLs, e.g. "a.jpg,b.jpg".
     */
    var imgUrl: String? = null//帖子图片
    /**
     * Non-null, because the list adapter reads them into String values; empty means none.
     */
    var videoUrl: String = ""//视频地址
    var videoSnapUrl: String = ""//视频封面
    var sourceName: String? = null//来源(社区/小组)名称
}
