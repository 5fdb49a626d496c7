package com.norberel.manager.module.records.api.bean.medical;

import com.fenrobex.appcontainer.bean.BaseTimeGroupRecordBean;

/**
 * A row of the medication record list: a day header (TYPE_CATEGORY) with the day and its week-day
 * label, or a record row (TYPE_VALUE) with the medicine of one record.
 */
public class DateGroupMedicalRecordBean extends BaseTimeGroupRecordBean {

    /**
     * The day, "yyyy-MM-dd".
     */
    private String recordDate;

    private String recordWeek;

    private int recordId;

    /**
     * Use mode of the medicine (MedicineUseCategory).
     */
    private int useMode;

    private String medicineName;
    private String medicineSpec;

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getRecordWeek() {
        return recordWeek;
    }

    public void setRecordWeek(String recordWeek) {
        this.recordWeek = recordWeek;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getUseMode() {
        return useMode;
    }

    public void setUseMode(int useMode) {
        this.useMode = useMode;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getMedicineSpec() {
        return medicineSpec;
    }

    public void setMedicineSpec(String medicineSpec) {
        this.medicineSpec = medicineSpec;
    }
}
