package com.norberel.manager.module.customer.api.request;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Pages through a customer's nutrition reports (patientId and page are set by the caller). The
 * action is fixed to Action.GET_REPORT_LIST.
 */
public class NutritionReportPageRequest extends PageRequest {

    public NutritionReportPageRequest() {
        super(Action.GET_REPORT_LIST);
    }
}
