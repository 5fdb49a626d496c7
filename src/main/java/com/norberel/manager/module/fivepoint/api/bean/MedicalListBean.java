/*
 * Wraps the list of MedicalInfoBean templates returned by doMedicalListRequest in FivePointApi.
 */
package com.norberel.manager.module.fivepoint.api.bean;

import java.util.List;

public class MedicalListBean {
    private List<MedicalInfoBean> list;

    public List<MedicalInfoBean> getList() {
        return list;
    }

    public void setList(List<MedicalInfoBean> list) {
        this.list = list;
    }
}
