package com.app.yeye.bean

/**
 * 功能:消息数量
 */
class MesNumBean {
    /**
     * Each count is inferred as Int from its 0 initialiser and starts at zero.
     */
    var systemNoticeNum = 0//系统通知
    var customerServiceNoticeNum = 0//客服通知
    var commentNum = 0//评论
    var likeNum = 0//点赞
    var fanNum = 0//粉丝
}
