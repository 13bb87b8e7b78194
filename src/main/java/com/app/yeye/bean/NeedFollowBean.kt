/*
 * Names one user to follow by number and nickname.
 */
package com.app.yeye.bean

/**
 * 功能:关注请求中的被关注人 (sent as an element of beFocusMenList)
 */
class NeedFollowBean {
    var userNo: String? = null//被关注人编号
    var nickName: String? = null//被关注人昵称
}
