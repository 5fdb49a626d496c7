/*
 * Flat holder for one five-step report sheet: customer details, disease notes, ratio and point
 * values for the disputed and undisputed periods, and readings grouped into a four-stage layout of
 * time, data and result triples, plus two data-only fields. Every value is a field with a plain
 * getter and setter; none of them validates, converts or links values, so any field may be null.
 * Height, weight, ratios and readings are held as strings, while the id, gender, age and status
 * use boxed Integers.
 */
package com.norberel.manager.module.fivepoint.api.bean;

import java.io.Serializable;

/**
 * 描述：降糖五步报告单
 */
public class FivePointReport  implements Serializable{
    /**
     * dataId is a boxed Integer, so an absent id stays null instead of defaulting to 0.
     */
    private Integer dataId;//降糖五步id
    private String headOfReport;//报告单
    private String monitoringStore;//监测门店
    private String deliveryAddress;//配送地址
    private String deliveryMethod;//配送方式

    /**
     * patientId is a String while dataId is an Integer, so the two ids can't be compared directly.
     */
    private String patientId;//患者id
    private String customerName;//客户姓名
    private String customerMobile;//客户电话
    private Integer customerGender;//客户性别
    private Integer customerAge;//客户年龄
    /**
     * Height and weight are strings, so any unit or number format passes through as given; parse
     * them before doing arithmetic.
     */
    private String customerHeight;//客户身高
    private String customerWeight;//客户体重
    private String customerAddress;//客户地址

    private String customerDiseaseSituation;//客户病症及血糖状况
    private String courseOfDisease;//患病历程


    /**
     * These ratio values are kept as strings exactly as given, with no range check, so nothing
     * forces them to add up to any total.
     */
    private String debatableTimePer;//争议时间段占比
    private String unDebatableTimePer;//非争议时间段占比

    /**
     * The B-point value for the disputed period has a result comment next to it, while the
     * undisputed one has no matching result field.
     */
    private String debatableDegreePer;//争议时间B点
    private String debatableDegreeResult;//争议时间评论
    private String unDebatableDegreePer;//非争议时间B点

    //四段式
    private String limosisTime;//空腹时间
    /**
     * Each checkpoint has a time field here and matching data and result fields further down;
     * filling one of the three does not fill the others.
     */
    private String feedTime;//进食时间
    private String feedThirty;//餐后半小时
    private String feedOneHour;//餐后一小时
    private String feedTwoHour;//餐后两小时
    private String feedThreeHour;//餐后三小时

    /**
     * Data and result are separate strings, so a reading and its verdict can disagree; nothing
     * here derives the result from the data.
     */
    private String limosisData;//空腹数据
    private String limosisResult;//空腹结果
    private String feedData;//进食数据
    private String feedResult;//进食结果

    private String feedThirtyData;//餐后半小时数据
    private String feedThirtyResult;//餐后半小时结果

    private String feedOneHourData;//餐后一小时数据
    private String feedOneHourResult;//餐后一小时结果

    private String feedTwoHourData;//餐后两小时数据
    private String feedTwoHourResult;//餐后两小时结果

    private String feedThreeHourData;//餐后三小时数据
    private String feedThreeHourResult;//餐后三小时结果

    //争议时间段四段式
    private String debatableTime;//争议时间段
    /**
     * debatableTime names the disputed period, and its verdict is held separately in this field.
     */
    private String debatableTimeResult;//争议点结果


    private String remark;//备注
    private String projectNumber;//项目编号
    /**
     * status is a boxed Integer whose codes aren't defined in this class; null means no status was
     * set.
     */
    private Integer status;//状态

    //两段式
    private String feedNinetyData;
    /**
     * These two data fields have no time or result counterparts, unlike the four-stage checkpoints
     * above.
     */
    private String feedTwoAndHalfData;


    /**
     * The setter and getter only assign and return; no copy, trim or null check is made.
     */
    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    public Integer getDataId() {
        return dataId;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    /**
     * deliveryAddress, deliveryMethod, monitoringStore and storeMobile repeat fields of FivePoint;
     * each object keeps its own value and no code here keeps them in sync.
     */
    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    /**
     * Java allows a field to be declared after methods; where it sits in the class does not change
     * how it is read or written.
     */
    private String storeMobile;//门店电话


    public void setStoreMobile(String storeMobile) {
        this.storeMobile = storeMobile;
    }

    public String getStoreMobile() {
        return storeMobile;
    }



    public void setMonitoringStore(String monitoringStore) {
        this.monitoringStore = monitoringStore;
    }

    public String getMonitoringStore() {
        return monitoringStore;
    }



    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }



    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * Customer name and mobile are stored as given; the mobile number is a String, so leading
     * zeros and separators are kept.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    /**
     * Age and gender are boxed Integers; unboxing either one while it is null throws
     * NullPointerException.
     */
    public void setCustomerAge(Integer customerAge) {
        this.customerAge = customerAge;
    }

    public Integer getCustomerAge() {
        return customerAge;
    }

    /**
     * The gender code's values are not defined in this class.
     */
    public void setCustomerGender(Integer customerGender) {
        this.customerGender = customerGender;
    }

    public Integer getCustomerGender() {
        return customerGender;
    }

    public void setCustomerHeight(String customerHeight) {
        this.customerHeight = customerHeight;
    }

    public String getCustomerHeight() {
        return customerHeight;
    }

    public void setCustomerWeight(String customerWeight) {
        this.customerWeight = customerWeight;
    }

    public String getCustomerWeight() {
        return customerWeight;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerDiseaseSituation(String customerDiseaseSituation) {
        this.customerDiseaseSituation = customerDiseaseSituation;
    }

    public String getCustomerDiseaseSituation() {
        return customerDiseaseSituation;
    }

    /**
     * Disease course and situation are free text with no length limit here.
     */
    public void setCourseOfDisease(String courseOfDisease) {
        this.courseOfDisease = courseOfDisease;
    }

    public String getCourseOfDisease() {
        return courseOfDisease;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * headOfReport is a free-form string set independently of the other fields.
     */
    public void setHeadOfReport(String headOfReport) {
        this.headOfReport = headOfReport;
    }

    public String getHeadOfReport() {
        return headOfReport;
    }

    public void setLimosisData(String limosisData) {
        this.limosisData = limosisData;
    }

    public String getLimosisData() {
        return limosisData;
    }

    public void setLimosisResult(String limosisResult) {
        this.limosisResult = limosisResult;
    }

    public String getLimosisResult() {
        return limosisResult;
    }

    public void setFeedData(String feedData) {
        this.feedData = feedData;
    }

    public String getFeedData() {
        return feedData;
    }

    public void setFeedResult(String feedResult) {
        this.feedResult = feedResult;
    }

    public String getFeedResult() {
        return feedResult;
    }

    public void setFeedThirtyData(String feedThirtyData) {
        this.feedThirtyData = feedThirtyData;
    }

    public String getFeedThirtyData() {
        return feedThirtyData;
    }

    public void setFeedThirtyResult(String feedThirtyResult) {
        this.feedThirtyResult = feedThirtyResult;
    }

    public String getFeedThirtyResult() {
        return feedThirtyResult;
    }

    /**
     * Each post-meal checkpoint, from half an hour through three hours, pairs a data getter with a
     * result getter in this same order.
     */
    public void setFeedOneHourData(String feedOneHourData) {
        this.feedOneHourData = feedOneHourData;
    }

    public String getFeedOneHourData() {
        return feedOneHourData;
    }

    public void setFeedOneHourResult(String feedOneHourResult) {
        this.feedOneHourResult = feedOneHourResult;
    }

    public String getFeedOneHourResult() {
        return feedOneHourResult;
    }

    public void setFeedTwoHourData(String feedTwoHourData) {
        this.feedTwoHourData = feedTwoHourData;
    }

    public String getFeedTwoHourData() {
        return feedTwoHourData;
    }

    public void setFeedTwoHourResult(String feedTwoHourResult) {
        this.feedTwoHourResult = feedTwoHourResult;
    }

    public String getFeedTwoHourResult() {
        return feedTwoHourResult;
    }

    public void setFeedThreeHourData(String feedThreeHourData) {
        this.feedThreeHourData = feedThreeHourData;
    }

    public String getFeedThreeHourData() {
        return feedThreeHourData;
    }

    public void setFeedThreeHourResult(String feedThreeHourResult) {
        this.feedThreeHourResult = feedThreeHourResult;
    }

    public String getFeedThreeHourResult() {
        return feedThreeHourResult;
    }

    /**
     * debatableTimeResult pairs with debatableTime; setting one leaves the other unchanged.
     */
    public void setDebatableTimeResult(String debatableTimeResult) {
        this.debatableTimeResult = debatableTimeResult;
    }

    public String getDebatableTimeResult() {
        return debatableTimeResult;
    }

    public void setDebatableTime(String debatableTime) {
        this.debatableTime = debatableTime;
    }

    public String getDebatableTime() {
        return debatableTime;
    }

    public void setDebatableTimePer(String debatableTimePer) {
        this.debatableTimePer = debatableTimePer;
    }

    public String getDebatableTimePer() {
        return debatableTimePer;
    }

    public void setUnDebatableTimePer(String unDebatableTimePer) {
        this.unDebatableTimePer = unDebatableTimePer;
    }

    public String getUnDebatableTimePer() {
        return unDebatableTimePer;
    }

    public void setDebatableDegreeResult(String debatableDegreeResult) {
        this.debatableDegreeResult = debatableDegreeResult;
    }

    public String getDebatableDegreeResult() {
        return debatableDegreeResult;
    }

    /**
     * debatableDegreePer and unDebatableDegreePer are set independently; nothing ensures both are
     * present together.
     */
    public void setDebatableDegreePer(String debatableDegreePer) {
        this.debatableDegreePer = debatableDegreePer;
    }

    public String getDebatableDegreePer() {
        return debatableDegreePer;
    }

    public void setUnDebatableDegreePer(String unDebatableDegreePer) {
        this.unDebatableDegreePer = unDebatableDegreePer;
    }

    public String getUnDebatableDegreePer() {
        return unDebatableDegreePer;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * The two data-only getters return null unless set, since no default is assigned.
     */
    public void setFeedNinetyData(String feedNinetyData) {
        this.feedNinetyData = feedNinetyData;
    }

    public String getFeedNinetyData() {
        return feedNinetyData;
    }

    public void setFeedTwoAndHalfData(String feedTwoAndHalfData) {
        this.feedTwoAndHalfData = feedTwoAndHalfData;
    }

    public String getFeedTwoAndHalfData() {
        return feedTwoAndHalfData;
    }

    /**
     * The time accessors for the four-stage checkpoints sit at the end of the class but follow the
     * same plain pattern as the data and result accessors.
     */
    public String getLimosisTime() {
        return limosisTime;
    }

    public void setLimosisTime(String limosisTime) {
        this.limosisTime = limosisTime;
    }

    public String getFeedTime() {
        return feedTime;
    }

    public void setFeedTime(String feedTime) {
        this.feedTime = feedTime;
    }

    public String getFeedThirty() {
        return feedThirty;
    }

    public void setFeedThirty(String feedThirty) {
        this.feedThirty = feedThirty;
    }

    public String getFeedOneHour() {
        return feedOneHour;
    }

    public void setFeedOneHour(String feedOneHour) {
        this.feedOneHour = feedOneHour;
    }

    public String getFeedTwoHour() {
        return feedTwoHour;
    }

    public void setFeedTwoHour(String feedTwoHour) {
        this.feedTwoHour = feedTwoHour;
    }

    public String getFeedThreeHour() {
        return feedThreeHour;
    }

    public void setFeedThreeHour(String feedThreeHour) {
        this.feedThreeHour = feedThreeHour;
    }
}
