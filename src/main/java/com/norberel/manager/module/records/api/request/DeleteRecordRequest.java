package com.norberel.manager.module.records.api.request;

import com.norberel.manager.base.wapi.BaseRequest;

/**
 * Request that deletes one record. The actId names the kind of record; a health record is named
 * by recordId, a nutrition report by reportId and userId.
 */
public class DeleteRecordRequest extends BaseRequest {

    /**
     * The dataId of the record, as text.
     */
    private String recordId;

    private String reportId;

    /**
     * The patient the report belongs to.
     */
    private Integer userId;

    public DeleteRecordRequest(int actId) {
        super(actId);
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
