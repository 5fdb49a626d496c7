/*
 * Asks for the detail of one body-composition record, identified by dataId.
 */
package com.norberel.manager.module.records.api.request

import com.norberel.manager.base.wapi.BaseRequest

class BodyFatDetailRequest(val dataId: Int): BaseRequest(BodyFatRequest.DETAIL_REQUEST)
