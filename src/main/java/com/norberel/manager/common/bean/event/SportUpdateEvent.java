package com.norberel.manager.common.bean.event;

/**
 * Posted when a sport or diet record changes, so the screens showing them reload. type is 0
 * unless set.
 */
public class SportUpdateEvent {

    private int type;

    public SportUpdateEvent() {
        super();
    }

    public void setType(int type) {
        this.type = type;
    }
}
