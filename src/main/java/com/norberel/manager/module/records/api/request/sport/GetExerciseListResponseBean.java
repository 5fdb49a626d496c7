/*
 * Response carrying the exercise list as SportsTypeBean entries in recordList, on top of what
 * BaseRespone holds; recordList stays null until setRecordList is called.
 */
package com.norberel.manager.module.records.api.request.sport;

import com.fenrobex.common.net.BaseRespone;
import com.norberel.manager.module.records.api.bean.sport.SportsTypeBean;

import java.util.List;

public class GetExerciseListResponseBean extends BaseRespone {
    private List<SportsTypeBean> recordList;

    public List<SportsTypeBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<SportsTypeBean> recordList) {
        this.recordList = recordList;
    }
}
