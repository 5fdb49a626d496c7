package com.norberel.manager.module.workbench.api.request;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Pages through the customers of one work notice. The action is fixed to Action.WORKBENCH_NOTICE;
 * a build* method picks the notice through type and sets the page. customerType filters the
 * not-serviced list and stays null unless set.
 */
public class WorkNoticePageRequest extends PageRequest {

    /**
     * Customers without a service record this month.
     */
    private static final int TYPE_UN_SERVICE = 1;
    /**
     * Customers whose birthday is this month.
     */
    private static final int TYPE_BIRTHDAY = 2;
    /**
     * Customers whose birthday is next month.
     */
    private static final int TYPE_NEXT_MONTH_BIRTHDAY = 3;

    private Integer type;
    private String customerType;

    public WorkNoticePageRequest() {
        super(Action.WORKBENCH_NOTICE);
    }

    public void buildUnServiceRequest(int page) {
        setType(TYPE_UN_SERVICE);
        setPage(page);
    }

    public void buildBirthdayRequest(int page) {
        setType(TYPE_BIRTHDAY);
        setPage(page);
    }

    public void buildNextMonthBirthdayRequest(int page) {
        setType(TYPE_NEXT_MONTH_BIRTHDAY);
        setPage(page);
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    @Override
    public String toString() {
        return "WorkNoticePageRequest{" +
                "type=" + type +
                ", customerType='" + customerType + '\'' +
                "} " + super.toString();
    }
}
