/*
 * Pairs a headerLabel with its content, both nullable strings.
 */
package com.norberel.manager.module.consumption.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

@KotlinAllOpen
@KotlinNoArgs
data class RecordHeaderBean(var headerLabel: String? = null) {
    var content: String? = null

    /**
     * Puts quotes around headerLabel but not content, so a null label prints as 'null'.
     */
    override fun toString(): String {
        return "RecordHeaderBean(headerLabel='$headerLabel', content=$content)"
    }


}
