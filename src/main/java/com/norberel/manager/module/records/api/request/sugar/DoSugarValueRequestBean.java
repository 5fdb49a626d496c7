/*
 * Request for saving a blood sugar value, pairing the inherited act and patient ids with one
 * SugarValueBean.
 */
package com.norberel.manager.module.records.api.request.sugar;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.bean.sugar.SugarValueBean;

public class DoSugarValueRequestBean extends BaseRequest {

    /**
     * The single value being submitted; null until the three-argument constructor or setSugar
     * stores one.
     */
    private SugarValueBean sugar;

    public DoSugarValueRequestBean() {
        super(RecordsAction.DO_SUGARVALUE);
    }

    public DoSugarValueRequestBean(int actId, int patientId, SugarValueBean sugar) {
        setActId(actId);
        setPatientId(patientId);
        setSugar(sugar);
    }

    public SugarValueBean getSugar() {
        return sugar;
    }

    public void setSugar(SugarValueBean sugar) {
        this.sugar = sugar;
    }
}
