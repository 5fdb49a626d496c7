/*
 * Screen contract for a refreshable, pageable list of customer records, plus a title, a right
 * button, a client count and a filter bar. The store, communication, category, client VIP and more
 * filters each have a text setter for the current choice and a selected-state toggle. The time
 * filter has only a text setter.
 */
package com.norberel.manager.module.main.view;

import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.norberel.manager.common.bean.CustomerInfoBean;

public interface IMainView extends IRefreshLoadMoreView<CustomerInfoBean> {
    void showMsgNotice(boolean isShow);

    void showPageTitle(String title);

    void showRightBtn(String btnTxt);

    void showStoreFilterText(String storeName);

    void showCategoryFilterText(String categoryName);

    void showClientVipFilterText(String vipName);

    void showMoreFilterText(String moreName);

    void showClientCount(String countStr);

    void showCommunicationState(String communicationRangeTxt);

    void changeStoreFilterState(boolean isSelect);

    void changeCommunicationFilterState(boolean isSelect);

    void changeCategoryFilterState(boolean isSelect);

    void changeClientVipFilterState(boolean isSelect);

    void changeMoreFilterState(boolean isSelect);

    void showTimeFilterText(String timeTypeText);
}
