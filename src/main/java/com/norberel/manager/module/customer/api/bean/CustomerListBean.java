/*
 * One page of customer list results, used by both list calls. It holds the customers of the page
 * and a total that arrives as a string, so callers must parse it before using it as a number.
 * toString prints both fields for logging.
 */
package com.norberel.manager.module.customer.api.bean;

import com.norberel.manager.common.bean.CustomerInfoBean;

import java.util.List;

public class CustomerListBean {
    private List<CustomerInfoBean> list;
    private String total;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<CustomerInfoBean> getList() {
        return list;
    }

    public void setList(List<CustomerInfoBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CustomerListBean{" +
                "list=" + list +
                ", total='" + total + '\'' +
                '}';
    }
}
