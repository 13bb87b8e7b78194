package com.app.yeye.bean

import java.io.Serializable

/**
 * Serializable, so every field must serialize too; String, Int and Boolean all do.
 */
class ZoneBean : Serializable {
    var sourceNo //分区/公告编号
            : String? = null
    var sourceName //分区名称
            : String? = null
    var sourceType //上级来源   0默认来源  1分区来源
    = 0

    var avatarUrl //请求的图标
            : String? = null
    var isSelect //是否选中分区
            = false
}
