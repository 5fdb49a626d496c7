/*
 * Drives an organization filter screen with up to five level rows plus a member picker, then posts
 * the result over EventBus. parseIntent reads the owner-filter flag and starts the organ-level
 * request. Its reply sets mMaxLevel, shows or hides each level row on the view, and fetches the
 * first organ's children and members. Organ replies are sorted into oneLevel to fiveLevel by the
 * level of their first item, member replies replace members, and the selectXLevel methods open a
 * single-choice sheet over those lists. onSingleChoiceSelected writes the pick back to the view,
 * resets the levels below it and requests the next level, and saveBack posts the final selection.
 */
package com.norberel.manager.module.main.presenter;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseRequest;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.bean.OrganizationMemberBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.api.response.OrganizationMemberResponse;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter.SingleChoiceCategory;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.main.api.MainApi;
import com.norberel.manager.module.main.api.bean.OrganDynamicFilterBean;
import com.norberel.manager.module.main.view.IOrganFilterView;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;
import com.norberel.manager.module.workbench.api.WorkBenchApi;
import com.norberel.manager.module.workbench.api.bean.Organ;
import com.norberel.manager.module.workbench.api.request.OrganMemberRequest;
import com.norberel.manager.module.workbench.api.request.OrganRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrganFilterPresenter extends AbstractBasePresenter<IOrganFilterView> implements OnChoiceSelectedListener<DictionItemBean> {
    /**
     * Number of levels, known plus remaining, from the organ-level reply; onSingleChoiceSelected
     * stops fetching children once level passes it.
     */
    private int mMaxLevel;
    /**
     * Selected organ id; 0 means none yet, which lets a member pick supply it.
     */
    private int mOrganId;
    private String mOrganName;
    private int mMemberId;
    private String mMemberName;


    public boolean isEnableOwnerFilter() {
        // Reports the flag read from the "falg" extra in parseIntent; it stays false when the
        // bundle is empty or lacks the key.
        return enableOwnerFilter;
    }

    private boolean enableOwnerFilter;

    /**
     * Row that the next organ pick labels; the selectXLevel methods set it, and each new pick
     * raises it by one.
     */
    private int level = 1;
    /**
     * Cached organ lists per level, filled from organ replies and read by the matching
     * selectXLevel method.
     */
    private List<Organ> oneLevel = new ArrayList<>();
    private List<Organ> twoLevel = new ArrayList<>();
    private List<Organ> threeLevel = new ArrayList<>();
    private List<Organ> fourLevel = new ArrayList<>();
    private List<Organ> fiveLevel = new ArrayList<>();
    private List<OrganizationMemberBean> members = new ArrayList<>();

    @Override
    public void parseIntent(Bundle bundle) {
        if (!isBundleEmpty(bundle)) {
            enableOwnerFilter = bundle.getBoolean("falg", false);
        }
        MyUtil.showLog("com.norberel.manager.module.main.presenter.OrganFilterPresenter.parseIntent.[bundle " + bundle + "; enableOwnerFilter = " + enableOwnerFilter);
        // Starts the organ-level request right after the flag is read.
        loadData();
    }

    @Override
    public void loadData() {
        // Base loading runs first, then the organ-level request.
        super.loadData();
        doRequest();
    }

    protected void doRequest() {
        MyUtil.showLog("com.norberel.manager.module.main.presenter.OrganDynamicFilterPresenter.doRequest.[]");
        BaseRequest baseRequest = new BaseRequest(Action.OrganDynamicFilter);
        // Tagged with the OrganDynamicFilter action so onSuccessCallBack can recognise the reply.
        RequestApiUtil.getRestApiV5(MainApi.class).requestOrganLevel(baseRequest).enqueue(getCallBack(Action.OrganDynamicFilter));
    }


    private void getOrgan(Integer organId) {
        getView().showLoading();
        OrganRequest request = new OrganRequest(organId);
        RequestApiUtil.getRestApiV5(WorkBenchApi.class).getOrgans(request).enqueue(getCallBack(request.getActId()));
    }

    private void getMembers(Integer organId) {
        OrganMemberRequest request = new OrganMemberRequest(organId);
        RequestApiUtil.getRestApiV5(WorkBenchApi.class).getOrganMembers(request).enqueue(getCallBack(request.getActId()));
    }

    @Override
    public <T> void onSuccessCallBack(T t, String tag) {
        // Every success dismisses loading, including member replies that never showed it.
        getView().dismissLoading();
        if (isTagMatch(tag, Action.OrganDynamicFilter)) {
            BaseResponseV5<OrganDynamicFilterBean> response = (BaseResponseV5<OrganDynamicFilterBean>) t;
            List<Organ> organs = response.getData().getOrgans();
            int leftLevel = response.getData().getLeftLevel();
            // Example: 2 organs with leftLevel 1 give mMaxLevel 3; the rows for the organs' levels
            // and row 3 are shown, and the last loop hides rows 4 and 5.
            mMaxLevel = organs.size() + leftLevel;
            // Backwards walk so the last organ comes first; at i == 0, the final pass, the first
            // organ's level becomes the current level and its children and members are requested.
            for (int i = organs.size() - 1; i >= 0; i--) {
                getView().showLevel(true, StringUtil.StrTrimInt(organs.get(i).getLevel()));
                getView().showOrgan(organs.get(i).getName(), StringUtil.StrTrimInt(organs.get(i).getLevel()));
                if (i == 0) {
                    level = StringUtil.StrTrimInt(organs.get(i).getLevel());
                    getOrgan(organs.get(i).getDataId());
                    getMembers(organs.get(i).getDataId());
                }
            }
            for (int i = 0; i < leftLevel; i++) {
                getView().showLevel(true, organs.size() + i + 1);
            }
            // Rows past the known and remaining levels, up to 5, are hidden; the loop does nothing
            // when the total is 5 or more.
            for (int i = organs.size() + leftLevel + 1; i <= 5; i++) {
                getView().showLevel(false, i);
            }
        } else if (tag.equals(String.valueOf(Action.GET_ORGANS))) {
            BaseResponseV5<List<Organ>> response = (BaseResponseV5<List<Organ>>) t;
            // This local shadows the field: it comes from the first organ's level, or from the
            // field when the list is empty, so an empty reply still lands in the list being waited
            // for.
            int level = 0;
            if (CheckUtil.isEmpty(response.getData())) {
                level = this.level;
            } else {
                level = StringUtil.StrTrimInt(response.getData().get(0).getLevel());
            }
            // With a non-empty list it moves to level 2 and requests the root's children and
            // members.
            if (level == 1) {
                oneLevel = response.getData();
                if (!CheckUtil.isEmpty(response.getData())) {
                    getView().showOrgan(response.getData().get(0).getName(), level);
                    getMembers(response.getData().get(0).getDataId());
                    this.level = 2;
                    getOrgan(response.getData().get(0).getDataId());
                }
            } else if (level == 2) {
                twoLevel = response.getData();
            } else if (level == 3) {
                threeLevel = response.getData();
            } else if (level == 4) {
                fourLevel = response.getData();
            } else {
                fiveLevel = response.getData();
            }
            MyUtil.showLog("com.norberel.manager.module.main.presenter.OrganFilterPresenter.onSuccessCallBack.[t, tag] level " + level);
        } else if (tag.equals(String.valueOf(Action.GET_ORGANIZATION_MEMBERS))) {
            BaseResponseV5<OrganizationMemberResponse> response = (BaseResponseV5<OrganizationMemberResponse>) t;
            // Replaces the member list that selectMembers reads.
            members = response.getData().getList();
        }
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
        getView().dismissLoading();
        // Only organ-fetch failures show a toast.
        if (tag.equals(String.valueOf(Action.GET_ORGANS))) {
            ToastUtil.showToast("获取组织失败");
        }
    }


    private ArrayList<DictionItemBean> getItems(List<Organ> list) {
        ArrayList<DictionItemBean> dictionItemBeans = new ArrayList<>();
        for (Organ organ : list) {
            DictionItemBean item = new DictionItemBean();
            // Unlike the other presenter's items, these organ items carry no level;
            // onSingleChoiceSelected takes the level from the field set by the select method.
            item.setCode(2147483642);
            item.setValue(organ.getName());
            item.setKey(organ.getDataId());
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
            // Key holds the member's organ id so a member pick can fill mOrganId when no organ was
            // chosen; the data id holds the member id.
            item.setKey(member.getOrganId());
            item.setDataId(member.getMemberId());
            dictionItemBeans.add(item);
        }
        return dictionItemBeans;
    }

    public void selectTwoLevel() {
        // Each selectXLevel returns without a dialog when its list is empty, and sets level first
        // so the pick is shown on that row.
        if (twoLevel.size() == 0) {
            return;
        }
        level = 2;
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_TWO_LEVEL, 0, getItems(twoLevel));
    }

    public void selectThreeLevel() {
        if (threeLevel.size() == 0) {
            return;
        }
        level = 3;
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_THREE_LEVEL, 0, getItems(threeLevel));
    }

    public void selectFourLevel() {
        if (fourLevel.size() == 0) {
            return;
        }
        level = 4;
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_FOUR_LEVEL, 0, getItems(fourLevel));
    }

    public void selectFiveLevel() {
        if (fiveLevel.size() == 0) {
            return;
        }
        level = 5;
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_FIVE_LEVEL, 0, getItems(fiveLevel));
    }

    public void selectMembers() {
        if (members.size() == 0) {
            return;
        }
        // 2147483638 is the response type onSingleChoiceSelected checks for member picks.
        showSingleChoiceDialog(2147483638, 0, getItemsForMember(members));
    }

    private void showSingleChoiceDialog(int responseType, int preSelectDataId, ArrayList<DictionItemBean> selectList) {
        SingleChoiceBottomSheetDialogFragment singleChoiceBottomSheetDialogFragment = SingleChoiceBottomSheetDialogFragment.newInstance(responseType, preSelectDataId, selectList);
        // Picks come back to onSingleChoiceSelected; the context must be a FragmentActivity for
        // the cast.
        singleChoiceBottomSheetDialogFragment.setSelector(this);
        singleChoiceBottomSheetDialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "SingleChoiceBottomSheetDialogFragment");
    }

    @Override
    public void onSingleChoiceSelected(int responseType, DictionItemBean dictionItemBean, boolean isDictionCode) {
        if (responseType == 2147483638) {
            getView().showMember(dictionItemBean.getValue());
            mMemberId = dictionItemBean.getDataId();
            mMemberName = dictionItemBean.getValue();
            // With no organ picked yet, the member's own organ becomes the selected organ.
            if (mOrganId == 0) {
                mOrganId = dictionItemBean.getKey();
            }
        } else {
            MyUtil.showLog("com.norberel.manager.module.main.presenter.OrganFilterPresenter.onSingleChoiceSelected.[responseType, dictionItemBean, isDictionCode] mOrganId " + mOrganId + "; " + dictionItemBean.getDataId());
            // A different organ is picked: its name goes on the current row and level moves one
            // down (a pick on row 3 makes level 4). Rows and cached lists from that level to 5 are
            // cleared, and the member choice is reset because it belonged to the old organ.
            if (mOrganId != dictionItemBean.getDataId()) {
                getView().showOrgan(dictionItemBean.getValue(), level);
                level++;
                //  清空下级组织的选择
                for (int i = level; i <= 5; i++) {
                    getView().showOrgan(null, i);
                    clearLevel(i);
                }
                getView().showMember(null);
                mMemberId = 0;
                mMemberName = null;
                mOrganId = dictionItemBean.getDataId();
                mOrganName = dictionItemBean.getValue();
            }
            // Children are fetched only while level is within mMaxLevel, so with mMaxLevel 3 a
            // pick on row 3 fetches members only. Picking the same organ again skips the reset but
            // still refetches.
            if (level <= mMaxLevel) getOrgan(dictionItemBean.getDataId());
            getMembers(dictionItemBean.getDataId());
        }
    }

    private void clearLevel(int i) {
        // Only levels 2 to 5 have lists to reset; the root list is kept.
        if (i == 2) {
            twoLevel = new ArrayList<>();
        } else if (i == 3) {
            threeLevel = new ArrayList<>();
        } else if (i == 4) {
            fourLevel = new ArrayList<>();
        } else if (i == 5) {
            fiveLevel = new ArrayList<>();
        }
    }

    @Override
    public void onMultiSelected(int responseType, ArrayList<DictionItemBean> dictionItemBeanList) {

    }

    /**
     * Posts the current organ and member picks, with 0 or null where nothing was chosen, plus the
     * owner flag passed by the caller, then closes the view.
     */
    public void saveBack(boolean isFilterOwnerSelected) {
        ServiceRecordStatisticsFilter filter = new ServiceRecordStatisticsFilter();
        filter.setMemberId(mMemberId);
        filter.setMemberName(mMemberName);
        filter.setOrgId(mOrganId);
        filter.setOrganName(mOrganName);
        filter.setOrderOwner(isFilterOwnerSelected);
        EventBus.getDefault().post(filter);
        getView().finish();
    }

    @Override
    public void onDestroy() {
        // Empties and drops the cached lists before the base cleanup runs.
        oneLevel.clear();
        oneLevel = null;

        twoLevel.clear();
        twoLevel = null;

        threeLevel.clear();
        threeLevel = null;

        fourLevel.clear();
        fourLevel = null;

        members.clear();
        members = null;
        super.onDestroy();
    }
}
