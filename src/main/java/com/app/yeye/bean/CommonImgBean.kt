/*
 * Mutable holder for one picked image's URL and default-image flag.
 */
package com.app.yeye.bean

/**
 * 功能:图片选择bean
 */
class CommonImgBean {

    var imgUrl:String ?=null
    var isDefaultImg:Boolean = false
}
