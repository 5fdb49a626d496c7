/*
 * Builds a ServiceRecordStatisticsFilter from user choices on a filter screen and, once it is
 * complete, opens the result page with it. On load it fetches the top-level organ, selects the
 * first one and fetches its children; after that, every organ picked in a level dialog fetches the
 * next level's organs and that organ's members. The shared level field links each dialog to the
 * response that follows, because onSuccessCallBack files an organ list under whatever level is
 * current when it arrives. Dates, times, condition and customer categories are picked through
 * their own dialogs and written straight into the filter.
 */
package com.norberel.manager.module.workbench.presenter;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.bean.OrganizationMemberBean;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.ChooseType;
import com.norberel.manager.common.util.DialogUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.activity.CommonFragmentContainerActivity;
import com.norberel.manager.module.common.activity.RecommendRemarkActivity;
import com.norberel.manager.module.common.api.response.OrganizationMemberResponse;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter.SingleChoiceCategory;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;
import com.norberel.manager.module.workbench.api.WorkBenchApi;
import com.norberel.manager.module.workbench.api.bean.Organ;
import com.norberel.manager.module.workbench.api.request.OrganMemberRequest;
import com.norberel.manager.module.workbench.api.request.OrganRequest;
import com.norberel.manager.module.workbench.view.IServiceRecordFilterView;

import java.util.ArrayList;
import java.util.List;

public class ServiceRecordFilterPresenter extends AbstractBaseDateTimePickerPresenter<IServiceRecordFilterView> implements OnChoiceSelectedListener<DictionItemBean> {
    /**
     * Separator used by onMultiChoice to join both the shown category names and the category data
     * ids sent in the filter.
     */
    private static final String DEFAULT_DELIMETER = ",";
    private String mStartDate;
    private String mEndDate;
    /**
     * Last chosen count; it also seeds the count dialog, so reopening it starts at the previous
     * value.
     */
    private int times = 0;
    /**
     * Level the next organ list response belongs to: 1 means the top level is still loading; 2 to
     * 4 select the list below.
     */
    private int level = 1;

    /**
     * Organ choices per level; each dialog reads only its own list and skips opening when that
     * list is empty.
     */
    List<Organ>oneLevel=new ArrayList();//一级
    List<Organ>twoLevel=new ArrayList();
    List<Organ>threeLevel=new ArrayList();
    List<Organ>fourLevel=new ArrayList();
    List<OrganizationMemberBean>members=new ArrayList<>();
    /**
     * Current customer-category selection, passed back to the picker so it opens with the earlier
     * choices.
     */
    ArrayList<DictionItemBean> selectList = new ArrayList();

    /**
     * Accumulates every choice; goServerRecordStatisticsResult checks it and passes it on.
     */
    ServiceRecordStatisticsFilter filter=new ServiceRecordStatisticsFilter();
    /**
     * Chooses whether a picked date goes to the start or the end field; the view sets it before
     * opening the picker.
     */
    private boolean isStart = true;

    public void setStart(boolean start) {
        isStart = start;
    }

    @Override
    public void parseIntent(Bundle params) {

    }

    @Override
    public void loadData() {
        super.loadData();
        // A null parent asks for the top level, which onSuccessCallBack handles while level is
        // still 1.
        getOrgan(null);
    }

    private void getOrgan(Integer parentId){
        // Only organ loads show the loading indicator; member loads in getMembers do not, though
        // either success dismisses it.
        getView().showLoading();
        OrganRequest request = new OrganRequest(parentId);
        RequestApiUtil.getRestApiV5(WorkBenchApi.class)
                .getOrgans(request)
                .enqueue(getCallBack(request.getActId()));
    }
    private void getMembers(Integer parentId){
        OrganMemberRequest request = new OrganMemberRequest(parentId);
        RequestApiUtil.getRestApiV5(WorkBenchApi.class)
                .getOrganMembers(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    public <T> void onSuccessCallBack(T t, String tag) {
        getView().dismissLoading();
        // Responses are routed by the callback tag, which is the action id of the request that was
        // sent.
        if (tag.equals(String.valueOf(Action.GET_ORGANS))) {
            BaseResponseV5<List<Organ>> response = (BaseResponseV5<List<Organ>>) t;
            // Trace of the first load: level 1 shows the first top-level organ, makes it the
            // filter's organ, moves level to 2 and requests its children, so that response lands
            // in twoLevel.
            if (level == 1) {
                oneLevel = response.getData();
                getView().showOrgan(((List<Organ>) response.getData()).get(0).getName(), level);
                level = 2;
                filter.setOrgId(((List<Organ>) response.getData()).get(0).getDataId());
                getOrgan(((List<Organ>) response.getData()).get(0).getDataId());
            } else if (level == 2) {
                twoLevel = response.getData();
            } else if (level == 3) {
                threeLevel = response.getData();
            } else {
                fourLevel = response.getData();
            }
        } else if (tag.equals(String.valueOf(Action.GET_ORGANIZATION_MEMBERS))) {
            BaseResponseV5<OrganizationMemberResponse> response= (BaseResponseV5<OrganizationMemberResponse>) t;
            members=response.getData().getList();
        }

    }

    @Override
    public void onFailureCallBack(int _code, String message, String tag) {
        getView().dismissLoading();
        // Only organ load failures raise a toast; a failed member load leaves the old members in
        // place.
        if (tag.equals(String.valueOf(Action.GET_ORGANS))) {
            ToastUtil.showToast("获取组织失败");
        }
    }

    //跳转到筛选结果
    public void goServerRecordStatisticsResult(){
        // Checks run in a fixed order and stop at the first missing field, so the user sees one
        // message at a time.
        if(filter.getPatientTypes()==null||"".equals(filter.getPatientTypes())){
            ToastUtil.showToast("客户类型不能为空");
            return;
        }
        if(filter.getStartTime()==null||"".equals(filter.getStartTime())){
            ToastUtil.showToast("开始时间不能为空");
            return;
        }
        if(filter.getEndTime()==null||"".equals(filter.getEndTime())){
            ToastUtil.showToast("结束时间不能为空");
            return;
        }
        if(filter.getCondition()==null){
            ToastUtil.showToast("判断条件不能为空");
            return;
        }
        if(filter.getTimes()==null){
            ToastUtil.showToast("次数不能为空");
            return;
        }
        Bundle b=new Bundle();
        b.putParcelable("content",filter);
        // The filter goes under "content"; the number 1 passed with it is forwarded to the
        // container as is.
        CommonFragmentContainerActivity.start(getContext(), 1,b);

    }

    @Override
    protected String getDateTimePattern() {
        return "yyyy-MM-dd";
    }

    @Override
    protected boolean isHourMinuteJudged() {
        return false;
    }

    @Override
    public void onTimeSelected(String _time) {
        // isStart decides which filter field and which view label receive the picked date.
        if (isStart) {
            mStartDate = _time;
            filter.setStartTime(mStartDate);
            getView().showStartTime(mStartDate);
        } else {
            mEndDate = _time;
            filter.setEndTime(mEndDate);
            getView().showEndTime(mEndDate);
        }
        super.onTimeSelected(_time);
    }


    @Override
    public void showDateTimePickerYmd() {
        // Parses the current start or end date into the picker so it opens on that date; the fixed
        // arguments passed next are forwarded as is.
        parseRecorTime(isStart ? mStartDate : mEndDate);
        super.showDateTimePickerYmd(2016, 0);
    }


    /**
     * 选择次数
     */
    public void selectTimes() {
        // The confirm callback stores the chosen count in both times and the filter and shows it
        // as a plain decimal string.
        DialogUtil.showYearHWDialog((Activity) getContext(), 0, getString(R.string.text_basic_cancel), getString(R.string.text_basic_confirm)
                , (_bundle) -> {
                            times = _bundle.getInt("value");
                    filter.setTimes(times);
                            ((IServiceRecordFilterView) getView()).showTimes(String.format("%d", times));
                        }


                , times, "%d", ChooseType.TYPE_TIMES);
    }

    @Override
    public void onMultiSelected(int i, ArrayList<DictionItemBean> arrayList) {

    }

    /**
     * 判断条件
     */
    public void selectJudgeCause() {
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_CONDITION, 0, false);
    }
    /**
     * Converts organs into dialog items whose key and data id are both the organ's data id, with
     * the same fixed code on each.
     */
    private ArrayList<DictionItemBean> getItems(List<Organ> organs){
        ArrayList<DictionItemBean> organItems=new ArrayList<>();
        for(Organ organ:organs){
            DictionItemBean organItem=new DictionItemBean();
            organItem.setCode(2147483642);
            organItem.setValue(organ.getName());
            organItem.setKey(organ.getDataId());
            organItem.setDataId(organ.getDataId());
            organItems.add(organItem);
        }
        return organItems;
    }
    /**
     * Same conversion for members, using each member id as both key and data id.
     */
    private ArrayList<DictionItemBean> getItemsForMember(List<OrganizationMemberBean> members){
        ArrayList<DictionItemBean> organItems=new ArrayList<>();
        for(OrganizationMemberBean organ:members){
            DictionItemBean organItem=new DictionItemBean();
            organItem.setCode(2147483642);
            organItem.setValue(organ.getName());
            organItem.setKey(organ.getMemberId());
            organItem.setDataId(organ.getMemberId());
            organItems.add(organItem);
        }
        return organItems;
    }
    /**
     * 组织
     */
    public void selectTwoLevel() {
        if(twoLevel.size()==0)return;
        // Level is set to the dialog's level before it opens, so onSingleChoiceSelected shows the
        // choice in that row.
        level=2;
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_TWO_LEVEL, 0, getItems(twoLevel));
    }

    public void selectThreeLevel() {
        if(threeLevel.size()==0)return;
        level=3;
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_THREE_LEVEL, 0, getItems(threeLevel));
    }
    public void selectFourLevel() {
        if(fourLevel.size()==0)return;
        level=4;
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_FOUR_LEVEL, 0, getItems(fourLevel));
    }
    /**
     * 成员
     */
    public void selectMembers() {
        if(members.size()==0)return;
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_MEMBERS, 0, getItemsForMember(members));
    }

    /**
     * 留访类型
     */
    public void selectCustomerCategory() {
        RecommendRemarkActivity.start(getContext(), 14, selectList);
    }

    /**
     * 选择器
     *
     * @param _type
     * @param _position
     * @param _hasTransferDate
     */
    private void showSingleChoiceDialog(int _type, int _position, boolean _hasTransferDate) {
        SingleChoiceBottomSheetDialogFragment bottomSheet = SingleChoiceBottomSheetDialogFragment.newInstance(_type, _position, _hasTransferDate);
        bottomSheet.setSelector(this);
        bottomSheet.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "SingleChoiceBottomSheetDialogFragment");
    }
    private void showSingleChoiceDialog(int _type, int _position, ArrayList<DictionItemBean>dictionItemBeans) {
        SingleChoiceBottomSheetDialogFragment bottomSheet = SingleChoiceBottomSheetDialogFragment.newInstance(_type, _position, dictionItemBeans);
        bottomSheet.setSelector(this);
        bottomSheet.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "SingleChoiceBottomSheetDialogFragment");
    }

    @Override
    public void onSingleChoiceSelected(int type, DictionItemBean itemBean, boolean hasTransferDate) {
        if(type==SingleChoiceCategory.CATEGORY_CONDITION){
            getView().showCondition(itemBean.getValue());
            filter.setCondition(itemBean.getKey());
        }else if(type==SingleChoiceCategory.CATEGORY_TWO_LEVEL){
            getView().showOrgan(itemBean.getValue(),level);
            filter.setOrgId(itemBean.getDataId());
            filter.setMemberId(null);
            getView().showMember("");
            level=3;
            getOrgan(itemBean.getDataId());
            getMembers(itemBean.getDataId());
        }else if(type==SingleChoiceCategory.CATEGORY_THREE_LEVEL){
            getView().showOrgan(itemBean.getValue(),level);
            filter.setOrgId(itemBean.getDataId());
            filter.setMemberId(null);
            getView().showMember("");
            level=4;
            getOrgan(itemBean.getDataId());
            getMembers(itemBean.getDataId());
        }else if(type==SingleChoiceCategory.CATEGORY_FOUR_LEVEL){
            getView().showOrgan(itemBean.getValue(),level);
            filter.setOrgId(itemBean.getDataId());
            filter.setMemberId(null);
            getView().showMember("");
            getMembers(itemBean.getDataId());
        }else if(type==SingleChoiceCategory.CATEGORY_MEMBERS){
            getView().showMember(itemBean.getValue());
            filter.setMemberId(itemBean.getDataId());
        }

    }

    /**
     * 客户分类多选
     *
     * @param t
     */
    public void onMultiChoice(Activity2ActivityBean t) {
        // The picker returns its choices under "content"; a null or empty list changes nothing, so
        // the earlier selection and filter stay.
        ArrayList<DictionItemBean> tags = t.getBundle().getParcelableArrayList("content");
        StringBuilder sb = new StringBuilder();
        StringBuilder dataId=new StringBuilder();
        if (tags != null && !tags.isEmpty()) {
            selectList = tags;
            // Example: choices A with data id 3 and B with data id 7 build "A," and "3,"; dropping
            // the last character gives "A,B" for display and "3,7" for the filter.
            for (DictionItemBean data : tags) {
                sb.append(data.getValue());
                sb.append(DEFAULT_DELIMETER);
                dataId.append(data.getDataId());
                dataId.append(DEFAULT_DELIMETER);
            }
            sb.deleteCharAt(sb.length() - 1);
            getView().showCustomerCategory(sb.toString());
            dataId.deleteCharAt(dataId.length()-1);
            filter.setPatientTypes(dataId.toString());
            sb.setLength(0);
            dataId.setLength(0);
        }
    }
}
