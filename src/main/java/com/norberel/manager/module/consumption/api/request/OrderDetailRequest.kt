/*
 * Carries a single order id as a request whose action code is passed to BaseRequest on
 * construction.
 */
package com.norberel.manager.module.consumption.api.request

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs
import com.norberel.manager.base.wapi.BaseRequest
import com.norberel.manager.common.constant.Action

@KotlinAllOpen
@KotlinNoArgs
data class OrderDetailRequest(
    var htId: Int
) : BaseRequest(Action.JZ_OrderDetail)
