package com.app.yeye.bean

class CommunityOutlineBean {
    var communityNo: String?=null//社区编号
    var communityCoverUrl: String?=null//封面
    var communityName: String?=null//名称
    /**
     * Uses the same 0/1 follow codes as CommunityDetailsBean.attentionStatus.
     */
    var attentionStatus: Int = 0//是否关注   0未关注   1关注
    var chiefNickName: String?=null//社长
    var communityNotice: String?=null//公告
    var communityFansNum: Int=0//社区粉丝
    var postNum: Int = 0//帖子总数
    /**
     * Uses the same 0/1 source codes as ZoneBean.sourceType.
     */
    var sourceType: Int = 0//上级来源   0默认来源  1分区来源
    var communitySortNo: String ?= null//所在社区分类编号
}
