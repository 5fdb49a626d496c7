/*
 * Preview request that reuses the service-pack filters; actId defaults to the preview action.
 */
package com.norberel.manager.module.servicepack.api.request

import com.norberel.manager.module.servicepack.api.ServicePackAction

class ServicePackPreviewRequest(actId:Int=ServicePackAction.DHMS_SERVICE_PACK_PREVIEW):BaseServicePackFilterRequest(actId) {
}
