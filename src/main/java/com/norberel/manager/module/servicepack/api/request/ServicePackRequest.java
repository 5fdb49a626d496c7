package com.norberel.manager.module.servicepack.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.bean.ServicePatientsRel;

/**
 * Request that submits one patient service relation, with its action id fixed when the object is
 * built.
 */
public class ServicePackRequest extends BaseRequest {

    private ServicePatientsRel servicePatientsRel;

    /**
     * Sets the action id to DHMS_SAVE_SERVICE_PACK before storing the relation, so each instance
     * made here targets that action. The relation is stored as given, null included, and setActId
     * can still change the action afterwards.
     */
    public ServicePackRequest(ServicePatientsRel servicePatientsRel) {
        this.setActId(ServicePackAction.DHMS_SAVE_SERVICE_PACK);
        this.setServicePatientsRel(servicePatientsRel);
    }

    public ServicePatientsRel getServicePatientsRel() {
        return servicePatientsRel;
    }

    public void setServicePatientsRel(ServicePatientsRel servicePatientsRel) {
        this.servicePatientsRel = servicePatientsRel;
    }


}
