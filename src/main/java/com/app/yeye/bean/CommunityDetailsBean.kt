package com.app.yeye.bean

class CommunityDetailsBean {
    var communityNo: String?=null//社区编号
    var communityCoverUrl: String?=null//封面
    var communityName: String?=null//名称
    /**
     * Only 0 and 1 are defined; other values have no stated meaning.
     */
    var attentionStatus: Int = 0//是否关注   0未关注   1关注
    var chiefNickName: String?=null//社长
    var communityNotice: String?=null//公告
    /**
     * Counts start at 0, so a missing value reads as zero.
     */
    var communityFansNum: Int=0//社区粉丝
    var postNum: Int = 0//帖子总数
    var communitySortNo: String ?= null//所在社区分类编号
}
