/*
 * Request for a user's draft measurement report, covering both five-point and meal reports per its
 * note. The no-arg constructor passes the draft action up, and userId stays null until setUserId
 * is called.
 */
package com.norberel.manager.module.fivepoint.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * Description: 获取测量报告草稿（五点和随餐）
 */

public class GetDraftFivePointRequest extends BaseRequest {
    /**
     * userId (Integer)--用户id
     */
    private Integer userId;

    public GetDraftFivePointRequest() {
        super(Action.GET_DRAFT_FIVE_POINT_REPORT);
    }


    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
