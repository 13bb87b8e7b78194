/*
 * Mutable pair of a community's number and name, both initially null.
 */
package com.app.yeye.bean

class OnCommunityBean{
    var communityNo: String ?= null         //社区编号
    var communityName: String ?= null       //社区名称
}
