package com.norberel.manager.module.fivepoint.api.request;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Pages through a customer's five-point reports. The action is fixed to Action.FIVE_POINT_LIST.
 */
public class FivePointPageRequest extends PageRequest {

    public FivePointPageRequest(int pageNum, int patientId) {
        super(Action.FIVE_POINT_LIST);
        setPageNum(pageNum);
        setPatientId(patientId);
    }
}
