/*
 * Carries one customer's service pack between screens and to the server: the pack type, its
 * validity dates and three staff roles (health manager, doctor and dietitian). Each role is stored
 * as a separate id and name. Every field is a nullable object with its own getter and setter, so a
 * screen can fill the pack piece by piece and leave unchosen roles null. Because ids and names are
 * set independently, a caller that changes a role must set both, or the two fields describe
 * different people. toString prints all twelve fields.
 */
package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;

/**
 * 描述：客户服务包关系
 * A customer's service pack as saved: the pack type, its validity dates and the staff looking
 * after it. Serializable because it is passed in bundles and events.
 */
public class ServicePatientsRel implements Serializable {

    /**
     * dataId	数据id; null for a new pack
     */
    private Integer dataId;

    /**
     * patientId	客户id
     */
    private Integer patientId;

    /**
     * serviceId	服务包id
     */
    private Integer serviceId;

    /**
     * serviceName	服务包名称
     */
    private String serviceName;

    /**
     * startTime	开始日期 yyyy-MM-dd
     */
    private String startTime;

    /**
     * endTime	结束日期 yyyy-MM-dd
     */
    private String endTime;

    /**
     * healthManagerId	健康管理师id
     */
    private Integer healthManagerId;

    /**
     * healthManagerName	健康管理师姓名
     */
    private String healthManagerName;

    /**
     * doctorId	医生id
     */
    private Integer doctorId;

    /**
     * doctorName	医生姓名
     */
    private String doctorName;

    /**
     * dietitianId	营养师id
     */
    private Integer dietitianId;

    /**
     * dietitianName	营养师姓名
     */
    private String dietitianName;

    public Integer getDataId() {
        return dataId;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    /**
     * serviceId and serviceName are also set separately, so picking a new pack type needs both
     * setters.
     */
    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Both dates are held as text in yyyy-MM-dd form and never parsed here. That form is
     * zero-padded from year down to day, so two such strings compare in calendar order with
     * String.compareTo. Nothing here checks that startTime is not after endTime.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getHealthManagerId() {
        return healthManagerId;
    }

    public void setHealthManagerId(Integer healthManagerId) {
        this.healthManagerId = healthManagerId;
    }

    public String getHealthManagerName() {
        return healthManagerName;
    }

    public void setHealthManagerName(String healthManagerName) {
        this.healthManagerName = healthManagerName;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public Integer getDietitianId() {
        return dietitianId;
    }

    public void setDietitianId(Integer dietitianId) {
        this.dietitianId = dietitianId;
    }

    public String getDietitianName() {
        return dietitianName;
    }

    public void setDietitianName(String dietitianName) {
        this.dietitianName = dietitianName;
    }

    @Override
    public String toString() {
        // Strings print quoted and ids bare, so an unset doctorName shows as doctorName='null' and
        // an unset doctorId as doctorId=null.
        return "ServicePatientsRel{" +
                "dataId=" + dataId +
                ", patientId=" + patientId +
                ", serviceId=" + serviceId +
                ", serviceName='" + serviceName + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", healthManagerId=" + healthManagerId +
                ", healthManagerName='" + healthManagerName + '\'' +
                ", doctorId=" + doctorId +
                ", doctorName='" + doctorName + '\'' +
                ", dietitianId=" + dietitianId +
                ", dietitianName='" + dietitianName + '\'' +
                '}';
    }
}
