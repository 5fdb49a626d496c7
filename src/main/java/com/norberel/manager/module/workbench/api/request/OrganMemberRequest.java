package com.norberel.manager.module.workbench.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Asks for the staff members of one organisation. The action is fixed to
 * Action.GET_ORGANIZATION_MEMBERS; organId may be null.
 */
public class OrganMemberRequest extends BaseRequest {
    private Integer organId;

    public OrganMemberRequest(Integer organId) {
        super(Action.GET_ORGANIZATION_MEMBERS);
        setOrganId(organId);
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }
}
