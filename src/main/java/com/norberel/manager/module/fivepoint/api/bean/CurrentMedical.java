/*
 * Holds the current-medication part of a five-step record: an outline string plus medication
 * details grouped as a list of lists. It implements Serializable so it can be serialized as part
 * of a FivePoint.
 */
package com.norberel.manager.module.fivepoint.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 *    描述：目前用药信息
 * */
public class CurrentMedical implements Serializable {

    //用药详情列表
    private List<List<CurrentMedicalDetailBean>> currentMedicalDetailList;
    //用药大纲
    private String currentMedicalOutline;

    /**
     * The outer list holds groups and each inner list holds details; either level may be null or
     * empty, because nothing here creates or checks them.
     */
    public List<List<CurrentMedicalDetailBean>> getCurrentMedicalDetailList() {
        return currentMedicalDetailList;
    }

    public void setCurrentMedicalDetailList(List<List<CurrentMedicalDetailBean>> currentMedicalDetailList) {
        this.currentMedicalDetailList = currentMedicalDetailList;
    }

    public String getCurrentMedicalOutline() {
        return currentMedicalOutline;
    }

    public void setCurrentMedicalOutline(String currentMedicalOutline) {
        this.currentMedicalOutline = currentMedicalOutline;
    }
}
