/*
 * Holds one comment notice: the post and comment numbers, the commenter, text and time, read and
 * reply flags, and the commented post's title, text, media and source.
 */
package com.app.yeye.bean

/**
 * 功能:评论通知
 */
class ReplyBean {
    /**
     * postNo and postCommentNo are the only keys here; every other field is descriptive.
     */
    var postNo: String? = null//帖子编号
    var postCommentNo: String? = null//评论编号
    var avatarUrl: String? = null//评论人头像
    var nickName: String? = null//评论人昵称
    var commentContent: String? = null//评论内容
    var commentTime: String? = null//评论时间
    var checkStatus: Int = 0//查看状态   0未读   1已读
    /**
     * 0 hides the reply button; it is set to 0 after a reply is sent.
     */
    var replyStatus: Int = 0//回复状态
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
