/*
 * Read-only holder of an organisation's id, name and tenant id, with toString listing all three.
 */
package com.norberel.manager.common.bean;

/**
 * One organisation (store) of the organisation list.
 */
public class OrganizationBean {

    private int dataId;
    private String name;
    /**
     * Kept as a String here, while DictionItemBean holds tenantId as an int.
     */
    private String tenantId;

    public int getDataId() {
        return dataId;
    }

    public String getName() {
        return name;
    }

    public String getTenantId() {
        return tenantId;
    }

    @Override
    public String toString() {
        return "OrganizationBean{" +
                "dataId=" + dataId +
                ", name='" + name + '\'' +
                ", tenantId='" + tenantId + '\'' +
                '}';
    }
}
