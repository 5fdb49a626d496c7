/*
 * Request body for saving one sport record: the constructor fixes the action to DO_SPORTRECORD and
 * holds the given SportRecordBean, which toString prints ahead of the base request's own text.
 */
package com.norberel.manager.module.records.api.request.sport;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.module.records.api.bean.sport.SportRecordBean;

public class DoSportRecordRequestBean extends BaseRequest {

    private SportRecordBean recordSport;

    public DoSportRecordRequestBean(final SportRecordBean recordSport) {
        super(Action.DO_SPORTRECORD);
        this.recordSport = recordSport;
    }

    @Override
    public String toString() {
        return "DoSportRecordRequestBean{" +
                "recordSport=" + recordSport +
                "} " + super.toString();
    }
}
