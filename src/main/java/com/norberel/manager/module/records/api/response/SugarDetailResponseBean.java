/*
 * Response carrying daily blood sugar records, one DailySugarRecordBean each; toString prints the
 * list, then appends the base response's own text.
 */
package com.norberel.manager.module.records.api.response;

import com.fenrobex.common.net.BaseRespone;
import com.norberel.manager.module.records.api.bean.sugar.DailySugarRecordBean;

import java.util.List;

public class SugarDetailResponseBean extends BaseRespone {

    private List<DailySugarRecordBean> recordList;

    public List<DailySugarRecordBean> getRecordList() {
        return recordList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here.
     */
    public void setRecordList(final List<DailySugarRecordBean> recordList) {
        this.recordList = recordList;
    }

    @Override
    public String toString() {
        return "SugarDetailResponseBean{" +
                "recordList=" + recordList +
                "} " + super.toString();
    }
}
