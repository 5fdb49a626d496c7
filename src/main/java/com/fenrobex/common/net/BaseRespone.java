package com.fenrobex.common.net;

/**
 * Reply envelope shared by every API call: the server's result code and its message. Gson fills
 * the fields by name from the reply JSON.
 */
public class BaseRespone {

    /**
     * Result code sent by the server.
     */
    private int code;

    /**
     * Message sent by the server.
     */
    private String msg;

    /**
     * Error message sent by the server on a failure.
     */
    private String errMsg;

    public BaseRespone() {
    }

    public BaseRespone(String message, int code) {
        this.msg = message;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The error message, or the plain message when the server sent no error message.
     */
    public String getErrMsg() {
        return errMsg != null ? errMsg : msg;
    }

    @Override
    public String toString() {
        return "BaseRespone{" + "code=" + code + ", msg='" + msg + '\'' + ", errMsg='" + errMsg + '\'' + '}';
    }
}
