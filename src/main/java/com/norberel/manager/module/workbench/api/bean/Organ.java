package com.norberel.manager.module.workbench.api.bean;

/**
 * One organisation of the organisation tree. level is its depth (1 is the top) and pid the
 * dataId of its parent.
 */
public class Organ {

    private Integer dataId;
    private String name;
    private int level;
    private int pid;

    public Integer getDataId() {
        return dataId;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public int getPid() {
        return pid;
    }

    @Override
    public String toString() {
        return "Organ{" +
                "dataId=" + dataId +
                ", name='" + name + '\'' +
                ", level=" + level +
                ", pid=" + pid +
                '}';
    }
}
