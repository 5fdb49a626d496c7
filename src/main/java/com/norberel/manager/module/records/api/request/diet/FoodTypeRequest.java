package com.norberel.manager.module.records.api.request.diet;

import com.norberel.manager.base.wapi.BaseRequest;

/**
 * Request for the options of one server dictionary: type 3 the food categories, type 9 the
 * labour intensities. The caller gives the action code.
 */
public class FoodTypeRequest extends BaseRequest {

    private int type;

    public FoodTypeRequest(int actId, int type) {
        super(actId);
        this.type = type;
    }
}
