/*
 * Mutable holder for one department's display data; text fields start null and the three counts
 * start at zero.
 */
package com.app.yeye.bean

class DepartmentTopBean {
    var departmentUrl : String? = null
    var departmentNo : String? = null
    var departmentName : String? = null
    var departmentGroupNum : Int = 0
    var departmentLeader : String? = null
    var departmentAttNum : Int = 0
    var departmentPostNum : Int = 0
    var departmentNotice : String? = null
}
