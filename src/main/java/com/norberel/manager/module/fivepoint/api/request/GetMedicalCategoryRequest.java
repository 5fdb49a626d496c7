package com.norberel.manager.module.fivepoint.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Asks for the drug categories. The action is fixed to Action.GET_MEDICAL_CATEGORY.
 */
public class GetMedicalCategoryRequest extends BaseRequest {

    public GetMedicalCategoryRequest() {
        super(Action.GET_MEDICAL_CATEGORY);
    }
}
