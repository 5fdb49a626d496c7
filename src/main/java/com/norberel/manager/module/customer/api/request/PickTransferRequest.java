package com.norberel.manager.module.customer.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Moves a customer of the public pool to a store (orgId) and a member who will look after it.
 * The action is fixed to Action.CUSTOMER_PICK_TRANSFER. An empty instance is also posted on
 * EventBus once a transfer succeeded.
 */
public class PickTransferRequest extends BaseRequest {

    private int customerId;
    private int orgId;

    public PickTransferRequest() {
        super(Action.CUSTOMER_PICK_TRANSFER);
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    @Override
    public String toString() {
        return "PickTransferRequest{" +
                "customerId=" + customerId +
                ", orgId=" + orgId +
                "} " + super.toString();
    }
}
