/*
 * Holds one service pack type, its id and its name, as read from a reply. It has no setters or
 * constructor arguments, so no code in this class assigns the fields, and toString prints both.
 */
package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;

/**
 * 描述：服务包类型
 */
public class ServicePackCategory implements Serializable {

    /**
     * serviceId	服务包id
     */
    private Integer serviceId;

    /**
     * serviceName	服务包名称
     */
    private String serviceName;

    public Integer getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    @Override
    public String toString() {
        return "ServicePackCategory{" +
                "serviceId=" + serviceId +
                ", serviceName='" + serviceName + '\'' +
                '}';
    }
}
