/*
 * Holds one diet report entry of a service package detail as a mutable, serializable record.
 * Callers fill it through the setters and read it back through the getters, with no checks,
 * conversions or defaults, so every field starts as null. Times, gender and state all travel as
 * plain strings exactly as set, and the two URLs are stored without any validation. No
 * serialVersionUID is declared, so the serialization runtime derives one from the class shape, and
 * adding or removing a field changes it.
 */
package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;

/**
 * 描述：服务包详情-饮食报告
 */
public class DietReportBean implements Serializable {

    /**
     * 报告名称
     */
    private String name;
    /**
     * 数据id
     */
    private Integer reportId;
    /**
     * 报告时间
     * <p>
     */
    private String reportTime;
    /**
     * 客户姓名
     * <p>
     */
    private String customName;
    /**
     * 客户性别
     * <p>
     */
    private String customGender;
    /**
     * 报告责任人
     * <p>
     */
    private String headOfReport;
    /**
     * 归属状态
     * <p>
     */
    private String attributionState;
    /**
     * 建议方案
     * <p>
     */
    private String suggestProgramme;
    /**
     * 查看报告url
     * <p>
     */
    private String nutritionReportUrl;

    /**
     * 报告图标
     */
    private String iconUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * reportId is a boxed Integer, so this returns null until a value is set, and unboxing it into
     * an int at that point throws NullPointerException.
     */
    public Integer getReportId() {
        return reportId;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCustomGender() {
        return customGender;
    }

    public void setCustomGender(String customGender) {
        this.customGender = customGender;
    }

    public String getHeadOfReport() {
        return headOfReport;
    }

    public void setHeadOfReport(String headOfReport) {
        this.headOfReport = headOfReport;
    }

    /**
     * The attribution state is kept as free text rather than an enum, so the setter accepts any
     * string, including null or an empty one.
     */
    public String getAttributionState() {
        return attributionState;
    }

    public void setAttributionState(String attributionState) {
        this.attributionState = attributionState;
    }

    public String getSuggestProgramme() {
        return suggestProgramme;
    }

    public void setSuggestProgramme(String suggestProgramme) {
        this.suggestProgramme = suggestProgramme;
    }

    public String getNutritionReportUrl() {
        return nutritionReportUrl;
    }

    public void setNutritionReportUrl(String nutritionReportUrl) {
        this.nutritionReportUrl = nutritionReportUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
