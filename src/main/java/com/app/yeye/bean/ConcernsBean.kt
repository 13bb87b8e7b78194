/*
 * Holds one member row: identity, post and fan counts, and follow state.
 */
package com.app.yeye.bean

/**
 * 功能:社区/小组成员列表项
 */
class ConcernsBean {
    var userNo: String? = null//用户编号
    var nickName: String? = null//昵称
    var avatarUrl: String? = null//头像
    var postNum: Int = 0//帖子数
    var fanNum: Int = 0//粉丝数
    var beFocusStatus: Int = 0//被关注状态   0未关注   1关注
}
