package com.norberel.manager.module.servicepack.api.request

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs
import com.norberel.manager.module.servicepack.api.ServicePackAction

/**
 *     desc   : 见到学习视频了 已读/已看/已动
 */

@KotlinAllOpen
@KotlinNoArgs
data class HealthClassReadedRequest(var courseId: Int? = null, var courseType: Int? = null) : BaseServicePackRequest<Any>(ServicePackAction.DHMS_SERVICE_PACK_HEALTH_CLASS_SET_READED)
