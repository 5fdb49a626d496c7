/*
 * Declares an empty class with no properties, annotated all-open and no-args.
 */
package com.norberel.manager.module.consumption.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

@KotlinAllOpen
@KotlinNoArgs
class OutStockListBean
