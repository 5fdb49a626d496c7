/*
 * Carries the task summary of a service package: a status object with completed, pending and total
 * counts, and a list of pending task groups, each with a count, a name and a page code. The counts
 * are stored as set, so nothing here keeps completeNum plus unCompleteNum equal to taskTotalNum.
 */
package com.norberel.manager.module.servicepack.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：服务包任务概况
 */
public class ServicePackTaskPreviewBean implements Serializable {

    /**
     * serviceTaskStatus 实体
     */
    private ServiceTaskStatus serviceTaskStatus;

    /**
     * unCompleteTask list
     */
    private List<UnCompleteTask> unCompleteTask;

    public ServiceTaskStatus getServiceTaskStatus() {
        return serviceTaskStatus;
    }

    public void setServiceTaskStatus(ServiceTaskStatus serviceTaskStatus) {
        this.serviceTaskStatus = serviceTaskStatus;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean;
     * it is null until set.
     */
    public List<UnCompleteTask> getUnCompleteTask() {
        return unCompleteTask;
    }

    public void setUnCompleteTask(List<UnCompleteTask> unCompleteTask) {
        this.unCompleteTask = unCompleteTask;
    }

    /**
     * ServiceTaskStatus and UnCompleteTask are non-static inner classes, so each instance needs an
     * enclosing ServicePackTaskPreviewBean. Create one as outer.new ServiceTaskStatus();
     * serialization carries that enclosing bean along.
     */
    public class ServiceTaskStatus implements Serializable {

        /**
         * 已完成任务数量
         */
        private Integer completeNum;
        /**
         * 待完成任务
         */
        private Integer unCompleteNum;

        /**
         * 任务总数
         */
        private Integer taskTotalNum;

        public Integer getCompleteNum() {
            return completeNum;
        }

        public void setCompleteNum(Integer completeNum) {
            this.completeNum = completeNum;
        }

        public Integer getTaskTotalNum() {
            return taskTotalNum;
        }

        public void setTaskTotalNum(Integer taskTotalNum) {
            this.taskTotalNum = taskTotalNum;
        }

        public Integer getUnCompleteNum() {
            return unCompleteNum;
        }

        public void setUnCompleteNum(Integer unCompleteNum) {
            this.unCompleteNum = unCompleteNum;
        }
    }

    public class UnCompleteTask implements Serializable {

        private Integer num;
        private String codeName;
        private String pageCode;

        /**
         * num is boxed, so a group without a count returns null here.
         */
        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }

        public String getPageCode() {
            return pageCode;
        }

        public void setPageCode(String pageCode) {
            this.pageCode = pageCode;
        }
    }


}
