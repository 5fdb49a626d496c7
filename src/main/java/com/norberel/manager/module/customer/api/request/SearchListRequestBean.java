/*
 * Generic paged keyword search. The caller supplies the action id, so one class can serve several
 * search lists. The page number is set at construction.
 */
package com.norberel.manager.module.customer.api.request;

import com.norberel.manager.base.wapi.PageRequest;

/**
 * 搜索列表请求
 */
public class SearchListRequestBean extends PageRequest {
    private String keyWord;

    public SearchListRequestBean(int actId, String keyWord, int page) {
        setActId(actId);
        setKeyWord(keyWord);
        setPage(page);
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
