/*
 * Holds a user's board header: identity, like, follow and fan counts, and follow state.
 */
package com.app.yeye.bean

/**
 * 功能:个人帖吧头部信息
 */
class BarTopBean {
    var userNo: String? = null//用户编号
    var nickName: String? = null//昵称
    var avatarUrl: String? = null//头像
    var likeNum: Int = 0//获赞数
    var attentionNum: Int = 0//关注数
    var fanNum: Int = 0//粉丝数
    var beFocusStatus: Int = 0//被关注状态   0未关注   1关注
}
