/*
 * Holds just the avatar and nickname of one user who liked a post.
 */
package com.app.yeye.bean

/**
 * 功能:帖子点赞人
 */
class LikeBean {
    var avatarUrl: String? = null//头像
    var nickName: String? = null//昵称
}
