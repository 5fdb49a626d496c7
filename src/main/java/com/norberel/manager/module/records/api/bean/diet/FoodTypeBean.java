package com.norberel.manager.module.records.api.bean.diet;

/**
 * One option of a server dictionary: a food category (type 3) or a labour intensity (type 9).
 */
public class FoodTypeBean {

    private int key;
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
