package com.norberel.manager.module.servicepack.api.response;

import com.norberel.manager.module.servicepack.api.bean.HbalcIsletsFivePointBean;

import java.io.Serializable;

/**
 * Serializable record for a glycation measurement. It pairs the record and patient ids with a
 * measure time and value held as text, and nests a five-point report bean. Nothing here parses or
 * checks the strings, so readers do any conversion themselves.
 */
public class HbalcIsletsResponse implements Serializable {

    /**
     * 记录ID
     */
    private Integer dataId;
    /**
     * 患者ID
     */
    private Integer patientId;
    /**
     * 检测时间
     */
    private String measureTime;
    /**
     * 标准化糖化值
     */
    private String glycationValue;
    /**
     * 血糖五点报告	fiveReport
     */
    private HbalcIsletsFivePointBean fiveReport;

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

    public String getMeasureTime() {
        return measureTime;
    }

    /**
     * Kept as text, so it is not checked against any date pattern here.
     */
    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public String getGlycationValue() {
        return glycationValue;
    }

    /**
     * Kept as a String rather than a number, so formatting such as decimal places is kept exactly
     * as received.
     */
    public void setGlycationValue(String glycationValue) {
        this.glycationValue = glycationValue;
    }

    public HbalcIsletsFivePointBean getFiveReport() {
        return fiveReport;
    }

    public void setFiveReport(HbalcIsletsFivePointBean fiveReport) {
        this.fiveReport = fiveReport;
    }


}
