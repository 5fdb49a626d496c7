/*
 * Response holding the food categories as FoodTypeBean entries in recordList, alongside what
 * BaseRespone carries; the list is null until setRecordList is called.
 */
package com.norberel.manager.module.records.api.response;

import com.fenrobex.common.net.BaseRespone;
import com.norberel.manager.module.records.api.bean.diet.FoodTypeBean;

import java.util.List;

public class FoodTypeResponse extends BaseRespone {
    private List<FoodTypeBean> recordList;

    public List<FoodTypeBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<FoodTypeBean> recordList) {
        this.recordList = recordList;
    }
}
