/*
 * Request body for saving a visit record. It passes the user id to the base request and nests the
 * record under serviceRecord.
 */
package com.norberel.manager.module.service.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.service.api.bean.ServiceRecordBean;

public class SaveServiceRecordRequestBean extends BaseRequest {

    private ServiceRecordBean serviceRecord;

    /**
     * The record is stored as the given reference, and null is accepted here.
     */
    public SaveServiceRecordRequestBean(int userId, ServiceRecordBean serviceRecord) {
        super(userId);
        setServiceRecord(serviceRecord);
    }

    public ServiceRecordBean getServiceRecord() {
        return serviceRecord;
    }

    public void setServiceRecord(ServiceRecordBean serviceRecord) {
        this.serviceRecord = serviceRecord;
    }
}
