/*
 * Describes one medicine entry and its dose list, where recordId resolves to dataId whenever no
 * nonzero recordId has been stored. The getter reads dataId on each access, so the order of
 * assignments in the full constructor does not change the result.
 */
package com.norberel.manager.module.records.api.bean.medical

class MedicalRecordBean {

    /**
     * Falls back to dataId when no recordId is set.
     */
    var recordId = 0
        get() {
            // Zero counts as unset: with recordId 0 and dataId 57 this returns 57, with recordId
            // 12 it returns 12, and with both at 0 it returns 0.
            return if (field == 0) {
                dataId
            } else field
        }

    var dataId = 0
    var drugId = 0
    var recordDate: String? = null
    var remark: String? = null
    var drugName: String? = null
    var drugSpec: String? = null
    var drugUseMode = 0
    var recordDrugRelList: List<MedicalDoseBean>? = null

    constructor()

    constructor(
        recordId: Int,
        dataId: Int,
        drugId: Int,
        recordDate: String?,
        remark: String?,
        drugName: String?,
        drugSpec: String?,
        drugUseMode: Int,
        recordDrugRelList: List<MedicalDoseBean>?
    ) {
        // Goes through the property setter, so passing 0 keeps the dataId fallback rather than
        // fixing the id at 0.
        this.recordId = recordId
        this.dataId = dataId
        this.drugId = drugId
        this.recordDate = recordDate
        this.remark = remark
        this.drugName = drugName
        this.drugSpec = drugSpec
        this.drugUseMode = drugUseMode
        this.recordDrugRelList = recordDrugRelList
    }

    override fun toString(): String {
        return "MedicalRecordBean{" +
                "recordId=" + recordId +
                ", dataId=" + dataId +
                ", drugId=" + drugId +
                ", recordDate='" + recordDate + '\''.toString() +
                ", remark='" + remark + '\''.toString() +
                ", drugName='" + drugName + '\''.toString() +
                ", drugSpec='" + drugSpec + '\''.toString() +
                ", drugUseMode=" + drugUseMode +
                ", recordDrugRelList=" + recordDrugRelList +
                '}'.toString()
    }
}
