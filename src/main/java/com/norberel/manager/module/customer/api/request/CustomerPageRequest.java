/*
 * Paged filter request for the customer list. The constructor tags it with the customer list
 * action, and every filter field is optional. Paging values come from PageRequest.
 * PublicRecordPageRequest reuses all these fields and only swaps the action id.
 */
package com.norberel.manager.module.customer.api.request;

import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.constant.Action;

/**
 * 客户管理 - 获取客户列表<br>
 */
public class CustomerPageRequest extends PageRequest {

    private String name;
    private String mobile;
    /**
     * Numeric filters are boxed Integers, so an unset filter stays null and can be told apart from
     * a deliberate 0.
     */
    private Integer orgId;
    private Integer customerChannel;
    private Integer vipLevel;
    private String customerType;
    private String customerVipType;
    /**
     * 是否下载
     */
    private Integer isDownload;
    /**
     * The start and end of the add-time range are plain strings, and no format is checked here.
     * The caller must send whatever date text the server expects.
     */
    private String startAddTime;
    private String endAddTime;

    private Integer willingnessCommunication;

    /**
     * 客户接口 - 我的客户
     */
    public CustomerPageRequest() {
        // The action id chosen here is what selects the list operation on the shared crm path.
        // Subclasses overwrite it after this runs.
        super(Action.CUSTOMER_LIST);
    }

    /**
     * 根据名字搜索
     */
    public CustomerPageRequest(String name) {
        // Calling this() first sets the list action, so a name search goes through the same
        // operation with only the name filter filled in.
        this();
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public Integer getCustomerChannel() {
        return customerChannel;
    }

    public void setCustomerChannel(Integer customerChannel) {
        this.customerChannel = customerChannel;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getCustomerVipType() {
        return customerVipType;
    }

    public void setCustomerVipType(String customerVipType) {
        this.customerVipType = customerVipType;
    }

    public Integer getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(Integer isDownload) {
        this.isDownload = isDownload;
    }

    public Integer getWillingnessCommunication() {
        return willingnessCommunication;
    }

    public void setWillingnessCommunication(Integer willingnessCommunication) {
        this.willingnessCommunication = willingnessCommunication;
    }

    /**
     * Prints the filter fields first and then appends the PageRequest text, so the log shows the
     * paging values too.
     */
    @Override
    public String toString() {
        return "CustomerPageRequest{" +
                "name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", orgId=" + orgId +
                ", customerChannel=" + customerChannel +
                ", vipLevel=" + vipLevel +
                ", customerType='" + customerType + '\'' +
                ", isDownload=" + isDownload +
                ", startAddTime='" + startAddTime + '\'' +
                ", endAddTime='" + endAddTime + '\'' +
                "} " + super.toString();
    }

    public String getStartAddTime() {
        return startAddTime;
    }

    public void setStartAddTime(String startAddTime) {
        this.startAddTime = startAddTime;
    }

    public String getEndAddTime() {
        return endAddTime;
    }

    public void setEndAddTime(String endAddTime) {
        this.endAddTime = endAddTime;
    }
}
