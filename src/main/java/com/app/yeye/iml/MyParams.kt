/*
 * Keeps the app's shared network and navigation settings in one companion object: the server base
 * address, relative endpoint paths, the request header name, keys for passing values between
 * screens, keys for user-profile fields and the agreement page addresses. Every property is a
 * mutable var read directly as MyParams.NAME, so a value assigned anywhere is seen by all later
 * readers in the process. Endpoint paths start with a slash and the base address has no trailing
 * one, so plain concatenation of the two gives exactly one separator.
 */
package com.app.yeye.iml

import android.util.ArrayMap

/**
 * 接口路径和参数
 */
public class MyParams {
    companion object {
        /**
         * Base address that the relative paths below are appended to; since it is a var,
         * reassigning it changes the host for every caller that reads it afterwards.
         */
        var REQUEST_URL: String = "https://203.0.113.10:5201"

        /**
         * Starts as true; since it is a var, other code can switch it at runtime.
         */
        var isDebug = true      //是否调试模式

        /**
         * One ArrayMap instance shared by every caller, so entries left by one caller stay visible
         * to the next until removed; ArrayMap does no synchronization, so writes from several
         * threads at once are not coordinated.
         */
        val maps: ArrayMap<String, Any> = ArrayMap()

        /**
         * Paths are used exactly as written: some end in .do and some don't, so the suffix belongs
         * to each path and can't be added or stripped uniformly.
         */
        var USER_LOGIN: String = "/community/user/login"        //账号登录
        var GET_CODE: String = "/community/user/sendSmsCode.do"     //发送验证码
        var USER_COMMUNITY: String = "/community/queryUserCommunity.do"     //用户社区
        var COMMUNITY_ITEM: String = "/community/totalCommunityItem.do"     //社区大项
        var SORT_COMMUNITY: String = "/community/sortCommunity.do"      //社区大项排序
        var UPLOAD_IMAGE: String = "/community/upload/uploadAliyunImage.do"       //上传图片
        var POSTWATER_FALL: String = "/community/homePage/page/postWaterfall.do"      //社区帖子分页
        var COMMUNITY_DETAIL: String = "/community/communityDetail.do"      //社区详情
        var POST_DETAIL: String = "/community/post/postDetail.do"       //帖子详情
        var QUERY_POST: String = "/community/user/queryPost.do"      //个人帖子分页
        var GET_ZONE: String = "/community/post/publish/getZone"     //归属分区
        var FALL_TITLE: String = "/community/homePage/page/postWaterfallTitle.do"       //社区帖子分页(标题)
        var PUBLISH_POST: String = "/community/post/publish"     //发布帖子
        var SYSTEM_NOTICE: String = "/community/notice/systemNoticeDetail"      //系统消息
        /**
         * Same path as QUERY_INFO, so both names reach one endpoint, but changing one does not
         * change the other.
         */
        var USER_INFO: String = "/community/user/queryInfo"     //基本信息
        var SERVICE_MSG: String = "/community/notice/customerServiceNotice"     //客服消息
        var NOTICE_NUM: String = "/community/notice/queryNoticeNum"     //消息数量
        var EDIT_INFO: String = "/community/user/edit"     //修改信息
        var QUERY_ORGANIZATION: String = "/community/user/queryOrganization"     //组织机构
        var LOGIN_OUT: String = "/community/user/loginOut"     //退出登录
        var POST_LIKES: String = "/community/post/likes"     //点赞
        var POST_COMMENT: String = "/community/post/comment"     //评论
        var LIKES_DETAIL: String = "/community/notice/likesDetail"     //点赞消息
        var COMMENT_DETAIL: String = "/community/notice/commentDetail"     //评论消息
        var UPDATE_NOTICE: String = "/community/notice/updateNoticeCheckLog"     //更新通知检查日志
        var FAN_LIST: String = "/community/user/queryFanList"     //粉丝列表
        var CLICK_FOLLOW: String = "/community/user/behavior/clickFollow"     //关注
        var QUERY_INFO: String = "/community/user/queryInfo"     //查询个人信息
        var OTHER_INFO: String = "/community/user/behavior/otherInfo.do"     //查询用户信息
        var SEARCH_KEYWORD: String = "/community/homePage/search/keyWord.do"     //搜索词条
        var SEARCH_MORE: String = "/community/homePage/search/more.do"     //搜索更多
        var DEPARTMENT_GROUP: String = "/community/component/department/group"     //所属分组
        var ATTENTION_MEMBER: String = "/community/component/attention/member"     //关注人
        var ATTENTION_LIST: String = "/community/user/queryAttentionList"     //关注列表
        var UPLOAD_VIDEO: String = "/community/uploadVideo/uploadAliyunVideo.do"       //上传视频
        var POST_SHARE: String = "/community/post/share"       //分享帖子
        var USER_ATTEST: String = "/community/user/attest"       //实名认证
        var POST_REPORT: String = "/community/post/report"       //举报帖子
        var DELETE_POST: String = "/community/post/deletePost"       //删除帖子

        /**
         * Keys for values passed when opening another screen; sender and receiver must use the
         * same key, and PARAMS_VALUE carries a list.
         */
        var PARAMS: String = "params"       //跳转参数
        var PARAMS_TWO: String = "params_two"       //跳转参数(2)
        var PARAMS_OTHER: String = "params_other"       //跳转参数 其他
        var PARAMS_VALUE: String = "params_value"       //跳转参数(list集合)
        /**
         * Holds the header name itself, token, rather than a token value or the standard
         * Authorization name.
         */
        var AUTHORIZATION: String = "token"     //请求头

        var IS_FIRST: String = "is_first"       //第一次

        /**
         * Keys for user-record fields in camelCase; keys are case-sensitive, so a letter in the
         * wrong case makes a different key.
         */
        var USER_NO: String = "userNo"       //用户id(参数)
        var PHONE: String = "phone"       //手机
        var NICK_NAME: String = "nickName"       //昵称
        var AVATAR_URL: String = "avatarUrl"     //头像
        var SEX: String = "sex"     //性别
        var ID_CARD_NO: String = "idCardNo"     //身份证
        var ID_CARD_NAME: String = "idCardName"     //身份证姓名
        var ID_CARD_FRONT_URL: String = "idCardFrontUrl"     //身份证正面
        var ID_CARD_NEGATIVE_URL: String = "idCardNegativeUrl"     //身份证反面
        var USER_TYPE: String = "userType"     //用户类型
        var USER_STATUS: String = "userStatus"     //用户状态
        var USER_ROLE: String = "userRole"     //用户角色
        var USER_SOURCE: String = "userSource"     //用户来源
        var STATUS: String = "status"     //状态
        var ATTEST_STATUS: String = "attestStatus"     //认证状态
        var ATTEST_DATE: String = "attestDate"     //实名时间
        var DEPARTMENT_NO: String = "departmentNo"     //所属部门
        var GROUP_NO: String = "groupNo"     //所属分组
        var CREATE_USER: String = "createUser"     //创建人
        var MODIFY_USER: String = "modifyUser"     //修改人
        /**
         * These two use snake_case, unlike the keys above, so they don't follow the camelCase
         * pattern.
         */
        var COMMUNITY_NAME: String = "community_name"     //社区名称
        var GROUP_NAME: String = "group_name"       //所属分组名称
        var APP_ID: String ="YOUR_WECHAT_APP_ID"

        /**
         * Full page addresses on their own host, so changing REQUEST_URL doesn't move them.
         */
        var YHXY: String = "https://h5.community.example/#/userAgreement"   //用户协议
        var MZSM: String = "https://h5.community.example/#/disclaimers"      //免责声明
        var YSZC: String = "https://h5.community.example/#/orivacyPolicy"    //隐私政策
        var SQGF: String = "https://h5.community.example/#/standard"         //社区规范
        var ZSCP: String = "https://h5.community.example/#/knowledgeProducts"       //知识产权声明
        var GYWM: String = "https://h5.community.example/#/about"        //关于我们

    }
}
