package com.norberel.manager.module.servicepack.api.response;

import com.norberel.manager.module.servicepack.api.bean.ProcessGroupDetail;
import com.norberel.manager.module.servicepack.api.bean.ServicePackInfo;

import java.util.ArrayList;

/**
 * Pairs a service pack's info with the list of its process group details. Unlike the other
 * response types, it does not implement Serializable. toString prints both parts for logging.
 */
public class ServicePackDetailResponse {

    private ServicePackInfo servicePackage;

    private ArrayList<ProcessGroupDetail> processGroupDetailList;

    public ServicePackInfo getServicePackage() {
        return servicePackage;
    }

    public void setServicePackage(ServicePackInfo servicePackage) {
        this.servicePackage = servicePackage;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits the caller makes change this
     * response.
     */
    public ArrayList<ProcessGroupDetail> getProcessGroupDetailList() {
        return processGroupDetailList;
    }

    public void setProcessGroupDetailList(ArrayList<ProcessGroupDetail> processGroupDetailList) {
        this.processGroupDetailList = processGroupDetailList;
    }

    /**
     * Built by string concatenation, so a null field prints as "null" and the list prints each
     * element's toString in order, for example "[a, b]".
     */
    @Override
    public String toString() {
        return "ServicePackDetailResponse{" +
                "servicePackage=" + servicePackage +
                ", processGroupDetailList=" + processGroupDetailList +
                '}';
    }
}
