/*
 * Request body for the organ list call: the constructor tags it with Action.GET_ORGANS and the
 * given parent id, which callers pass as null for the top level.
 */
package com.norberel.manager.module.workbench.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

public class OrganRequest extends BaseRequest {
    private Integer parentId;

    public OrganRequest(Integer parentId) {
        setActId(Action.GET_ORGANS);
        setParentId(parentId);
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
