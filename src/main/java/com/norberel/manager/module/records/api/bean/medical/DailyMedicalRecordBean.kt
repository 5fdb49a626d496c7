/*
 * Groups one day's medicine records under a week label and a date; create it empty and set the
 * fields, or pass all three to the second constructor.
 */
package com.norberel.manager.module.records.api.bean.medical

class DailyMedicalRecordBean {

    var recordWeek: String? = null
    var recordDate: String? = null
    /**
     * 每日用药记录列表
     */
    var recordDrugList: List<MedicalRecordBean>? = null

    constructor()

    constructor(
        recordWeek: String?,
        recordDate: String?,
        recordDrugList: List<MedicalRecordBean>?
    ) {
        this.recordWeek = recordWeek
        this.recordDate = recordDate
        this.recordDrugList = recordDrugList
    }

    /**
     * Nested records print through MedicalRecordBean.toString, so each entry shows its resolved
     * recordId.
     */
    override fun toString(): String {
        return "DailyMedicalRecordBeanV5{" +
                "recordWeek='" + recordWeek + '\''.toString() +
                ", recordDate='" + recordDate + '\''.toString() +
                ", recordDrugList=" + recordDrugList +
                '}'.toString()
    }
}
