/*
 * Carries what a comment row shows, keyed by postCommentNo; the reply list holds values of this
 * same type, so comments can nest.
 */
package com.app.yeye.bean

/**
 * 功能:帖子评论 (also used for the replies nested under a comment)
 */
class CommentItemBean {
    var postCommentNo: String? = null//评论编号
    var avatarUrl: String? = null//评论人头像
    var userName: String? = null//评论人名称
    var content: String? = null//评论内容
    var createDate: String? = null//评论时间
    /**
     * Replies to this comment; null or empty when there are none.
     */
    var postNodeCommentDataList: List<CommentItemBean>? = null//回复列表
}
