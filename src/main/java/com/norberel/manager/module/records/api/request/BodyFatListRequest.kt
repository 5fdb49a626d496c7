/*
 * Pages body-composition records, optionally filtered by type; descFlag defaults to true.
 */
package com.norberel.manager.module.records.api.request

import com.norberel.manager.base.wapi.PageRequest

data class BodyFatListRequest @JvmOverloads constructor(val type: Int? = null, var descFlag: Boolean = true) : PageRequest(BodyFatRequest.LIST_REQUEST) {

}
