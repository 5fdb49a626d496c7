/*
 * Gathers the final five-step data for one record: monitoring and delivery strings, a report date,
 * one FivePointReport, a list of MedicalRecord entries and a CurrentMedical block. Every nested
 * bean also implements Serializable, so the whole object graph can be serialized together as long
 * as the List implementations held are serializable too.
 */
package com.norberel.manager.module.fivepoint.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：降糖五步最终返回数据
 */
public class FivePoint implements Serializable{

    /**
     * Dates and phone numbers are plain strings; this class neither parses nor checks any format.
     */
    private String monitoringDate;//监测日期
    private String monitoringStore;//监测门店
    private String storeMobile;//门店电话

    private String deliveryAddress;//配送地址
    private String deliveryMethod;//配送方式

    private String reportDate;//报告日期

    /**
     * The report has its own monitoringStore, deliveryAddress, deliveryMethod and storeMobile
     * fields, and nothing copies values between them and the top-level ones, so the two sets can
     * differ.
     */
    private FivePointReport report;//报告单

    //用药记录
    private List<MedicalRecord> medicalRecordDataList;

    //目前用药信息
    private CurrentMedical currentMedical;

    public String getMonitoringDate() {
        return monitoringDate;
    }

    public void setMonitoringDate(String monitoringDate) {
        this.monitoringDate = monitoringDate;
    }

    public String getMonitoringStore() {
        return monitoringStore;
    }

    public void setMonitoringStore(String monitoringStore) {
        this.monitoringStore = monitoringStore;
    }

    public String getStoreMobile() {
        return storeMobile;
    }

    public void setStoreMobile(String storeMobile) {
        this.storeMobile = storeMobile;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public FivePointReport getReport() {
        return report;
    }

    public void setReport(FivePointReport report) {
        this.report = report;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through it show up in this
     * object.
     */
    public List<MedicalRecord> getMedicalRecordDataList() {
        return medicalRecordDataList;
    }

    public void setMedicalRecordDataList(List<MedicalRecord> medicalRecordDataList) {
        this.medicalRecordDataList = medicalRecordDataList;
    }

    public CurrentMedical getCurrentMedical() {
        return currentMedical;
    }

    public void setCurrentMedical(CurrentMedical currentMedical) {
        this.currentMedical = currentMedical;
    }
}
