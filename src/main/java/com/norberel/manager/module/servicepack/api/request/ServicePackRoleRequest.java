package com.norberel.manager.module.servicepack.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.servicepack.api.ServicePackAction;

/**
 * Looks up the staff who can take one role in a service pack (type: 1 doctor, 3 dietitian),
 * optionally filtered by mobile or by member name. The action is fixed to
 * ServicePackAction.DHMS_SERVICE_PACK_ROLE.
 */
public class ServicePackRoleRequest extends BaseRequest {

    /**
     * 角色类型
     */
    private int type;

    private String mobile;

    private String memberName;

    public ServicePackRoleRequest(int type) {
        super(ServicePackAction.DHMS_SERVICE_PACK_ROLE);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    @Override
    public String toString() {
        return "ServicePackRoleRequest{" +
                "type=" + type +
                ", mobile='" + mobile + '\'' +
                ", memberName='" + memberName + '\'' +
                "} " + super.toString();
    }
}
