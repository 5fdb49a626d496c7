package com.norberel.manager.module.servicepack.api.request

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs
import com.norberel.manager.base.wapi.BaseRequest
import com.norberel.manager.module.servicepack.api.ServicePackAction

/**
 *     desc   : 根据服务包dataId获取服务包信息
 */
@KotlinAllOpen
@KotlinNoArgs
data class ServicePackDetailRequest(var dataId: Int? = null) : BaseRequest(ServicePackAction.SERVICE_PACK_DETAIL)
