package com.app.yeye.bean

/**
 * 功能:系统通知菜单类
 */
class SystemMenusBean {

    var menusName:String ?=null//菜单名称
    var menusImg:Int = 0//菜单图标
    var mesNum:Int = 0//消息数量
    /**
     * Adds tip text to the MessageMenusBean fields and is null when unset.
     */
    var menusTip:String ?= null //提示内容
}
