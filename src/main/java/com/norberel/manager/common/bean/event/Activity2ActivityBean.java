package com.norberel.manager.common.bean.event;

import android.os.Bundle;

/**
 * EventBus message from one activity to another. eventType says what happened; bundle holds the
 * data and is null unless set.
 */
public class Activity2ActivityBean {

    private int eventType;
    private Bundle bundle;

    public Activity2ActivityBean() {
    }

    public Activity2ActivityBean(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public String toString() {
        return "Activity2ActivityBean{" +
                "eventType=" + eventType +
                ", bundle=" + bundle +
                '}';
    }
}
