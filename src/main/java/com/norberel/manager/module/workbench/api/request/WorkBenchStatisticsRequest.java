package com.norberel.manager.module.workbench.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Asks for one workbench statistic. A build* method picks the statistic (customers, services,
 * five-point reports or nutrition reports) by setting its action; type is the period (1-based),
 * and level and pid, null at first, name the department drilled into.
 */
public class WorkBenchStatisticsRequest extends BaseRequest {
    private int type;
    private String level;
    private Integer pid;

    public WorkBenchStatisticsRequest() {
        super();
    }

    public void buildClientRequest() {
        setActId(Action.WORKBENCH_CLIENT_STATISTICS);
    }

    public void buildServiceRequest() {
        setActId(Action.WORKBENCH_SERVICE_STATISTICS);
    }

    public void buildFivePointRequest() {
        setActId(Action.WORKBENCH_FIVEPOINT_STATISTICS);
    }

    public void buildnutritionRequest() {
        setActId(Action.WORKBENCH_NUTRITION_STATISTICS);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    @Override
    public String toString() {
        return "WorkBenchStatisticsRequest{" +
                "type=" + type +
                ", level='" + level + '\'' +
                ", pid=" + pid +
                "} " + super.toString();
    }
}
