/*
 * Request to delete one drug entry from a diagnosis record. The no-arg constructor passes the
 * medical-delete action up, and the caller then sets dataId.
 */
package com.norberel.manager.module.fivepoint.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Description: 删除诊断记录药物
 */

public class DelMedicalInfoRequest extends BaseRequest {
    /**
     * 药物ID
     */
    private Integer dataId;

    public DelMedicalInfoRequest() {
        super(Action.MEDICAL_DEL);
    }

    public Integer getDataId() {
        return dataId;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }
}
