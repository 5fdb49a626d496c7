package com.norberel.manager.component.permission;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Asks for the child menus and permissions of one menu, given by its dataId (pid). The action is
 * fixed to Action.GET_CHILDMENU_BYPARENTMENU.
 */
public class PermissionRequest extends BaseRequest {

    /**
     * dataId of the parent menu.
     */
    private int pid;

    public PermissionRequest(int pid) {
        super(Action.GET_CHILDMENU_BYPARENTMENU);
        this.pid = pid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    @Override
    public String toString() {
        return "PermissionRequest{" +
                "pid=" + pid +
                "} " + super.toString();
    }
}
