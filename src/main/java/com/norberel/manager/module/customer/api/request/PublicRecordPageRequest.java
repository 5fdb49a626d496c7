package com.norberel.manager.module.customer.api.request;

/**
 * 公共客户列表接口请求
 */
public class PublicRecordPageRequest extends CustomerPageRequest {

    public PublicRecordPageRequest() {
        // Runs after the CustomerPageRequest constructor, so this action id replaces the one set
        // there.
        setActId(12040201);
    }
}
