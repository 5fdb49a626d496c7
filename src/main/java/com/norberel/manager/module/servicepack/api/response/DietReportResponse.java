package com.norberel.manager.module.servicepack.api.response;

import com.norberel.manager.module.servicepack.api.bean.DietReportBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable wrapper around the list of diet report entries returned by the list call.
 */
public class DietReportResponse implements Serializable {

    /**
     * 记录列表，详见子表 list
     */
    private List<DietReportBean> list;

    /**
     * Returns the stored list itself, so changes the caller makes show up in this response, and it
     * is null if never set.
     */
    public List<DietReportBean> getList() {
        return list;
    }

    public void setList(List<DietReportBean> list) {
        this.list = list;
    }
}
