package com.norberel.manager.module.workbench.api.bean;

/**
 * A department row of the workbench statistics: its count (num) and, through code, level and
 * dataId, where a drill-down goes next.
 */
public class Department {

    private String code;
    private Integer dataId;
    private String level;
    private String name;
    private Integer num;

    public String getCode() {
        return code;
    }

    public Integer getDataId() {
        return dataId;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    @Override
    public String toString() {
        return "Department{" +
                "code='" + code + '\'' +
                ", dataId=" + dataId +
                ", level='" + level + '\'' +
                ", name='" + name + '\'' +
                ", num=" + num +
                '}';
    }
}
