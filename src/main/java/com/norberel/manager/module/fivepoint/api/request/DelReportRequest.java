/*
 * Request to delete a five-point report by id. Unlike the drug-delete request, the id goes to the
 * constructor, which also passes the five-point delete action up.
 */
package com.norberel.manager.module.fivepoint.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

public class DelReportRequest extends BaseRequest {
    private Integer dataId;

    public DelReportRequest(Integer dataId) {
        super(Action.FIVE_POINT_DEL);
        setDataId(dataId);
    }

    public Integer getDataId() {
        return dataId;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }
}
