package com.norberel.manager.module.workbench.api.bean;

/**
 * One row of the workbench statistics list, built from a department or a person. Rows
 * without code cannot be drilled into; a row with dataId null or 0 shows no count.
 */
public class StatisticsItemBean {

    private String code;
    private Integer dataId;
    private String level;
    private String name;
    private Integer num;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getDataId() {
        return dataId;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    @Override
    public String toString() {
        return "StatisticsItemBean{" +
                "code='" + code + '\'' +
                ", dataId=" + dataId +
                ", level='" + level + '\'' +
                ", name='" + name + '\'' +
                ", num=" + num +
                '}';
    }
}
