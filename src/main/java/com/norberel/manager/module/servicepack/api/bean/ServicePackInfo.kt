/*
 * Holds one patient's service-pack details: the pack id and name, validity text, service flow id,
 * the assigned doctor, dietitian and health manager, and a status code.
 */
package com.norberel.manager.module.servicepack.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 * @description : 服务包人详情bean
 */
@KotlinAllOpen
@KotlinNoArgs
data class ServicePackInfo(var dataId: Int? = null) {

    /**
     * Only dataId is in the primary constructor, so the data-class equals, hashCode and copy
     * ignore all of these body properties.
     */
    var serviceId: Int? = null //服务包id
    var serviceName: String? = null // String 服务包名
    var patientName: String? = null // String 患者姓名
    var patientId: Int? = null // 患者id
    /**
     * Validity is kept as free text rather than a parsed date.
     */
    var termOfValidity: String? = null
    var processFlowId: Int? = null // 服务包服务id
    var doctorId: Int? = null // 医生id
    var doctorName: String? = null // 医生名字
    var dietitianId: Int? = null // 营养师id
    var dietitianName: String? = null // 营养师姓名
    var healthManagerId: Int? = null // 健康管理师id
    var healthManagerName: String? = null // 健康管理师姓名
    var serviceStatus: Int? = null

    /**
     * Each person is stored as a separate id and name pair, and nothing here keeps the two in
     * step.
     */
    override fun toString(): String {
        return "ServicePackInfo(dataId=$dataId, serviceId=$serviceId, serviceName=$serviceName, patientName=$patientName, patientId=$patientId, " +
                "termOfValidity=$termOfValidity, processFlowId=$processFlowId, doctorId=$doctorId, doctorName=$doctorName, dietitianId=$dietitianId, " +
                "dietitianName=$dietitianName, healthManagerId=$healthManagerId, healthManagerName=$healthManagerName, serviceStatus=$serviceStatus)"
    }


}
