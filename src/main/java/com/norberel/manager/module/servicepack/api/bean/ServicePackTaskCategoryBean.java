package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;

/**
 * 描述：服务包任务类型
 * codeName is the task type's name, pageCode the node page it belongs to.
 */
public class ServicePackTaskCategoryBean implements Serializable {

    private String codeName;
    private String pageCode;

    public String getCodeName() {
        return codeName;
    }

    public String getPageCode() {
        return pageCode;
    }

    @Override
    public String toString() {
        return "ServicePackTaskCategoryBean{" +
                "codeName='" + codeName + '\'' +
                ", pageCode='" + pageCode + '\'' +
                '}';
    }
}
