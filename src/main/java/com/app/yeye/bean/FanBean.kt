/*
 * Holds one row of the fan list that FansAdapter binds: number, nickname, avatar, fan count and
 * follow flag.
 */
package com.app.yeye.bean

/**
 * 功能:我的粉丝列表项
 */
class FanBean {
    var userNo: String? = null//用户编号
    var nickName: String? = null//昵称
    var avatarUrl: String? = null//头像
    var fanNum: Int = 0//粉丝数
    /**
     * Whether the current user follows this fan back: 0 no, 1 yes.
     */
    var attentionStatus: Int = 0//是否关注   0未关注   1关注
}
