/*
 * Paged drug search filtered by category and trade-name text.
 */
package com.norberel.manager.module.fivepoint.api.request;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Description: 按分类和名称分页查询药物的请求
 */

public class MedicalPageRequest extends PageRequest {
    private String  nameTrade;
    private Integer category;

    /**
     * Passes the list action up, then sets category, name filter and page number through setters.
     * Category may be null because it is boxed, while pageNum is a primitive int.
     */
    public MedicalPageRequest(Integer category, String nameTrade, int pageNum) {
        super(Action.GET_MEDICAL_LIST);
        setCategory(category);
        setNameTrade(nameTrade);
        setPageNum(pageNum);
    }

    public String getNameTrade() {
        return nameTrade;
    }

    public void setNameTrade(String nameTrade) {
        this.nameTrade = nameTrade;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }
}
