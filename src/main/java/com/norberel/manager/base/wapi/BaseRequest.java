/*
 * Base for API request objects. It carries the action id, an optional patient id, and the member
 * id read from AppConfig when the object is built. The user type, client and origin tags default
 * to BuildConfig values, and the getters and setters below expose each field.
 */
package com.norberel.manager.base.wapi;

import com.norberel.manager.BuildConfig;
import com.norberel.manager.base.AppConfig;

/**
 * 请求对象基类，所有请求对象必须继承此类
 */
public class BaseRequest {

    /**
     * 操作码
     */
    private int actId;

    /**
     * Boxed so it stays null until a caller sets it.
     */
    private Integer patientId;

    /**
     * 客户端提交（不用填写，默认2）
     */
    private int userType = BuildConfig.userType;

    /**
     * 登录用户id
     */
    private Integer memberId;

    /**
     * app类型，填manager
     */
    private String clientSn = BuildConfig.clientSn;

    /**
     * Defaults to BuildConfig.accessOrigin; only the setter changes it.
     */
    private String accessOrigin = BuildConfig.accessOrigin;

    public BaseRequest() {
        // The member id is read once here, which may load it through LoginDataUtil; a later login
        // change does not update requests that already exist.
        setMemberId(AppConfig.getLoginUserId());
    }
    public BaseRequest(int actId) {
        // Calls this() first so the member id is filled before actId is set.
        this();
        this.actId = actId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public String getClientSn() {
        return clientSn;
    }

    public void setClientSn(String clientSn) {
        this.clientSn = clientSn;
    }

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public String getAccessOrigin() {
        return accessOrigin;
    }

    public void setAccessOrigin(String accessOrigin) {
        this.accessOrigin = accessOrigin;
    }

    @Override
    public String toString() {
        // Lists all six fields, with clientSn and accessOrigin quoted.
        return "BaseRequest{" +
                "actId=" + actId +
                ", patientId=" + patientId +
                ", userType=" + userType +
                ", memberId=" + memberId +
                ", clientSn='" + clientSn + '\'' +
                ", accessOrigin='" + accessOrigin + '\'' +
                '}';
    }
}
