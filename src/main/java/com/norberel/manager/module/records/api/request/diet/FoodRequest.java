package com.norberel.manager.module.records.api.request.diet;

import com.norberel.manager.base.wapi.PageRequest;

/**
 * Request for one page of the food catalogue, of one category or, with cid 0, matching a keyword.
 * The caller gives the action code and the page.
 */
public class FoodRequest extends PageRequest {

    /**
     * Food category key; 0 for all categories.
     */
    private int cid;

    private String keyword;

    public FoodRequest(int cid, String keyword, int actId) {
        super(actId);
        this.cid = cid;
        this.keyword = keyword;
    }
}
