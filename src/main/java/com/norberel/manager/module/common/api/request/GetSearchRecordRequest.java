package com.norberel.manager.module.common.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Asks for the search history of one kind of search (type: 3 customer, 6 public records, 7 sport,
 * 8 medicine). The action is fixed to Action.GET_CUSTOMER_SEARCH_RECORD.
 */
public class GetSearchRecordRequest extends BaseRequest {

    private int type;

    public GetSearchRecordRequest() {
        super(Action.GET_CUSTOMER_SEARCH_RECORD);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "GetSearchRecordRequest{" +
                "type=" + type +
                "} " + super.toString();
    }
}
