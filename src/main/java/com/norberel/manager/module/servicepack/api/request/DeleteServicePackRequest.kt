package com.norberel.manager.module.servicepack.api.request

/**
 * Generated equals and hashCode compare serviceId only, not the inherited ids.
 */
data class DeleteServicePackRequest(var serviceId: Int) : BaseServicePackRequest<Any>(12120211)
