/*
 * Carries one patient service or visit record and is Serializable so it can be passed around
 * whole. Only patientId sits in the primary constructor, so the generated equals, hashCode, copy
 * and component functions take only that field into account. The remaining fields are plain
 * mutable properties that are set after construction.
 */
package com.norberel.manager.module.service.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs
import java.io.Serializable

@KotlinAllOpen
@KotlinNoArgs
data class ServiceRecordBean(
    var patientId: Int = 0
) : Serializable {

    var dataId: Int = 0
    var patientMobile: String? = null
    var patientSex: String? = null
    var patientAge: String? = null
    var visitUseState: String? = null
    var visitUseHistory: String? = null
    var visitRemark: String? = null
    var patientName: String? = null
    var visitor: String? = null
    var visitWay: String? = null
    var visitDate: String? = null
    var visitDesc: String? = null
    var postRole: String? = null

    /**
     * 服务凭证图片
     */
    var serviceReceiptPic: String? = null

    /**
     * Lists every field except serviceReceiptPic, so the image value does not appear in this
     * object's string form.
     */
    override fun toString(): String {
        return "ServiceRecordBean(patientId=$patientId, dataId=$dataId, patientMobile=$patientMobile, patientSex=$patientSex, patientAge=$patientAge, visitUseState=$visitUseState, visitUseHistory=$visitUseHistory, visitRemark=$visitRemark, patientName=$patientName, visitor=$visitor, visitWay=$visitWay, visitDate=$visitDate, visitDesc=$visitDesc, postRole=$postRole)"
    }
}
