package com.app.yeye.bean

import java.io.Serializable

/**
 * 功能:返回的类
 */
class OperationBean : Serializable {
    var operationType //0关闭社区  1关注社区 2查看社区内部
            = 0
    /**
     * Typed Any?, so readers must cast it; per its comment it holds a community number.
     */
    var operationValue //操作value 社区编号
            : Any? = null
}
