/*
 * Feeds HbA1c messages to the list fragment, with the message type and action id fixed. It wraps
 * each bean of a page as an AdapterViewItem of view type 0, the type under which
 * MsgHba1cListFragment registers its only delegate.
 */
package com.norberel.manager.module.message.presenter;

import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.module.message.MsgDataBean;
import com.fenrobex.module.message.MsgType;

import java.util.ArrayList;
import java.util.List;

public class MsgHba1cListPresenter extends AbstractMsgListPresenter<AdapterViewItem<MsgDataBean>, IRefreshLoadMoreView<AdapterViewItem<MsgDataBean>>> {
    @Override
    protected void showLoadResult(List<MsgDataBean> l) {
        final List<AdapterViewItem<MsgDataBean>> rvList = new ArrayList<>(l.size());
        l.stream().map(given -> new AdapterViewItem<MsgDataBean>(0,given)).forEach(rvList::add);
        getView().showLoadResult(rvList);
    }

    @Override
    protected int getMsgType() {
        return MsgType.MSG_HBA1C.getType();
    }


    @Override
    protected int getActId(){
       // Action id that tags this presenter's list requests and is matched against their
       // responses.
       return 200108;
    }
}
