/*
 * Request for one customer's details that carries customerId alongside the fields BaseRequest
 * holds. The constructor sets the id and the action together.
 */
package com.norberel.manager.module.customer.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.customer.api.CustomActionApi;

/**
 * Asks for the details of one customer. The action is fixed to
 * CustomActionApi.GET_CUSTOMER_DETAIL.
 */
public class CustomerRequest extends BaseRequest {

    private int customerId;

    /**
     * The id can still be replaced later with setCustomerId, and toString appends BaseRequest's
     * own text.
     */
    public CustomerRequest(int customerId) {
        super(CustomActionApi.GET_CUSTOMER_DETAIL);
        this.customerId = customerId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    @Override
    public String toString() {
        return "CustomerRequest{" +
                "customerId=" + customerId +
                "} " + super.toString();
    }
}
