/*
 * Request body for one page of an organisation's members. The paging fields and the action are
 * held by PageRequest, and this class adds only organId.
 */
package com.norberel.manager.module.common.api.request;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Pages through the staff members of one organisation. The action is fixed to
 * Action.GET_ORGANIZATION_MEMBERS.
 */
public class OrdanizationMemberRequest extends PageRequest {

    /**
     * Id of the organisation whose members are listed; as an int it is 0 when never set.
     */
    private int organId;

    public OrdanizationMemberRequest() {
        super(Action.GET_ORGANIZATION_MEMBERS);
    }

    public int getOrganId() {
        return organId;
    }

    public void setOrganId(int organId) {
        this.organId = organId;
    }

    @Override
    public String toString() {
        return "OrdanizationMemberRequest{" +
                "organId=" + organId +
                "} " + super.toString();
    }
}
