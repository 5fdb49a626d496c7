/*
 * Presenter for the paged blood pressure message list. It handles paging, read marking and empty
 * states itself rather than through AbstractMsgListPresenter. List requests and replies are tagged
 * with MINE_MSG_PRESSURE_LIST, and a reply with a non-empty data list is passed to the view as raw
 * MsgDataBean items. Loading the screen, and requesting page 1, also send a read request for
 * message type 2.
 */
package com.norberel.manager.module.message.presenter;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.module.message.MsgDataBean;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.message.api.MsgApi;
import com.norberel.manager.module.message.api.request.TypeRequestBean;

import java.util.List;

public class MsgListPressurePresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<MsgDataBean>> {
    @Override
    protected <T> boolean hasData(T result) {
        // The cast is unchecked, so every reply routed here must carry a list of MsgDataBean as
        // its data.
        BaseResponseV5<List<MsgDataBean>> res = (BaseResponseV5<List<MsgDataBean>>) result;
        return CheckUtil.isNotEmpty(res.getData());
    }

    @Override
    protected <T> void handleData(T result) {
        BaseResponseV5<List<MsgDataBean>> res = (BaseResponseV5<List<MsgDataBean>>) result;
        getView().showLoadResult(res.getData());
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Only responses tagged with MINE_MSG_PRESSURE_LIST are treated as list results.
        return isTagMatch(tag,Action.MINE_MSG_PRESSURE_LIST);
    }

    @Override
    protected <T> void onItemClick(T item, int position) {

    }

    private  void readMsg(){
        // Message type 2 is written as a literal here, whereas the abstract presenter gets the
        // type from getMsgType.
        TypeRequestBean typeRequestBean = new TypeRequestBean(Action.MINE_MSG_READ,2);
        RequestApiUtil.getRestApiV5(MsgApi.class).requestMsgRead(typeRequestBean).enqueue(getCallBack(typeRequestBean.getActId()));
    }

    @Override
    protected void doRequest() {
        // Only requests for page 1 also send the read request; later pages fetch the list alone.
        if(pageNum == 1){
            //读消息
            readMsg();
        }
        PageRequest pageRequest = new PageRequest(Action.MINE_MSG_PRESSURE_LIST);
        pageRequest.setPage(pageNum);

        RequestApiUtil.getRestApiV5(MsgApi.class).requestMsgList(pageRequest).enqueue(getCallBack(pageRequest.getActId()));

    }

    @Override
    protected <T> void handleOtherResponse(T result, String tag) {
        super.handleOtherResponse(result, tag);
        isTagMatch(tag,Action.MINE_MSG_READ);
    }

    @Override
    protected String getNoDataTips(String msg) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int code, String msg) {
        // For code 40005 the server's own message is shown. Otherwise the common no-data text is
        // shown.
        return code == 40005 ? msg : getString(R.string.text_common_no_data);
    }

    @Override
    public void parseIntent(Bundle params) {
        super.parseIntent(params);
    }

    @Override
    public void loadData() {
        super.loadData();
        //清除未读标识
        this.readMsg();
    }
}
