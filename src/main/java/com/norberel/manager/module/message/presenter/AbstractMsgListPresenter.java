/*
 * Shared base for paged message-list presenters. Subclasses supply the message type, the action
 * id, and how to turn a page of MsgDataBean into view items. Each list request is tagged with the
 * subclass's action id, and a matching success reply is checked for a non-empty data list before
 * it is handed to showLoadResult. Loading the list, and requesting its first page, also send a
 * read request for the subclass's message type.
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
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.message.api.MsgApi;
import com.norberel.manager.module.message.api.request.TypeRequestBean;

import java.util.List;

public abstract class AbstractMsgListPresenter<K,V extends IRefreshLoadMoreView<K>> extends AbstractBasePullToRefreshPresenter<V> {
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
        showLoadResult(res.getData());
    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Only responses whose tag equals this subclass's action id are treated as list results.
        return isTagMatch(tag,getActId());
    }

    @Override
    protected <T> void onItemClick(T item, int position) {

    }
    private  void readMsg(){
        TypeRequestBean typeRequestBean = new TypeRequestBean(Action.MINE_MSG_READ,getMsgType());
        RequestApiUtil.getRestApiV5(MsgApi.class).requestMsgRead(typeRequestBean).enqueue(getCallBack(typeRequestBean.getActId()));
    }

    @Override
    protected void doRequest() {
        // Only requests for page 1 also send the read request; later pages fetch the list alone.
        if(pageNum == 1){
            //读消息
            readMsg();
        }
        // The page request carries the subclass's action id, which doubles as the callback tag
        // checked by isTagMatch.
        PageRequest pageRequest = new PageRequest(getActId());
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
            // For code 40005 the server's own message is shown. Any other failure shows the
            // common no-data text.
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
        // Logs the concrete presenter class after each load, which helps tell the subclasses
        // apart.
        MyUtil.showLog( "com.norberel.manager.module.message.presenter.AbstractMsgListPresenter.loadData.[]"+this.getClass());
    }

    protected abstract void showLoadResult(List<MsgDataBean> l);

    protected abstract int getMsgType();

    protected abstract int getActId();
}
