/*
 * Response holding only a record id, which is null until set; it implements Serializable directly
 * rather than extending BaseRespone.
 */
package com.norberel.manager.module.fivepoint.api.response;

import java.io.Serializable;

/**
 * Description: 五点测量信息返回
 */

public class FivePointInfoResponse  implements Serializable {

    /**
     * dataId (int)--诊断记录ID
     */
    private Integer dataId;

    public Integer getDataId() {
        return dataId;
    }

    public void setDataId(Integer dataId) {
        this.dataId = dataId;
    }
}
