package com.norberel.manager.module.records.api.request.medical;

import com.norberel.manager.base.wapi.PageRequest;

/**
 * Request for one page of the medicine catalogue, of one category or matching a keyword (code
 * 12050103). Whichever is not set stays null and is left out.
 */
public class MedicalListRequest extends PageRequest {

    private Integer category;
    private String keyword;

    public MedicalListRequest() {
        super(12050103);
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
