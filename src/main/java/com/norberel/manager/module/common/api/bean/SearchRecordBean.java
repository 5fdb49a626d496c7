package com.norberel.manager.module.common.api.bean;

/**
 * One entry of the search history; searchkeys is the keyword that was searched.
 */
public class SearchRecordBean {

    private String searchkeys;

    public String getSearchkeys() {
        return searchkeys;
    }

    @Override
    public String toString() {
        return "SearchRecordBean{" +
                "searchkeys='" + searchkeys + '\'' +
                '}';
    }
}
