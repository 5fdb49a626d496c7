/*
 * Builds a filter screen where the user narrows records by organization level and by member, then
 * posts the choice over EventBus. The pull-to-refresh base drives doRequest, hasData and
 * handleData for the organ-level request. That request yields one row per known level, a blank row
 * per remaining level, and an employee row. Separately, parseIntent starts a chain of organ and
 * member fetches whose replies land in handleOtherResponse and fill organLevelArray and members.
 * Row clicks open a single-choice bottom sheet over that cached data, onSingleChoiceSelected
 * records the pick and fetches the next level, and saveBack sends the picks and closes the view.
 */
package com.norberel.manager.module.main.presenter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.appcontainer.view.IRefreshLoadMoreView;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.bean.OrganizationMemberBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.api.response.OrganizationMemberResponse;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.main.api.MainApi;
import com.norberel.manager.module.main.api.bean.OrganDynamicFilterBean;
import com.norberel.manager.module.main.api.bean.OrganLevel;
import com.norberel.manager.module.main.util.OrganDynamicFilterViewType;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;
import com.norberel.manager.module.workbench.api.WorkBenchApi;
import com.norberel.manager.module.workbench.api.bean.Organ;
import com.norberel.manager.module.workbench.api.request.OrganMemberRequest;
import com.norberel.manager.module.workbench.api.request.OrganRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrganDynamicFilterPresenter extends AbstractBasePullToRefreshPresenter<IRefreshLoadMoreView<AdapterViewItem>> implements BaseRecyclerViewAdapter.OnItemClickListener, OnChoiceSelectedListener<DictionItemBean> {
    /**
     * Level number under which the next organ-list reply is stored; it starts at 1 so the first
     * reply is treated as the root.
     */
    private int level = 1;
    /**
     * Organ lists keyed by level number, filled by handleOtherResponse and read by onItemClick to
     * build each level's picker.
     */
    private SparseArray<List<Organ>> organLevelArray = new SparseArray<>(2);
    /**
     * Members of the organ fetched most recently; each member reply replaces the whole list, and
     * selectMembers reads it.
     */
    private List<OrganizationMemberBean> members = new ArrayList<>();
    private int mMemberId;
    private String mMemberName;
    private int mOrganId;
    private String mOrganName;
    /**
     * Numerals used for level labels; generateOrganLevel reads index level - 1, so labels exist
     * only for levels 1 through 8.
     */
    String[] LEVELArray = new String[]{"一", "二", "三", "四", "五", "六", "七", "八"};

    @Override
    public void parseIntent(Bundle bundle) {
        // Base parsing runs first; getOrgan(null) then asks for the root organs, and that reply
        // starts the chain in handleOtherResponse.
        super.parseIntent(bundle);
        getOrgan(null);
    }

    /**
     * The base uses this to choose between showing the list and the empty state; an organ-level
     * reply with no organs counts as no data.
     */
    @Override
    protected <T> boolean hasData(T t) {
        MyUtil.showLog("com.norberel.manager.module.main.presenter.OrganDynamicFilterPresenter.hasData.[t]" + t);
        BaseResponseV5<OrganDynamicFilterBean> response = (BaseResponseV5<OrganDynamicFilterBean>) t;
        return CheckUtil.isNotEmpty(response.getData().getOrgans());
    }

    /**
     * Turns the organ-level reply into adapter rows: a title, one row per organ the user already
     * sits in, one blank row per remaining level, and a final employee-name row with level -1 that
     * onItemClick routes to the member picker.
     */
    @Override
    protected <T> void handleData(T t) {
        MyUtil.showLog("com.norberel.manager.module.main.presenter.OrganDynamicFilterPresenter.handleData.[t]");
        BaseResponseV5<OrganDynamicFilterBean> response = (BaseResponseV5<OrganDynamicFilterBean>) t;
        List<Organ> organList = response.getData().getOrgans();
        int leftLevel = response.getData().getLeftLevel();
        // Capacity covers the organs, the title and the extra levels; the trailing employee row is
        // added past that size by growth.
        List<AdapterViewItem> data = new ArrayList<>(organList.size() + 1 + leftLevel);

        AdapterViewItem adapterViewItemTitle = new AdapterViewItem(OrganDynamicFilterViewType.VIEW_TYPE_TITLE);
        adapterViewItemTitle.setT("所属组织");
        data.add(adapterViewItemTitle);

        // Walks the list backwards so the last organ returned is shown first; each row's level is
        // parsed from the organ's level string.
        for (int i = organList.size() - 1; i >= 0; i--) {
            AdapterViewItem temp = new AdapterViewItem(OrganDynamicFilterViewType.VIEW_TYPE_CONTENT);
            OrganLevel value = new OrganLevel();
            value.setLevel(StringUtil.StrTrimInt(organList.get(i).getLevel()));
            value.setOrganLevel(generateOrganLevel(value.getLevel()));
            value.setOrganId(organList.get(i).getDataId());
            value.setOrganName(organList.get(i).getName());
            value.setOrganParentId(organList.get(i).getPid());
            temp.setT(value);
            data.add(temp);
        }
        //  增加可选的组织层级
        for (int i = 0; i < leftLevel; i++) {
            AdapterViewItem temp = new AdapterViewItem(OrganDynamicFilterViewType.VIEW_TYPE_CONTENT);
            OrganLevel value = new OrganLevel();
            // Placeholder levels continue after the known ones: with 2 organs and leftLevel 3 they
            // get levels 3, 4 and 5, and they carry no organ id or name.
            value.setLevel(organList.size() + i + 1);
            value.setOrganLevel(generateOrganLevel(value.getLevel()));
            temp.setT(value);
            data.add(temp);
        }

        AdapterViewItem object = new AdapterViewItem(OrganDynamicFilterViewType.VIEW_TYPE_CONTENT);
        OrganLevel value = new OrganLevel();
        // -1 marks the employee row so onItemClick opens the member picker for it.
        value.setLevel(-1);
        value.setOrganLevel("员工姓名");
        object.setT(value);
        data.add(object);
        getView().showLoadResult(data);
    }

    private String generateOrganLevel(int level) {
        // Level must be 1 to 8; for level 3 the index is 2, the third numeral.
        return String.format("第%s层级", LEVELArray[level - 1]);
    }

    @Override
    protected boolean isTagMatch(String tag) {
        return isTagMatch(tag, getMainAction());
    }

    @Override
    protected void doRequest() {
        MyUtil.showLog("com.norberel.manager.module.main.presenter.OrganDynamicFilterPresenter.doRequest.[]");
        BaseRequest baseRequest = new BaseRequest(getMainAction());
        RequestApiUtil.getRestApiV5(MainApi.class).requestOrganLevel(baseRequest).enqueue(getCallBack(getMainAction()));
    }

    private int getMainAction() {
        return Action.OrganDynamicFilter;
    }

    @Override
    protected <T> void handleOtherResponse(T t, String tag) {
        getView().dismissLoading();
        if (tag.equals(String.valueOf(Action.GET_ORGANS))) {
            BaseResponseV5<List<Organ>> response = (BaseResponseV5<List<Organ>>) t;
            if (level == 1) { //  默认展示根层级的人员
                // The first organ reply is read as the root level: the first organ's members are
                // fetched, level moves to 2 and that organ's children are requested; get(0) needs
                // the reply to hold at least one organ.
                getMembers(response.getData().get(0).getDataId());
                level = 2;
                getOrgan(response.getData().get(0).getDataId());
            }
            // Stored under the current level, which is already 2 after the first reply, so the
            // root list and the children reply that follows share key 2 and the later one replaces
            // the earlier.
            organLevelArray.put(level, response.getData());
        } else if (tag.equals(String.valueOf(Action.GET_ORGANIZATION_MEMBERS))) {
            BaseResponseV5<OrganizationMemberResponse> response = (BaseResponseV5<OrganizationMemberResponse>) t;
            // The member picker shows only this latest organ's members.
            members = response.getData().getList();
        }
    }

    @Override
    protected void handleOtherResponseFailure(int code, String msg, String tag) {
        super.handleOtherResponseFailure(code, msg, tag);
    }

    @Override
    protected String getNoDataTips(String tips) {
        return "暂无数据";
    }

    @Override
    protected String getNoDataFailureTips(int code, String message) {
        // For failure code 40005 the server's own message becomes the empty-state text; any other
        // code gets the generic string.
        if (code == 40005) {
            return message;
        }
        return getString(R.string.text_common_no_data);
    }


    private void getOrgan(Integer organId) {
        // The loading shown here is dismissed in handleOtherResponse; the callback tag is the
        // request's action id, which that method matches.
        getView().showLoading();
        OrganRequest request = new OrganRequest(organId);
        RequestApiUtil.getRestApiV5(WorkBenchApi.class).getOrgans(request).enqueue(getCallBack(request.getActId()));
    }

    private void getMembers(Integer organId) {
        // No loading indicator for member fetches; the reply replaces members in
        // handleOtherResponse.
        OrganMemberRequest request = new OrganMemberRequest(organId);
        RequestApiUtil.getRestApiV5(WorkBenchApi.class).getOrganMembers(request).enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected <T> void onItemClick(T t, int i) {
    }

    @Override
    public void onItemClick(View view, BaseRecyclerViewHolder baseRecyclerViewHolder, int i, AdapterViewItem adapterViewItem) {
        Object object = adapterViewItem.getT();
        MyUtil.showLog("com.norberel.manager.module.main.presenter.OrganDynamicFilterPresenter.onItemClick.[view, baseRecyclerViewHolder, i, adapterViewItem]" + object);
        if (object instanceof OrganLevel) {
            OrganLevel organLevel = (OrganLevel) object;
            if (organLevel.getLevel() == 1) {   //  根层级不展示组织列表
                return;
            }
            if (organLevel.getLevel() == -1) {
                selectMembers();
                return;
            }
            // Other levels open a picker over the organs cached for that level; selectLevel
            // ignores a level with nothing cached.
            selectLevel(organLevelArray.get(organLevel.getLevel()), organLevel.getLevel());
        } else {
            selectMembers();
        }
    }

    @Override
    public boolean onItemLongClick(View view, BaseRecyclerViewHolder baseRecyclerViewHolder, int i, AdapterViewItem adapterViewItem) {
        return false;
    }

    public void selectLevel(List<Organ> levels, int index) {
        // A null or empty list means that level has not been fetched, so no dialog opens.
        if (CheckUtil.isEmpty(levels)) return;
        // level is set before the dialog opens, and a pick later overwrites it with the level
        // after the organ's own.
        level = index;
        // responseType is the level number, which onSingleChoiceSelected treats as an organ pick
        // because it differs from the member constant.
        showSingleChoiceDialog(index, 0, getItems(levels));
    }

    public void selectMembers() {
        // No dialog until a member reply has arrived with at least one member.
        if (members.size() == 0) {
            return;
        }
        // 2147483638 is the response type onSingleChoiceSelected checks to tell member picks from
        // organ picks.
        showSingleChoiceDialog(2147483638, 0, getItemsForMember(members));
    }

    private ArrayList<DictionItemBean> getItems(List<Organ> list) {
        ArrayList<DictionItemBean> dictionItemBeans = new ArrayList<>();
        for (Organ organ : list) {
            DictionItemBean item = new DictionItemBean();
            item.setCode(2147483642);
            item.setValue(organ.getName());
            item.setKey(organ.getDataId());
            // The tenant id carries the organ's level so onSingleChoiceSelected can set level to
            // the one below it.
            item.setTenantId(organ.getLevel());
            item.setDataId(organ.getDataId());
            dictionItemBeans.add(item);
        }
        return dictionItemBeans;
    }

    private ArrayList<DictionItemBean> getItemsForMember(List<OrganizationMemberBean> list) {
        ArrayList<DictionItemBean> dictionItemBeans = new ArrayList<>();
        for (OrganizationMemberBean member : list) {
            DictionItemBean item = new DictionItemBean();
            item.setCode(2147483642);
            item.setValue(member.getName());
            item.setKey(member.getMemberId());
            // Key and data id both hold the member id; onSingleChoiceSelected reads the data id.
            item.setDataId(member.getMemberId());
            dictionItemBeans.add(item);
        }
        return dictionItemBeans;
    }

    private void showSingleChoiceDialog(int responseType, int preSelectDataId, ArrayList<DictionItemBean> selectList) {
        // Registers this presenter as the selector so picks come back to onSingleChoiceSelected;
        // the context must be a FragmentActivity for the cast.
        SingleChoiceBottomSheetDialogFragment singleChoiceBottomSheetDialogFragment = SingleChoiceBottomSheetDialogFragment.newInstance(responseType, preSelectDataId, selectList);
        singleChoiceBottomSheetDialogFragment.setSelector(this);
        singleChoiceBottomSheetDialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "SingleChoiceBottomSheetDialogFragment");
    }

    public void saveBack() {
        // Sends the current picks, with 0 or null for anything not chosen, then closes the view.
        ServiceRecordStatisticsFilter filter = new ServiceRecordStatisticsFilter();
        filter.setMemberId(mMemberId);
        filter.setMemberName(mMemberName);
        filter.setOrgId(mOrganId);
        filter.setOrganName(mOrganName);
        EventBus.getDefault().post(filter);
        getView().finish();
    }

    @Override
    public void onSingleChoiceSelected(int responseType, DictionItemBean dictionItemBean, boolean isDictionCode) {
        if (responseType == 2147483638) {
            mMemberId = dictionItemBean.getDataId();
            mMemberName = dictionItemBean.getValue();
        } else {
            mOrganId = dictionItemBean.getDataId();
            mOrganName = dictionItemBean.getValue();
            level = dictionItemBean.getTenantId() + 1;
            getOrgan(dictionItemBean.getDataId());
            getMembers(dictionItemBean.getDataId());
        }

    }

    @Override
    public void onMultiSelected(int responseType, ArrayList<DictionItemBean> dictionItemBeanList) {

    }
}
