/*
 * Response wrapper holding the list of organization members; the list is stored and returned as
 * given, and stays null when never set.
 */
package com.norberel.manager.module.common.api.response;

import com.norberel.manager.common.bean.OrganizationMemberBean;

import java.util.List;

public class OrganizationMemberResponse {
    private List<OrganizationMemberBean> list;

    public List<OrganizationMemberBean> getList() {
        return list;
    }

    public void setList(List<OrganizationMemberBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "OrganizationMemberResponse{" +
                "list=" + list +
                '}';
    }
}
