/*
 * Extends BodyFat with nullable deviceMac and height properties, both starting as null.
 */
package com.norberel.manager.module.records.api.bean

class QingNiuUpload : BodyFat() {
    var deviceMac: String? = null
    var height: Double? = null
}
