/*
 * Request body for the client update check. It adds the app's version name, version code and
 * channel to the fields of the base request.
 */
package com.norberel.manager.module.mine.api.request;

import com.norberel.manager.BuildConfig;
import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

public class ClientUpdateRequestBean extends BaseRequest {

    /**
     * Fills the three version fields from the build config and sets the action id to
     * GET_CLIENT_UPDATE. SystemSettingsPresenter uses that id as the callback tag and matches the
     * response against it.
     */
    public ClientUpdateRequestBean(){
        // version name, version code, channel
        this(BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE, BuildConfig.channelID);
        setActId(Action.GET_CLIENT_UPDATE);
    }

    /**
     * Unlike the no-argument constructor, this leaves the action id unset, so callers must set it
     * before the id is used as a tag.
     */
    public ClientUpdateRequestBean(String version, int versionCode, int channel) {
        this.version = version;
        this.versionCode = versionCode;
        this.channel = channel;
    }

    /**
     * Sets the action id and patient id through the base request's setters, then sets the three
     * version fields through this class's setters.
     */
    public ClientUpdateRequestBean(int patientId, int organId, String version, int versionCode, int channel, int actId) {
        setActId(actId);
        setPatientId(patientId);
        setVersion(version);
        setChannel(channel);
        setVersionCode(versionCode);
    }

    private String version;
    private int versionCode;
    private int channel;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getVersion(){
        return version;
    }
    public int getVersionCode() {
        return versionCode;
    }
    public int getChannel() {
        return channel;
    }
}
