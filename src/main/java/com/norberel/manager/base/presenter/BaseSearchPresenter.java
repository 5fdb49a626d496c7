/*
 * Base for search presenters. It keeps a search type set by callers and gives empty defaults for
 * the container presenter's callbacks, with getFragment and getFragmentTag returning null, so
 * subclasses override only what they need.
 */
package com.norberel.manager.base.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenrobex.base.presenter.BaseFragmentContainerPresenter;
import com.norberel.manager.base.view.ISearchBaseView;

public abstract class BaseSearchPresenter<V extends ISearchBaseView> extends BaseFragmentContainerPresenter<V> {
    /**
     * Returned by getMaxLimit; subclasses can override that method to use a different limit.
     */
    private static final int MAXLIMIT = 5;
    protected int searchType;

    /**
     * 设置查询的类型
     *
     * @param searchType
     */
    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public Fragment getFragment() {
        // Returns null because this base shows no fragment of its own.
        return null;
    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    public <T> void onSuccessCallBack(T response, String flag) {

    }

    @Override
    public void onFailureCallBack(int responseCode, String responseMsg, String flag) {

    }

    @Override
    public void cancelRequest() {

    }

    /**
     * 获取最大返回值
     *
     * @return
     */
    protected int getMaxLimit() {
        return MAXLIMIT;
    }

    @Override
    public void parseIntent(Bundle bundle) {

    }

    /**
     * 加载搜索本地数据
     */
    protected void loadLocalData() {

    }

    /**
     * 缓存到本地
     *
     * @param key
     */
    protected void add2SearchHistory(String key) {

    }

}
