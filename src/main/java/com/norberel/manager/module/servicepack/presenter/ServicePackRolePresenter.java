/*
 * Lists the role members of one role type and lets the user pick one, with search by name or by
 * mobile number. parseIntent fixes the type, search sets at most one of mobile and memberName and
 * then reloads, and doRequest sends whichever of the two is set. Tapping a row posts the chosen
 * role on the EventBus with the type attached and closes the screen.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.os.Bundle;
import android.view.View;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.ServicePackRole;
import com.norberel.manager.module.servicepack.api.request.ServicePackRoleRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class ServicePackRolePresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<AdapterViewItem<ServicePackRole>>> implements BaseRecyclerViewAdapter.OnItemClickListener {
    /**
     * search keeps at most one of memberName and mobile non-null; both are null when there is no
     * filter.
     */
    private String memberName;
    private String mobile;
    private int type;

    @Override
    public void parseIntent(Bundle extras) {
        type = extras.getInt("type");
    }

    @Override
    protected <T> boolean hasData(T results) {
        // The payload is a plain list of roles, and an empty list leads the base class to show the
        // no-data tip.
        return CheckUtil.isNotEmpty((List<ServicePackRole>) ((BaseResponseV5) results).getData());
    }

    @Override
    protected <T> void handleData(T results) {
        List<ServicePackRole> dataList = (List<ServicePackRole>) ((BaseResponseV5) results).getData();
        List<AdapterViewItem<ServicePackRole>> showList = new ArrayList<>(dataList.size());
        for (ServicePackRole role : dataList) {
            // Every row uses view type 1, so every row shares one layout.
            showList.add(new AdapterViewItem<>(1, role));
        }
        getView().showLoadResult(showList);
    }

    @Override
    protected boolean isTagMatch(String tag) {
        return isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_ROLE);
    }

    @Override
    protected void doRequest() {
        ServicePackRoleRequest pageRequest = new ServicePackRoleRequest(type);
        // mobile is sent only when it is set and passes isInteger; otherwise memberName is sent,
        // and it may be null when there is no search.
        if (mobile != null && isInteger(mobile)) {
            pageRequest.setMobile(mobile);
        } else {
            pageRequest.setMemberName(memberName);
        }
        RequestApiUtil.getRestApiV5(ServicePackApi.class).getRoleList(pageRequest)
                .enqueue(getCallBack(pageRequest.getActId()));
    }

    @Override
    protected <T> void onItemClick(T item, int position) {
    }

    public static boolean isInteger(String str) {
        // Accepts an optional leading + or - followed by digits only, so "12345" and "+86" match
        // while "ab12" and "12 34" do not. The pattern is compiled anew on each call.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    @Override
    protected String getNoDataTips(String tag) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int code, String msg) {
        // As in the service pack list, code 40005 shows the server's message and any other code
        // shows the generic no-data text.
        switch (code) {
            case 40005:
                return msg;

            default:
                return getString(R.string.text_common_no_data);
        }
    }

    public void search(String mobile) {
        // Empty input clears both filters, so the next load runs unfiltered.
        if (CheckUtil.isEmpty(mobile)) {
            this.mobile = null;
            this.memberName = null;
        } else {
            // Digit-only input is searched as a mobile number; anything else is searched as a
            // member name.
            if (isInteger(mobile)) {
                this.mobile = mobile;
                this.memberName = null;
            } else {
                this.memberName = mobile;
                this.mobile = null;
            }
        }
        loadData();
    }

    @Override
    public void onItemClick(View view, BaseRecyclerViewHolder viewHolder, int position, AdapterViewItem item) {
        ServicePackRole role = (ServicePackRole) item.getT();
        // The role carries the type it was requested with, so the posted object reports the type
        // as well as the member.
        role.setPostType(type);
        EventBus.getDefault().post(role);
        getView().finish();
    }

    @Override
    public boolean onItemLongClick(View view, BaseRecyclerViewHolder viewHolder, int position, AdapterViewItem item) {
        return false;
    }
}
