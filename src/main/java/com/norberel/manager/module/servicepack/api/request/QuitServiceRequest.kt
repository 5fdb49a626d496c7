package com.norberel.manager.module.servicepack.api.request

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 *     desc   : 退出服务
 */
@KotlinAllOpen
@KotlinNoArgs
data class QuitServiceRequest(var reason: String? = null) : BaseServicePackRequest<String>(12120207)
