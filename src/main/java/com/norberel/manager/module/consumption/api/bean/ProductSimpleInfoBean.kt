/*
 * Holds nullable pid and pname strings, and both take part in generated equality and copy.
 */
package com.norberel.manager.module.consumption.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

@KotlinAllOpen
@KotlinNoArgs
data class ProductSimpleInfoBean(var pid: String? = null, var pname: String? = null)
