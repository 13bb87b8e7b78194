package com.app.yeye.bean

/**
 * Has no group number field, unlike GroupTopBean.
 */
class SmallGroupBean {
    var groupCoverUrl: String?=null//封面
    var groupName: String?=null//名称
    var groupLeader: String?=null//组长
    var groupFansNum: Int = 0//粉丝
    var groupPostNum: Int = 0//帖子总数
}
