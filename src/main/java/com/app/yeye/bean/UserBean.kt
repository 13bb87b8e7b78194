/*
 * Holds a user's profile: contact and display data, real-name ID details, account type, role and
 * status codes, community and group, and follow counts. Only sex has a non-zero default.
 */
package com.app.yeye.bean

/**
 * 功能:用户信息
 */
class UserBean {
    var userNo: String? = null//用户编号
    var mobile: String? = null//手机号
    var nickName: String? = null//昵称
    var avatarUrl: String? = null//头像
    /**
     * -1 means not given, so SPUtils.saveUser keeps the stored value.
     */
    var sex: Int = -1//性别   0女   1男
    var idCardNo: String? = null//身份证号
    var idCardName: String? = null//身份证姓名
    var idCardFrontUrl: String? = null
    var idCardNegativeUrl: String? = null
    var userType: Int = 0//用户类型
    var userStatus: Int = 0//用户状态
    var userRole: String? = null//用户角色
    var userSource: Int = 0//用户来源
    var status: Int = 0//状态
    var attestStatus: Int = 0//实名认证状态
    /**
     * departmentNo and groupNo pair with departmentName and groupName further down.
     */
    var departmentNo: String? = null//社区编号
    var groupNo: String? = null//小组编号
    var createUser: String? = null
    var modifyUser: String? = null
    var departmentName: String? = null//社区名称
    var groupName: String? = null//小组名称
    var attentionNum: Int = 0//关注数
    var fanNum: Int = 0//粉丝数
}
