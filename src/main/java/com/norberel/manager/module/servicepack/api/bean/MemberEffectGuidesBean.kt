/*
 * Holds one patient's service-pack effect record as mutable, nullable properties. Each
 * measurement, symptom and usage value taken before is paired with one taken after, and ids link
 * the record to a process flow, process and process code. Every property starts null, so a caller
 * must null-check any field that a response leaves out.
 */
package com.norberel.manager.module.servicepack.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 * @description : 服务包疗效指南 数据
 */
@KotlinAllOpen
@KotlinNoArgs
class MemberEffectGuidesBean {
    var dataId: Int? = null
    var patientId: Int? = null
    var patientName: String? = null
    var gender: Int? = null
    var age: Int? = null
    var orgName: String? = null
    var diseaseSituation: String? = null
    /**
     * Glucose, weight and HbA1c readings are kept as String rather than numbers, so any arithmetic
     * or comparison first needs parsing that copes with null or non-numeric text.
     */
    var sugarValueBefore: String? = null
    var mealSugarValueBefore: String? = null
    var weightBefore: String? = null
    var hba1cBefore: String? = null
    var symptomBefore: String? = null
    var grugUsageBefore: String? = null
    /**
     * This id and fiveIdAfter sit beside the fiveReportBefore and fiveReportAfter objects below,
     * and nothing in this class keeps each id matched to its report.
     */
    var fiveIdBefore: Int? = null
    var sugarValueAfter: String? = null
    var mealSugarValueAfter: String? = null
    var weightAfter: String? = null
    var symptomAfter: String? = null
    var hba1cAfter: String? = null
    var grugUsageAfter: String? = null
    var fiveIdAfter: Int? = null
    var recollections: String? = null
    var hydId: Int? = null
    var hydImgs: String? = null
    var processFlowId: Int? = null
    var processId: Int? = null
    var processCodeId: Int? = null
    /**
     * Nested report objects default to null, and toString embeds their own toString output.
     */
    var fiveReportBefore: HbalcIsletsFivePointBean? = null
    var fiveReportAfter: HbalcIsletsFivePointBean? = null

    /**
     * Lists all 29 properties in declaration order, so a newly added property appears in logs only
     * if it is also added here by hand.
     */
    override fun toString(): String {
        return "MemberEffectGuidesBean(dataId=$dataId, patientId=$patientId, patientName=$patientName, gender=$gender, age=$age, orgName=$orgName, diseaseSituation=$diseaseSituation, sugarValueBefore=$sugarValueBefore, mealSugarValueBefore=$mealSugarValueBefore, weightBefore=$weightBefore, hba1cBefore=$hba1cBefore, symptomBefore=$symptomBefore, grugUsageBefore=$grugUsageBefore, fiveIdBefore=$fiveIdBefore, sugarValueAfter=$sugarValueAfter, mealSugarValueAfter=$mealSugarValueAfter, weightAfter=$weightAfter, symptomAfter=$symptomAfter, hba1cAfter=$hba1cAfter, grugUsageAfter=$grugUsageAfter, fiveIdAfter=$fiveIdAfter, recollections=$recollections, hydId=$hydId, hydImgs=$hydImgs, processFlowId=$processFlowId, processId=$processId, processCodeId=$processCodeId, fiveReportBefore=$fiveReportBefore, fiveReportAfter=$fiveReportAfter)"
    }
}
