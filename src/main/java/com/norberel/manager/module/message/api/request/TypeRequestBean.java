package com.norberel.manager.module.message.api.request;

import com.norberel.manager.base.wapi.BaseRequest;

/**
 * Request that names one kind of message (type: 1 sugar, 2 blood pressure, 3 HbA1c), for example
 * to mark that kind as read. The caller passes the actId.
 */
public class TypeRequestBean extends BaseRequest {

    private int type;

    public TypeRequestBean(int actId, int type) {
        super(actId);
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
        return "TypeRequestBean{" +
                "type=" + type +
                "} " + super.toString();
    }
}
