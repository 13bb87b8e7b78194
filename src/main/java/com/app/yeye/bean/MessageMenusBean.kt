package com.app.yeye.bean

/**
 * 功能:消息中心菜单
 */
class MessageMenusBean {

    var menusName:String ?=null//菜单名称
    /**
     * The icon is held as an Int, not as a URL string like other image fields.
     */
    var menusImg:Int = 0//菜单图标
    var mesNum:Int = 0//消息数量
}
