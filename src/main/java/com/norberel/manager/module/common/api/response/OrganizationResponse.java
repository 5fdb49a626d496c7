package com.norberel.manager.module.common.api.response;

import com.norberel.manager.common.bean.OrganizationBean;

import java.util.List;

/**
 * Wraps an organisation list. list stays null until it is set, so callers check it before
 * iterating.
 */
public class OrganizationResponse {
    private List<OrganizationBean> list;

    public List<OrganizationBean> getList() {
        return list;
    }

    public void setList(List<OrganizationBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "OrganizationResponse{" +
                "list=" + list +
                '}';
    }
}
