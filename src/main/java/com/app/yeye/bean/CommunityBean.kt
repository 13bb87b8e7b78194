/*
 * Mutable holder for one community entry, including a flag for its own selection state.
 */
package com.app.yeye.bean

class CommunityBean {

    var communityNo: String ?= null         //社区编号
    var communitySortNo: String ?= null     //社区分类标号
    var communitySortName: String ?= null   //社区分类
    var communityOrderNo: Int = 0           //社区排序号

    var isSelected: Boolean = false   //保存它的选中状态
}
