/*
 * Holds one update-check result: whether an update exists, the server version, the download URL,
 * whether the update is mandatory, and the release notes. copyFrom, setData and getData move all
 * five fields between instances. getData hands out a fresh copy, so changing the copy never
 * changes this object. Every field is an immutable type, so a copy shares no mutable state with
 * its source.
 */
package com.norberel.manager.module.mine.api.bean;

import java.io.Serializable;

public class ClientUpdateBean  implements Serializable {

    /**
     * This is a boxed Integer, so it may be null. Any caller that compares it to a number unboxes
     * it and needs it set first.
     */
    private Integer isUpdate;
    private String serverVersion;
    private String updateUrl;
    /**
     * SystemSettingsPresenter treats 0 as an optional update and any other value as mandatory. The
     * comparison unboxes the value, so it must be non-null there.
     */
    private Integer isMust;
    private String remark;

    public ClientUpdateBean() {
    }

    public ClientUpdateBean(Integer isUpdate,String serverVersion, String updateUrl, Integer isMust, String remark) {
        this.isUpdate = isUpdate;
        this.serverVersion = serverVersion;
        this.updateUrl = updateUrl;
        this.isMust = isMust;
        this.remark = remark;
    }

    /**
     * Copies field by field, and mine must be non-null. Because every field is immutable, this
     * object shares nothing that can change with mine afterwards.
     */
    public void copyFrom(ClientUpdateBean mine){
        this.isUpdate = mine.isUpdate;
        this.serverVersion = mine.serverVersion;
        this.updateUrl = mine.updateUrl;
        this.isMust = mine.isMust;
        this.remark = mine.remark;
    }

    /**
     *  同 copyFrom
     * @param mine
     */
    public void setData(ClientUpdateBean mine){
        copyFrom(mine);
    }

    /**
     * Returns a new instance instead of this, so callers get a snapshot of the current values.
     */
    public ClientUpdateBean getData(){
        ClientUpdateBean bean = new ClientUpdateBean();
        bean.copyFrom(this);
        return bean;
    }


    public void setIsUpdate(Integer isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setIsMust(Integer isMust) {
        this.isMust = isMust;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getIsUpdate() {
        return isUpdate;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public Integer getIsMust() {
        return isMust;
    }

    public String getRemark() {
        return remark;
    }


}
