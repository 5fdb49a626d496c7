/*
 * Response listing drug categories: it extends BaseRespone and adds a single category list, which
 * stays null until set.
 */
package com.norberel.manager.module.fivepoint.api.response;

import com.fenrobex.common.net.BaseRespone;
import com.norberel.manager.module.fivepoint.api.bean.MedicineCategoryBean;

import java.util.List;

/**
 * Description: 获取药物分类
 */

public class MedicalCategoryResponse extends BaseRespone {
    /**
     * 药物分类列表
     */
    private List<MedicineCategoryBean> recordList;

    public List<MedicineCategoryBean> getRecordList() {
        return recordList;
    }

    /**
     * The list reference is stored as given, so the caller and this response share one list.
     */
    public void setRecordList(List<MedicineCategoryBean> recordList) {
        this.recordList = recordList;
    }
}
