/*
 * Pages through a message list for the MINE_MSG_SUGAR_LIST action and also sends a mark-read
 * request. doRequest builds a page request from pageNum and queues it with a callback keyed by the
 * request's act id, which isTagMatch compares against. hasData and handleData both cast the
 * response to a list-bearing BaseResponseV5 and hand the list to the view. readMsg is called from
 * loadData and again from doRequest whenever pageNum is 1.
 */
package com.norberel.manager.module.message.presenter;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.module.message.MsgDataBean;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.message.api.MsgApi;
import com.norberel.manager.module.message.api.request.TypeRequestBean;

import java.util.List;

public class MsgListSugarPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<MsgDataBean>> {

    @Override
    protected <T> boolean hasData(T response) {
        // Unchecked cast: a response of any other type reaching here fails with
        // ClassCastException.
        BaseResponseV5<List<MsgDataBean>> result = (BaseResponseV5<List<MsgDataBean>>) response;
        // The data list decides emptiness, so a response whose list is empty is not treated as
        // data.
        return CheckUtil.isNotEmpty(result.getData());
    }

    @Override
    protected <T> void handleData(T response) {
        BaseResponseV5<List<MsgDataBean>> result = (BaseResponseV5<List<MsgDataBean>>) response;
        getView().showLoadResult(result.getData());
    }

    @Override
    protected boolean isTagMatch(String tag) {
        return isTagMatch(tag, Action.MINE_MSG_SUGAR_LIST);
    }

    @Override
    protected void doRequest() {
        // The read request goes out only on the first page, so loading later pages does not repeat
        // it.
        if (pageNum == 1) {
            readMsg();
        }

        PageRequest request = new PageRequest(Action.MINE_MSG_SUGAR_LIST);
        request.setPage(pageNum);

        RequestApiUtil.getRestApiV5(MsgApi.class)
                .requestMsgList(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected String getNoDataTips(String tag) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int errCode, String message) {
        // Error code 40005 shows the server's own message; any other code falls back to the
        // generic no-data text.
        return errCode == 40005 ? message
                : getString(R.string.text_common_no_data);
    }

    @Override
    protected boolean showLoadingDialog() {
        return super.showLoadingDialog();
    }

    @Override
    public void loadData() {
        super.loadData();
        readMsg();
    }

    @Override
    protected <T> void onItemClick(T item, int position) {

    }

    private void readMsg() {
        MyUtil.showLog("----------=====================================");
        // Built with the MINE_MSG_READ action and the value 1, and queued through the same
        // callback path as the list.
        TypeRequestBean typeRequestBean = new TypeRequestBean(Action.MINE_MSG_READ, 1);

        RequestApiUtil.getRestApiV5(MsgApi.class)
                .requestMsgRead(typeRequestBean)
                .enqueue(getCallBack(typeRequestBean.getActId()));
    }


    @Override
    protected <T> void handleOtherResponse(T data, String tag) {
        super.handleOtherResponse(data, tag);
        isTagMatch(tag, Action.MINE_MSG_READ);
    }
}
