/*
 * Carries one prescribed drug for saving against a five-point report: drug name and id, method,
 * course, remark, a list of dosing times and the owning user. The constructor passes the medical
 * save action to BaseRequest. All other fields start null and are filled through setters without
 * checks.
 */
package com.norberel.manager.module.fivepoint.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.module.fivepoint.api.bean.MedicalTimeBean;

import java.util.List;

/**
 * Description: 诊断处方药物
 */

public class MedicalInfoRequest extends BaseRequest {
    /**
     * type (String)--业务系统操作标志
     */
    private String type;
    /**
     * dataId (int)--诊断处方表ID
     */
    private Integer dataId;
    /**
     * fivePointReportId (int)--五点测量报告ID
     */
    private Integer fivePointReportId;
    /**
     * drugName (String)--药物名称
     */
    private String drugName;
    /**
     * drugId (String)--药物ID
     */
    private String drugId;
    /**
     * drugMethod (String)--服药方法
     */
    private String drugMethod;
    /**
     * drugPeriod (String)--服药疗程
     */
    private String drugPeriod;
    /**
     * remark (String)--备注
     */
    private String remark;
    /**
     * medicalTimes (List)--服药时间
     */
    private List<MedicalTimeBean> medicalTimes;
    /**
     * userId (Integer)--用户id
     */
    private Integer userId;

    public Integer getDataId() {
        return dataId;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    public MedicalInfoRequest() {
        super(Action.MEDICAL_SAVE);
    }

    public Integer getFivePointReportId() {
        return fivePointReportId;
    }

    /**
     * fivePointReportId links this drug to its report. Nothing here checks that it was set, so a
     * request can be built and sent with it still null.
     */
    public void setFivePointReportId(Integer fivePointReportId) {
        this.fivePointReportId = fivePointReportId;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugId() {
        return drugId;
    }

    /**
     * drugId is a String while both record ids are Integers, so the drug id is passed through as
     * plain text.
     */
    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getDrugMethod() {
        return drugMethod;
    }

    public void setDrugMethod(String drugMethod) {
        this.drugMethod = drugMethod;
    }

    public String getDrugPeriod() {
        return drugPeriod;
    }

    public void setDrugPeriod(String drugPeriod) {
        this.drugPeriod = drugPeriod;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    /**
     * The operation flag is a String here, unlike the Integer flag in the five-point report
     * request.
     */
    public void setType(String type) {
        this.type = type;
    }

    public List<MedicalTimeBean> getMedicalTimes() {
        return medicalTimes;
    }

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show up in this request. Passing null leaves medicalTimes null.
     */
    public void setMedicalTimes(List<MedicalTimeBean> medicalTimes) {
        this.medicalTimes = medicalTimes;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
