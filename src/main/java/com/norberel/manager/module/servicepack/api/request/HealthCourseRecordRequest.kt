/*
 * Request that saves a health course record, with course id, optional type, time and content, sent
 * alongside the service-pack ids inherited from the base request.
 */
package com.norberel.manager.module.servicepack.api.request

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs
import com.norberel.manager.module.servicepack.api.ServicePackAction

@KotlinAllOpen
@KotlinNoArgs
data class HealthCourseRecordRequest(var courseId: Int, var courseType: Int? = null, var recordTime: String? = null, var recordContent: String? = null) : BaseServicePackRequest<Any>(ServicePackAction.DHMS_SERVICE_PACK_HEALTH_COURSE_RECORD_SAVE)
