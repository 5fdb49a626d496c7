/*
 * Holds the filters of one service pack list page: the state in type, plus an optional customer
 * name, expiry date range, organisation and customer levels. Callers set these plain strings and
 * numbers, and this class passes them on as they are, without checking the order or format of the
 * dates.
 */
package com.norberel.manager.module.servicepack.api.request;

import com.norberel.manager.base.wapi.PageRequest;

/**
 * Paged list of service packs in one state (type), with optional filters. The caller sets the
 * actId; the filters stay null unless set.
 */
public class ServicePackStateRequest extends PageRequest {

    /**
     * 服务包状态
     */
    private int type;

    private String patientName;

    /**
     * 到期开始日期 yyyy-MM-dd
     */
    private String expireStartDate;

    /**
     * 到期结束日期 yyyy-MM-dd
     */
    private String expireEndDate;

    private Integer orgId;

    /**
     * 客户等级，逗号分隔
     */
    private String vipLevel;

    /**
     * This constructor names no action, so the caller's setActId call is needed before sending.
     * type, an int, stays 0 until setType is called, while the other filters stay null.
     */
    public ServicePackStateRequest() {
        super();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getExpireStartDate() {
        return expireStartDate;
    }

    public void setExpireStartDate(String expireStartDate) {
        this.expireStartDate = expireStartDate;
    }

    public String getExpireEndDate() {
        return expireEndDate;
    }

    public void setExpireEndDate(String expireEndDate) {
        this.expireEndDate = expireEndDate;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    /**
     * vipLevel is one string, so the caller joins several levels with commas before calling this
     * setter.
     */
    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public String toString() {
        return "ServicePackStateRequest{" +
                "type=" + type +
                ", patientName='" + patientName + '\'' +
                ", expireStartDate='" + expireStartDate + '\'' +
                ", expireEndDate='" + expireEndDate + '\'' +
                ", orgId=" + orgId +
                ", vipLevel='" + vipLevel + '\'' +
                "} " + super.toString();
    }
}
