package com.norberel.manager.module.records.api.request.sugar;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.module.records.api.RecordsAction;

/**
 * Request for one page of the patient's blood sugar values (code 20201). The caller sets the
 * patient, the page and the list type.
 */
public class SugarValueListRequestBean extends PageRequest {

    private int type;

    public SugarValueListRequestBean() {
        super(RecordsAction.GET_SUGARVALUE_LIST);
    }

    public void setType(int type) {
        this.type = type;
    }
}
