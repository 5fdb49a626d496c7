package com.norberel.manager.base.wapi;

import com.fenrobex.common.net.BaseRespone;

import java.util.List;

/**
 * Envelope whose list sits at the top level under recordList, without a data wrapper.
 * recordList stays null when the payload omits it.
 */
public class BaseListResponse<T> extends BaseRespone {

    private List<T> recordList;

    public List<T> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<T> recordList) {
        this.recordList = recordList;
    }
}
