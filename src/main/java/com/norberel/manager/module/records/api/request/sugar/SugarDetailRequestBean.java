/*
 * Request for blood sugar records by period; only the one-argument constructor sets the
 * GET_BLOODSUGAR_RECORDS_BY_PERIOD action and the period, which has no getter here.
 */
package com.norberel.manager.module.records.api.request.sugar;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;

public class SugarDetailRequestBean extends BaseRequest {
    private int period;

    public SugarDetailRequestBean() {
    }

    public SugarDetailRequestBean(final int period) {
        super(RecordsAction.GET_BLOODSUGAR_RECORDS_BY_PERIOD);
        this.period = period;
    }
}
