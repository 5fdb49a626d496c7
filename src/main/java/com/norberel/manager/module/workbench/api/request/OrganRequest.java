package com.norberel.manager.module.workbench.api.request;

import com.norberel.manager.base.wapi.BaseRequest;

public class OrganRequest extends BaseRequest {
    private Integer parentId;

    /**
     * Sets the act id that ServiceRecordFilterPresenter matches in onSuccessCallBack. parentId is
     * null for the top level.
     */
    public OrganRequest(Integer parentId) {
        setActId(12030218);
        setParentId(parentId);
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
