/*
 * Carries the counts shown on the service package home view: a map from state key to count, and a
 * nested overview with total, monthly and weekly additions. Both top-level fields are set and
 * returned by reference, so changes made to the returned map are seen by the bean.
 */
package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 描述：服务包首页-服务包数量相关信息
 */
public class ServicePackPreviewBean implements Serializable {

    /**
     * servicePackageStatus	服务包状态
     * <p>
     */
    private Map<String, Integer> servicePackageStatus;

    /**
     * servicePackageOverview	服务包概述
     * <p>
     */
    private ServicePackageOverview servicePackageOverview;

    public Map<String, Integer> getServicePackageStatus() {
        return servicePackageStatus;
    }

    public void setServicePackageStatus(Map<String, Integer> servicePackageStatus) {
        this.servicePackageStatus = servicePackageStatus;
    }

    public ServicePackageOverview getServicePackageOverview() {
        return servicePackageOverview;
    }

    public void setServicePackageOverview(ServicePackageOverview servicePackageOverview) {
        this.servicePackageOverview = servicePackageOverview;
    }

    /**
     * ServicePackageOverview is a non-static inner class, so each instance is tied to an enclosing
     * ServicePackPreviewBean and must be created as outer.new ServicePackageOverview().
     * Serializing it also serializes that enclosing bean.
     */
    public class ServicePackageOverview implements Serializable {

        /**
         * totalNum	服务包总数量
         * <p>
         */
        private Integer totalNum;
        /**
         * monthAddNum	本月添加数量
         * <p>
         */
        private Integer monthAddNum;
        /**
         * weekAddNum	本周添加数量
         * <p>
         */
        private Integer weekAddNum;

        /**
         * All three counts are boxed, so any of them can be null when the source left it unset.
         */
        public Integer getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public Integer getMonthAddNum() {
            return monthAddNum;
        }

        public void setMonthAddNum(Integer monthAddNum) {
            this.monthAddNum = monthAddNum;
        }

        public Integer getWeekAddNum() {
            return weekAddNum;
        }

        public void setWeekAddNum(Integer weekAddNum) {
            this.weekAddNum = weekAddNum;
        }
    }

}
