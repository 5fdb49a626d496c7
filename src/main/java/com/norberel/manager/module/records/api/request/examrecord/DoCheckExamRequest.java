package com.norberel.manager.module.records.api.request.examrecord;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.bean.examrecord.ExamRecordBean;

/**
 * Request that adds an exam record, or updates the one whose id is its recordId (code 11031101).
 * The caller sets the patient id.
 */
public class DoCheckExamRequest extends BaseRequest {

    private ExamRecordBean record;

    public DoCheckExamRequest(ExamRecordBean record) {
        super(RecordsAction.DO_CHECKEXAMRECORD);
        this.record = record;
    }
}
