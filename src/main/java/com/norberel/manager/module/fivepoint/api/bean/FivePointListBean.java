/*
 * Wraps the FivePointInfoBean items returned by doFivePointListRequest; the list stays null until
 * it is set or filled in.
 */
package com.norberel.manager.module.fivepoint.api.bean;

import java.util.List;

/**
 * 降糖五步列表bean
 */
public class FivePointListBean {
    private List<FivePointInfoBean> list;

    public List<FivePointInfoBean> getList() {
        return list;
    }

    public void setList(List<FivePointInfoBean> list) {
        this.list = list;
    }
}
