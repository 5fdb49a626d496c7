/*
 * Pairs an int operation code with an optional Bundle of parameters and two further ints, msgId
 * and arg1, which are reachable only through setters. The nested Operations class lists the codes.
 */
package com.norberel.manager.common.bean.event;

import android.os.Bundle;

public class Activity2FragmentBean {
    /**
     * Public and also exposed through getParams, so callers may write it directly. It stays null
     * when the object is built with the no-argument or operation-only constructor.
     */
    public Bundle params;
    public int operation;
    /**
     * No constructor sets msgId or arg1, so both stay 0 until setMsgId or setArg1 is called.
     */
    private int msgId;
    private int arg1;

    public Activity2FragmentBean() {

    }

    public Activity2FragmentBean(int operation) {
        this.operation = operation;
    }

    public Activity2FragmentBean(Bundle params, int operation) {
        this.params = params;
        this.operation = operation;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getArg1() {
        return arg1;
    }

    public void setArg1(int arg1) {
        this.arg1 = arg1;
    }

    public Bundle getParams() {
        return params;
    }

    public void setParams(Bundle params) {
        this.params = params;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    @Override
    public String toString() {
        return "Activity2FragmentBean{" +
                "params=" + params +
                ", operation=" + operation +
                ", msgId=" + msgId +
                ", arg1=" + arg1 +
                '}';
    }

    /**
     * A non-static inner class that holds only compile-time constants, read as
     * Activity2FragmentBean.Operations.NAME without any instance. The codes 1 to 6 and 99 are all
     * distinct.
     */
    public final class Operations {
        public static final int OPERATION_PERMISSION_REQUEST_CALLBACK = 0x01;
        public static final int OPERATION_ACTIVITYRESULT = 0x02;
        public static final int OPERATION_ONACTION = 3;
        public static final int OPERATION_PAY_RESULT = 4;//支付宝的返回的支付结果
        public static final int OPERATION_OTHER = 99;

        public static final int OPERATION_DEVICE_UNBIND = 5;//通知设备取消绑定

        public static final int OPERATION_UPDATE_SERVICE_TYPE = 6;//更新类型

    }
}
