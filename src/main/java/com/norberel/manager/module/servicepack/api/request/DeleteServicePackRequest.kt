/*
 * Builds the delete action for one service pack, named by serviceId.
 */
package com.norberel.manager.module.servicepack.api.request

import com.norberel.manager.module.servicepack.api.ServicePackAction

data class DeleteServicePackRequest(var serviceId: Int) : BaseServicePackRequest<Any>(ServicePackAction.DHMS_DELETE_SERVICE_PACK)
