package com.norberel.manager.module.records.api.bean.hba1c;

/**
 * A row of the by-day HbA1c list: a record of the day, or (title true) the day's title row, whose
 * recordTime then holds "date week". Being a HbalcBean, a record row opens the edit form as it is.
 */
public class HBA1ChildRecordBean extends HbalcBean {

    private boolean title;

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }
}
