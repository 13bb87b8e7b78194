/*
 * Holds the full view of one post: author, text, time, source, media, the viewer's follow and like
 * flags, and comment, like and share counts. Unlike PostBean it carries no postNo and no fan
 * count.
 */
package com.app.yeye.bean

/**
 * 功能:帖子详情
 */
class PostDetailBean {
    var userNo: String? = null//发帖人编号
    var nickName: String? = null//发帖人昵称
    var avatarUrl: String? = null//发帖人头像
    var title: String? = null//标题
    var content: String? = null//内容
    var createTime: String? = null//发帖时间
    var sourceName: String? = null//来源(社区/小组)名称
    /**
     * Comma-separated image URLs, e.g. "a.jpg,b.jpg".
     */
    var imgUrl: String? = null//图片
    var videoUrl: String? = null//视频地址
    var videoSnapUrl: String? = null//视频封面
    var focusStatus: Int = 0//是否关注发帖人   0未关注   1关注
    var likeStatus: Int = 0//是否点赞   0未点赞   1点赞
    var commentNum: Int = 0//评论数
    var likeNum: Int = 0//点赞数
    var shareNum: Int = 0//转发数
}
