package com.norberel.manager.module.servicepack.api.request

/**
 * Adds no fields; it only gives the filter request a default actId.
 */
class ServicePackPreviewRequest(actId:Int=12121501):BaseServicePackFilterRequest(actId) {
}
