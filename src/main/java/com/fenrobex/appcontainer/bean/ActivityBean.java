package com.fenrobex.appcontainer.bean;

import java.io.Serializable;

/**
 * Action a web page asks of the app (from a "cmd:" console message or the "data" url parameter):
 * its type and data.
 */
public class ActivityBean implements Serializable {

    private int type;

    private String data;

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
