/*
 * Response carrying blood sugar values as SugarValueBean entries; recordList is package-private,
 * so code in the same package can read it without the getter.
 */
package com.norberel.manager.module.records.api.response;

import com.fenrobex.common.net.BaseRespone;
import com.norberel.manager.module.records.api.bean.sugar.SugarValueBean;

import java.util.List;

public class SugarValueListResponseBean extends BaseRespone {

    List<SugarValueBean> recordList;

    public List<SugarValueBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<SugarValueBean> recordList) {
        this.recordList = recordList;
    }
}
