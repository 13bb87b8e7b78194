/*
 * Holds one row of the follow list: the user's number, nickname, avatar, fan count and follow
 * state.
 */
package com.app.yeye.bean

/**
 * 功能:我的关注列表项
 */
class AttentionBean {
    var userNo: String? = null//用户编号
    var nickName: String? = null//昵称
    var avatarUrl: String? = null//头像
    var fanNum: Int = 0//粉丝数
    /**
     * 0 means not followed; any other value shows as followed.
     */
    var attentionStatus: Int = 0//是否关注   0未关注   1关注
}
