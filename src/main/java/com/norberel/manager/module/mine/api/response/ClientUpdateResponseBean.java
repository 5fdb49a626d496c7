/*
 * Response to the update check. It carries the base response fields plus one nested
 * ClientUpdateBean, which SystemSettingsPresenter reads through getUpdate.
 */
package com.norberel.manager.module.mine.api.response;

import com.fenrobex.common.net.BaseRespone;
import com.norberel.manager.module.mine.api.bean.ClientUpdateBean;

public class ClientUpdateResponseBean extends BaseRespone {
    private ClientUpdateBean update;

    public ClientUpdateBean getUpdate() {
        return update;
    }

    public void setUpdate(ClientUpdateBean update) {
        this.update = update;
    }

    /**
     * Appends super.toString() so a single log line shows the update and the base fields together.
     */
    @Override
    public String toString() {
        return "ClientUpdateResponseBean{" +
                "update=" + update +
                "} " + super.toString();
    }
}
