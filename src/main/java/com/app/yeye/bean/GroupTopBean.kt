package com.app.yeye.bean

class GroupTopBean {
    var groupCoverUrl: String?=null//封面
    var groupName: String?=null//名称
    var groupNotice: String?=null//公告
    var groupLeader: String?=null//组长
    var groupFansNum: Int = 0//粉丝
    var groupPostNum: Int = 0//帖子总数
    /**
     * Unlike SmallGroupBean, this one also carries the group number.
     */
    var groupNo: String?=null//小组编号
}
