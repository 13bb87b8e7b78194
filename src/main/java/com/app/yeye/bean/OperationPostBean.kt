package com.app.yeye.bean

/**
 * 功能:返回的类
 */
class OperationPostBean {
    var postNoPost //帖子编号
            : String? = null
    var userNoPost //用户编号
            : String? = null

    /**
     * Status and count fields default to 0 until they are assigned.
     */
    var focusStatusPost: Int = 0 //关注状态
    var likeStatusPost: Int = 0 //点赞状态
    var commentNumPost: Int = 0 // 评论数
}
