package com.norberel.manager.module.records.util;

import com.norberel.manager.R;

/**
 * The kinds of health record a patient has, in the order of the health-record entry grid. Screens
 * pass a category to each other as its ordinal(), so constants must not be reordered or inserted.
 * Each category gives the page title, the record-type label of its period table, the tip of its
 * "add" button (null where records cannot be added) and the period codes of the table's week,
 * month and three-month choices (IHealthRecordPeriod: 1, 2, 3).
 */
public enum PatientHealthRecordCategory implements IHealthRecordPeriod {

    /**
     * Blood sugar, whose table uses the periods two weeks, one month and three months.
     */
    CATEGORY_SUGAR(R.string.text_customer_sugar_record, R.string.text_sugar_report_record,
            R.string.text_common_add) {
        @Override
        public int getPeriod(int type) {
            switch (type) {
                case 1:
                    return Period.ONEMONTH;
                case 2:
                    return Period.TRIPLEMONTHS;
                default:
                    return Period.DOUBLEWEEKS;
            }
        }
    },

    CATEGORY_BLOODPRESSURE(R.string.text_customer_bloodpressure_record,
            R.string.text_bloodpressure_record_list, R.string.text_common_add),

    CATEGORY_HBA1C(R.string.text_customer_hba1c_record, R.string.text_hbalc_record_title,
            R.string.text_common_add),

    CATEGORY_EXAMRECORD(R.string.text_customer_exam_record, R.string.text_customer_exam_record,
            R.string.text_common_add),

    CATEGORY_MEDICAL(R.string.text_customer_medical_record, R.string.text_customer_medical_record,
            R.string.text_common_add),

    CATEGORY_SPORT(R.string.text_customer_sport_record, R.string.text_customer_sport_record,
            R.string.text_common_add),

    CATEGORY_BLOODFAT(R.string.text_customer_bloodfat_record, R.string.text_blood_fat_record_title,
            R.string.text_common_add),

    CATEGORY_RENALFUNCTION(R.string.text_customer_renal_record,
            R.string.text_renal_function_record_title, R.string.text_common_add),

    CATEGORY_HEIGHTWEIGHT(R.string.text_customer_heightweight_record,
            R.string.text_bmi_record_title, R.string.text_common_add),

    /**
     * Body-fat scale measurements arrive from the scale only, so there is no add button.
     */
    CATEGORY_BODYSCALE(R.string.qnscale, R.string.qnscale, null);

    private final int pageTitleRes;
    private final int recordTypeRes;
    private final Integer addTipRes;

    PatientHealthRecordCategory(int pageTitleRes, int recordTypeRes, Integer addTipRes) {
        this.pageTitleRes = pageTitleRes;
        this.recordTypeRes = recordTypeRes;
        this.addTipRes = addTipRes;
    }

    /**
     * The category whose ordinal is ordinal, or null when there is none.
     */
    public static PatientHealthRecordCategory valueOf(int ordinal) {
        PatientHealthRecordCategory[] categories = values();
        if (ordinal < 0 || ordinal >= categories.length) {
            return null;
        }
        return categories[ordinal];
    }

    public int getPageTitleRes() {
        return pageTitleRes;
    }

    public int getRecordTypeRes() {
        return recordTypeRes;
    }

    /**
     * Null when records of this category cannot be added.
     */
    public Integer getAddTipRes() {
        return addTipRes;
    }

    /**
     * Tag of the category's fragment in its container.
     */
    public String getFragmentTag() {
        return name();
    }
}
