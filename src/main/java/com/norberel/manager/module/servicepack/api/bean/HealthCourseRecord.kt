/*
 * Represents one immutable health-course record whose fields are all non-null.
 */
package com.norberel.manager.module.servicepack.api.bean

data class HealthCourseRecord(
    val dataId: Int,
    val courseId: Int,
    val managerId: Int,
    val recordTime: String,
    val recordContent: String
) {
}
