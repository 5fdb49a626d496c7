package com.norberel.manager.module.common.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Clears the search history of one kind of search (same type codes as GetSearchRecordRequest).
 * The action is fixed to Action.DELETE_CUSTOMER_SEARCH_RECORD.
 */
public class DeleteSearchRecordRequest extends BaseRequest {

    private int type;

    public DeleteSearchRecordRequest(int type) {
        super(Action.DELETE_CUSTOMER_SEARCH_RECORD);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "DeleteSearchRecordRequest{" +
                "type=" + type +
                "} " + super.toString();
    }
}
