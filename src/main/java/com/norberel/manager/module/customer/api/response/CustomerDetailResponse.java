/*
 * Payload of the getCustomerDetail call. Its one customer field holds the detail bean, so a caller
 * unwraps BaseResponseV5, then this object, to reach the customer.
 */
package com.norberel.manager.module.customer.api.response;

import com.norberel.manager.common.bean.CustomerDetailBean;

public class CustomerDetailResponse {
    private CustomerDetailBean customer;

    public CustomerDetailBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerDetailBean customer) {
        this.customer = customer;
    }

    @Override
    public String toString() {
        return "CustomerDetailResponse{" +
                "customer=" + customer +
                '}';
    }
}
