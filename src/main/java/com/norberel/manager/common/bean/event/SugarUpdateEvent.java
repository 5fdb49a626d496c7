/*
 * Carries no data, so a receiver can tell it apart only by its type.
 */
package com.norberel.manager.common.bean.event;

public class SugarUpdateEvent {
    public SugarUpdateEvent() {
        super();
    }
}
