package com.norberel.manager.module.service.api.response;

/**
 * <p>Description: 服务记录统计
 */
public class ServiceRecordStatisticsBean {
    /**服务记录总数*/
    private int serviceCount;
    /**服务患者总数*/
    private int patientCount;
    /**服务记录分页列表*/
    private ServiceRecordPageList pageList;

    /**
     *  获取 服务记录总数
     * @return serviceCount 服务记录总数
     */
    public int getServiceCount() {
        // Counts are primitive ints, so an unset count reads as 0, not null. A zero here cannot be
        // told apart from missing data.
        return serviceCount;
    }

    /**
     *  设置 服务记录总数
     *  @param serviceCount 服务记录总数
     */
    public void setServiceCount(int serviceCount) {
        this.serviceCount = serviceCount;
    }

    /**
     *  获取 服务患者总数
     * @return patientCount 服务患者总数
     */
    public int getPatientCount() {
        return patientCount;
    }

    /**
     *  设置 服务患者总数
     *  @param patientCount 服务患者总数
     */
    public void setPatientCount(int patientCount) {
        this.patientCount = patientCount;
    }

    /**
     *  获取 服务记录分页列表
     * @return pageList 服务记录分页列表
     */
    public ServiceRecordPageList getPageList() {
        // Null until setPageList is called, so check it before reading its list.
        return pageList;
    }

    /**
     *  设置 服务记录分页列表
     *  @param pageList 服务记录分页列表
     */
    public void setPageList(ServiceRecordPageList pageList) {
        this.pageList = pageList;
    }

    @Override
    public String toString() {
        return "ServiceRecordStatisticsBean{" +
                "serviceCount=" + serviceCount +
                ", patientCount=" + patientCount +
                ", pageList=" + pageList +
                '}';
    }
}
