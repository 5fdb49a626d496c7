/*
 * Wraps the service record beans of one reply in a single list field; the class only holds that
 * list and prints it.
 */
package com.norberel.manager.module.service.api.response;

import com.norberel.manager.module.service.api.bean.ServiceRecordBean;

import java.util.List;

/**
 * <p>Description: 服务记录列表
 * list stays null when the reply has none.
 */
public class ServiceRecordResponseBean {
    /**列表*/
    private List<ServiceRecordBean> list;

    public List<ServiceRecordBean> getList() {
        return list;
    }

    public void setList(List<ServiceRecordBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // A null list prints as list=null.
        return "ServiceRecordResponseBean{" +
                "list=" + list +
                '}';
    }
}
