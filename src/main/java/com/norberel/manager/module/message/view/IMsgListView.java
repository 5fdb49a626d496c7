/*
 * List view contract for refreshable, load-more MsgDataBean items, adding no methods.
 */
package com.norberel.manager.module.message.view;

import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.module.message.MsgDataBean;

public interface IMsgListView extends IRefreshLoadMoreView<MsgDataBean> {
}
