/*
 * Request body whose constructor passes a fixed number to BaseRequest and presets code to 14.
 */
package com.norberel.manager.module.workbench.api.request;

import com.norberel.manager.base.wapi.BaseRequest;

public class CustomerCategoryRequest extends BaseRequest {

    private int code;

    public CustomerCategoryRequest() {
        super(12000101);
        setCode(14);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
