package com.norberel.manager.module.servicepack.api.request

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs
import com.norberel.manager.module.servicepack.api.ServicePackAction

/**
 *     desc   : 退出服务
 */
@KotlinAllOpen
@KotlinNoArgs
data class QuitServiceRequest(var reason: String? = null) : BaseServicePackRequest<String>(ServicePackAction.SERVICE_PACK_QUIT)
