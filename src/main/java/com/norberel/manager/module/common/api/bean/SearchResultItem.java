package com.norberel.manager.module.common.api.bean;

/**
 * One row of a sport or medicine search result: id of the item, its name, a description line and
 * a type (the medicine's use mode; 0 for sports).
 */
public class SearchResultItem {

    private int id;
    private String name;
    private String desc;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SearchResultItem{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", type=" + type +
                '}';
    }
}
