/*
 * Carries one five-point blood glucose report for saving: patient details, an overnight fasting
 * time and reading, and a meal series. The meal series has a start time, then a time and a reading
 * at 30 minutes, 1 hour, 2 hours and 3 hours. Every field is filled through its own setter and
 * stays null until set. Setters store values as given with no checks, so the caller must format
 * and validate times, readings and personal data.
 */
package com.norberel.manager.module.fivepoint.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Description: 五点测量报告基本信息表 Request
 */

public class FivePointInfoRequest extends BaseRequest {
    /**
     * type (int)--业务系统操作标志
     */
    private Integer         type;
    /**
     * dataId (int or 非必填)--五点测量报告基本信息表id
     */
    private Integer         dataId;
    /**
     *  customerHeight (double)--用户身高
     */
    private String          customerHeight;
    /**
     *  customerWeight (double)--体重
     */
    private String          customerWeight;
    /**
     * customerAddress (String)--地址
     */
    private String          customerAddress;
    /**
     *  customerDiseaseSituation (String)--用户病态情况
     */
    private String          customerDiseaseSituation;
    /**
     * remark (String)--备注
     */
    private String          remark;
    /**
     * limosisTime (String)--夜间禁食法的起始时间
     */
    private String          limosisTime;
    /**
     * limosisData (String)--夜间禁食法的血糖数值
     */
    private String          limosisData;
    /**
     *  feedTime (String)--随餐功能的起始时间
     */
    private String          feedTime;
    /**
     * feedThirty (String)--随餐功能30分钟
     */
    private String          feedThirty;
    /**
     * feedThirtyData (String)--随餐功能30分钟血糖数值
     */
    private String          feedThirtyData;
    /**
     * feedOneHour (String)--随餐功能1小时时间点
     */
    private String          feedOneHour;
    /**
     * feedOneHourData (String)--随餐功能1小时血糖数值
     */
    private String          feedOneHourData;
    /**
     * feedTwoHour (String)--随餐功能2小时时间点
     */
    private String          feedTwoHour;
    /**
     * feedTwoHourData (String)--随餐功能2小时血糖数值
     */
    private String          feedTwoHourData;
    /**
     *  feedThreeHour (String)--随餐功能3小时时间点
     */
    private String          feedThreeHour;
    /**
     * feedThreeHourData (String)--随餐功能3小时血糖数值
     */
    private String          feedThreeHourData;
    /**
     *   userId (int)--用户ID
     */
    private Integer         userId;
    /**
     * headOfReport (String)--报告标题
     */
    private String          headOfReport;
    /**
     *  customerName (String)--姓名
     */
    private String          customerName;
    /**
     * customerMobile--手机号
     */
    private String          customerMobile;
    /**
     * customerAge--年龄
     */
    private String          customerAge;
    /**
     * customerGender--性别
     */
    private String          customerGender;
    /**
     * courseOfDisease (String)--病程
     */
    private String          courseOfDisease;
    /**
     * reportDate (String)--报告日期
     */
    private String          reportDate;

    /**
     * This is the only constructor, so every instance is bound to the five-point save action from
     * the moment it is built.
     */
    public FivePointInfoRequest() {
        super(Action.FIVE_POINT_SAVE);
    }

    public Integer getType() {
        return type;
    }

    /**
     * The operation flag is an Integer here, whereas the drug request's flag is a String, and no
     * value is checked against an allowed set.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getDataId() {
        return dataId;
    }

    /**
     * The field note calls this optional, and no default is applied, so an unset id stays null in
     * the request.
     */
    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    public String getCustomerHeight() {
        return customerHeight;
    }

    /**
     * Height is stored as text even though its note says double. Nothing is parsed or converted,
     * so both "172.5" and "172.5cm" are stored unchanged.
     */
    public void setCustomerHeight(String customerHeight) {
        this.customerHeight = customerHeight;
    }

    public String getCustomerWeight() {
        return customerWeight;
    }

    /**
     * Weight follows the same rule as height: any string, including an empty one, is kept exactly
     * as passed.
     */
    public void setCustomerWeight(String customerWeight) {
        this.customerWeight = customerWeight;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerDiseaseSituation() {
        return customerDiseaseSituation;
    }

    public void setCustomerDiseaseSituation(String customerDiseaseSituation) {
        this.customerDiseaseSituation = customerDiseaseSituation;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLimosisTime() {
        return limosisTime;
    }

    /**
     * The fasting start time and the fasting reading are separate strings set independently.
     * Nothing here checks that both are present for a complete fasting entry.
     */
    public void setLimosisTime(String limosisTime) {
        this.limosisTime = limosisTime;
    }

    public String getLimosisData() {
        return limosisData;
    }

    public void setLimosisData(String limosisData) {
        this.limosisData = limosisData;
    }

    public String getFeedTime() {
        return feedTime;
    }

    /**
     * This is the start of the meal series. The 30-minute, 1-hour, 2-hour and 3-hour points that
     * follow each have a time setter and a reading setter, eight setters in all.
     */
    public void setFeedTime(String feedTime) {
        this.feedTime = feedTime;
    }

    public String getFeedThirty() {
        return feedThirty;
    }

    /**
     * feedThirty holds the 30-minute point and feedThirtyData its reading. The two are set
     * separately, so one can be null while the other is filled.
     */
    public void setFeedThirty(String feedThirty) {
        this.feedThirty = feedThirty;
    }

    public String getFeedThirtyData() {
        return feedThirtyData;
    }

    public void setFeedThirtyData(String feedThirtyData) {
        this.feedThirtyData = feedThirtyData;
    }

    public String getFeedOneHour() {
        return feedOneHour;
    }

    public void setFeedOneHour(String feedOneHour) {
        this.feedOneHour = feedOneHour;
    }

    public String getFeedOneHourData() {
        return feedOneHourData;
    }

    public void setFeedOneHourData(String feedOneHourData) {
        this.feedOneHourData = feedOneHourData;
    }

    public String getFeedTwoHour() {
        return feedTwoHour;
    }

    public void setFeedTwoHour(String feedTwoHour) {
        this.feedTwoHour = feedTwoHour;
    }

    public String getFeedTwoHourData() {
        return feedTwoHourData;
    }

    public void setFeedTwoHourData(String feedTwoHourData) {
        this.feedTwoHourData = feedTwoHourData;
    }

    public String getFeedThreeHour() {
        return feedThreeHour;
    }

    public void setFeedThreeHour(String feedThreeHour) {
        this.feedThreeHour = feedThreeHour;
    }

    public String getFeedThreeHourData() {
        return feedThreeHourData;
    }

    public void setFeedThreeHourData(String feedThreeHourData) {
        this.feedThreeHourData = feedThreeHourData;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * The user id is boxed, so it stays null if the caller never sets it; no default user is
     * supplied.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getHeadOfReport() {
        return headOfReport;
    }

    public void setHeadOfReport(String headOfReport) {
        this.headOfReport = headOfReport;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerAge() {
        return customerAge;
    }

    /**
     * Age is a String rather than a number, so no range check applies; gender is likewise stored
     * as free text.
     */
    public void setCustomerAge(String customerAge) {
        this.customerAge = customerAge;
    }

    public String getCustomerGender() {
        return customerGender;
    }

    public void setCustomerGender(String customerGender) {
        this.customerGender = customerGender;
    }

    public String getCourseOfDisease() {
        return courseOfDisease;
    }

    public void setCourseOfDisease(String courseOfDisease) {
        this.courseOfDisease = courseOfDisease;
    }

    public String getReportDate() {
        return reportDate;
    }

    /**
     * The report date is kept as a string in whatever format the caller supplies; this class
     * neither parses nor compares dates.
     */
    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }
}
