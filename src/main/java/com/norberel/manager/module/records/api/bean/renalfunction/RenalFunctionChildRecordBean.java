package com.norberel.manager.module.records.api.bean.renalfunction;

/**
 * A row of the by-day renal function list: a record of the day, or (title true) the day's title
 * row, whose recordTime then holds "date week". Being a RenalFunctionBean, a record row opens the
 * edit form as it is.
 */
public class RenalFunctionChildRecordBean extends RenalFunctionBean {

    private boolean title;

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }
}
