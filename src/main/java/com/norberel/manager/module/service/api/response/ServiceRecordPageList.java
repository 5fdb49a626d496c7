package com.norberel.manager.module.service.api.response;

import com.norberel.manager.module.service.api.bean.ServiceRecordBean;

import java.util.List;

/**
 * <p>Description: 服务记录分页列表
 */
public class ServiceRecordPageList {
    /**列表*/
    private List<ServiceRecordBean> list;

    /**
     *  获取 列表
     * @return list 列表
     */
    public List<ServiceRecordBean> getList() {
        // Returns the stored list itself, not a copy, so changes made through it show up in this
        // page list.
        return list;
    }

    /**
     *  设置 列表
     *  @param list 列表
     */
    public void setList(List<ServiceRecordBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "ServiceRecordPageList{" +
                "list=" + list +
                '}';
    }
}
