package com.norberel.manager.module.records.api.bean.bloodfat;

/**
 * A row of the by-day blood fat list: a record of the day, or (title true) the day's title row,
 * whose recordTime then holds "date week". Being a BloodFatCurBean, a record row opens the edit
 * form as it is.
 */
public class BloodFatChildRecordBean extends BloodFatCurBean {

    private boolean title;

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }
}
