package com.norberel.manager.module.workbench.api.bean;

/**
 * A directly managed staff member of the workbench statistics, with the count for that person.
 */
public class Person {

    private Integer dataId;
    private String name;
    private Integer num;

    public Integer getDataId() {
        return dataId;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    @Override
    public String toString() {
        return "Person{" +
                "dataId=" + dataId +
                ", name='" + name + '\'' +
                ", num=" + num +
                '}';
    }
}
