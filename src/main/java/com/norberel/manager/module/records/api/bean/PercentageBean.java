package com.norberel.manager.module.records.api.bean;

/**
 * One slice of a diet analysis chart and its list row. type 1 is a meal row, type 2 a nutrient
 * row whose subName holds the grams; status is -1 low, 0 normal, 1 high.
 */
public class PercentageBean {

    private String name;
    private String subName;

    /**
     * Share in percent, as text.
     */
    private String percentage;

    private int status;
    private int type;

    /**
     * ARGB colour of the slice.
     */
    private int color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
