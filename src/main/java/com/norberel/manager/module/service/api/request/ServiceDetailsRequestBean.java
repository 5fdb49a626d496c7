/*
 * Request body that identifies one visit record by its id, sent with the user id.
 */
package com.norberel.manager.module.service.api.request;

import com.norberel.manager.base.wapi.BaseRequest;

public class ServiceDetailsRequestBean extends BaseRequest {
    private int recordId;

    public ServiceDetailsRequestBean(int userId, int recordId) {
        super(userId);
        setRecordId(recordId);
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
}
