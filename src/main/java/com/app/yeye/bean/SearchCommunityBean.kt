package com.app.yeye.bean

/**
 * 功能:搜索结果
 */
class SearchCommunityBean {

    var communityCoverUrl:String?=null//封面
    var communityName:String?=null//名称
    var chiefNickName:String?=null//社长
    var communityFansNum:Int = 0 //粉丝
    var postNum: Int = 0//帖子总数
    /**
     * Same 0/1 follow codes as CommunityDetailsBean.attentionStatus.
     */
    var attentionStatus: Int = 0//是否关注   0未关注   1关注
    var communityNo:String?=null//社区编号

}
