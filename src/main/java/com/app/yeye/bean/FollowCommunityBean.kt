package com.app.yeye.bean

class FollowCommunityBean {

    var userNo: String?=null//用户编号
    var communityNo: String?=null//社区编号
    var communityCoverUrl: String?=null//封面
    var communityName: String?=null//名称
    /**
     * The follow time is kept as a plain string and is never parsed here.
     */
    var createDate: String?=null//关注时间
    var attentionNum: Int=0//社员
    var postNum: Int = 0//帖子总数
}
