/*
 * Holds a duration string and a list of time strings, both nullable and null by default.
 */
package com.norberel.manager.module.login.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

@KotlinAllOpen
@KotlinNoArgs
data class SynchTimeInfo(
    var duration: String? = null,
    var times: MutableList<String>? = null,
)
