package com.norberel.manager.module.records.api.request.medical;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Request for one page of the medicine catalogue, of one category or matching a keyword (code
 * 12050103). Whichever is not set stays null and is left out.
 */
public class MedicalListRequest extends PageRequest {

    private Integer category;
    private String keyword;

    public MedicalListRequest() {
        super(Action.GET_MEDICAL_LIST);
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
