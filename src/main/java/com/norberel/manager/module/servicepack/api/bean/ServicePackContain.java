/*
 * Wraps a list of service package list entries so that a response can carry them under a single
 * list field.
 */
package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;
import java.util.List;

public class ServicePackContain implements Serializable {

    private List<ServicePackListBean> list;

    public List<ServicePackListBean> getList() {
        return list;
    }

    public void setList(List<ServicePackListBean> list) {
        this.list = list;
    }
}
