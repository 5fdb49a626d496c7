/*
 * Plain data holder for one organization entry in a level hierarchy: its numeric level, level
 * label, name, id and parent id. It has getters, setters and a toString that lists every field.
 * Nothing here checks values or links entries to each other; the parent id only refers to another
 * entry's id by value.
 */
package com.norberel.manager.module.main.api.bean;

public class OrganLevel {

//          level：机构等级。
//          organLevel：机构等级说明。
//          organName：机构名称。
//          organId：    机构id。
//          organParentId：机构上级id。

    private int level;
    private String organLevel;
    private String organName;
    /**
     * Ids are primitive ints, so an unset id reads as 0 and cannot be told apart from an id of 0.
     */
    private int organId;
    private int organParentId;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getOrganLevel() {
        return organLevel;
    }

    public void setOrganLevel(String organLevel) {
        this.organLevel = organLevel;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public int getOrganId() {
        return organId;
    }

    public void setOrganId(int organId) {
        this.organId = organId;
    }

    public int getOrganParentId() {
        return organParentId;
    }

    public void setOrganParentId(int organParentId) {
        this.organParentId = organParentId;
    }

    @Override
    public String toString() {
        return "OrganLevel{" + "level=" + level + ", organLevel='" + organLevel + '\'' + ", organName='"
                + organName + '\'' + ", organId=" + organId + ", organParentId=" + organParentId + '}';
    }
}
