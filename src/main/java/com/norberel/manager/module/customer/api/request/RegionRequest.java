/*
 * Asks for the child regions of one parent id under the region action. The flag limits the result
 * to merchants, and the reply is a list of RegionBean. The Boolean field's accessors are named
 * getShop and setShop, which is what a maintainer must call.
 */
package com.norberel.manager.module.customer.api.request;

import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.common.constant.Action;

/**
 * 获取下一级区域请求
 */
public class RegionRequest extends BaseRequest {


    private Integer parentId;
    /**
     * A boxed Boolean, so it may be null as well as true or false.
     */
    private Boolean isShop; //是否只查询商家


    public RegionRequest(Integer parentId, Boolean isShop) {
        super(Action.GET_REGION);
        setParentId(parentId);
        setShop(isShop);
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Boolean getShop() {
        return isShop;
    }

    public void setShop(Boolean shop) {
        isShop = shop;
    }
}
