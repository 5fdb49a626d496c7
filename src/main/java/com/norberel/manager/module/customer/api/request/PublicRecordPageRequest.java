/*
 * Reuses every customer list filter for the public customer list. The parent constructor sets the
 * list action first, and this constructor then replaces it with the public record action.
 */
package com.norberel.manager.module.customer.api.request;

import com.norberel.manager.common.constant.Action;

/**
 * 公共客户列表接口请求
 */
public class PublicRecordPageRequest extends CustomerPageRequest {

    public PublicRecordPageRequest() {
        setActId(Action.CUSTOMER_PUBLIC_RECORD_LIST);
    }
}
