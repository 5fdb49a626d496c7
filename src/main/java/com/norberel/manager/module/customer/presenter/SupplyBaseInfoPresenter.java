/*
 * Collects a patient's height, weight and labour intensity and submits them in one save request.
 * loadData fetches the labour-intensity options, and onSuccessCallBack stores them in recordList.
 * selectWorkIntensity turns that list into choice items for a bottom sheet whose selection sets
 * labourIntensity, while selectHeight and selectWeight open picker dialogs that write the other
 * two fields. save refuses to send until all three are nonzero, and on success it posts a
 * SportUpdateEvent and finishes the view. patientId comes from parseIntent, so that must run
 * before save.
 */
package com.norberel.manager.module.customer.presenter;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.bean.event.SportUpdateEvent;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.ChooseType;
import com.norberel.manager.common.util.DialogUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter.SingleChoiceCategory;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.customer.api.CustomerApi;
import com.norberel.manager.module.customer.api.request.SimpleBaseInfoRequest;
import com.norberel.manager.module.customer.view.ISupplyBaseInfoView;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.diet.FoodTypeBean;
import com.norberel.manager.module.records.api.request.diet.FoodTypeRequest;
import com.norberel.manager.module.records.api.response.FoodTypeResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SupplyBaseInfoPresenter extends AbstractBasePresenter<ISupplyBaseInfoView> implements OnChoiceSelectedListener<DictionItemBean> {

    /**
     * Read from the "params" key; falls back to 0 when the key is absent.
     */
    private int patientId;
    /**
     * Zero means not chosen yet: save rejects it, and the pickers receive it as their starting
     * value.
     */
    private int currentWeight = 0;
    private int currentHeight = 0;
    private int labourIntensity = 0;      //劳动强度

    /**
     * Starts empty, so selectWorkIntensity does nothing until the dictionary response has replaced
     * it.
     */
    private List<FoodTypeBean> recordList = new ArrayList<>();


    @Override
    public void loadData(){
        super.loadData();
        // Loading shown here is dismissed by whichever callback fires.
        requestWorkStrength();
    }

    @Override
    public void parseIntent(Bundle intent) {
        patientId = intent.getInt("params",0);
    }

    @Override
    public <T> void onSuccessCallBack(T arg, String actId) {
        // Dismissed before branching, so both request types clear the loading state.
        getView().dismissLoading();
        // actId is compared as a string, so the ids passed to the requests must match these
        // ids; Action.GET_DICTIONARY is the one requestWorkStrength sends.
        if(actId.equals(String.valueOf(Action.GET_DICTIONARY))){
            FoodTypeResponse response = (FoodTypeResponse) arg;
            recordList = response.getRecordList();
        }else if(actId.equals(String.valueOf(Action.SAVE_BASE_INFO))){
            ToastUtil.showToast("保存成功");
            EventBus.getDefault().post(new SportUpdateEvent());
            getView().finish();
        }
    }

    @Override
    public void onFailureCallBack(int statusCode, String message, String actId) {
        getView().dismissLoading();
        if(actId.equals(String.valueOf(Action.GET_DICTIONARY))){
            // A failed fetch leaves recordList unchanged, so on first load the intensity picker
            // stays unavailable.
            ToastUtil.showToast("获取劳动强度失败");
        }else if(actId.equals(String.valueOf(Action.SAVE_BASE_INFO))){
            ToastUtil.showToast("保存失败");
        }
    }


    /**
     * Maps each FoodTypeBean to a DictionItemBean with the same value, using its key as both key
     * and dataId; every item gets the same fixed code.
     */
    private ArrayList<DictionItemBean> getItems(List<FoodTypeBean> list){
        ArrayList<DictionItemBean> itemBeanList = new ArrayList<>();
        DictionItemBean itemBean ;
        for(FoodTypeBean bean: list){
            itemBean = new DictionItemBean();
            itemBean.setCode(2147483642);
            itemBean.setValue(bean.getValue());
            itemBean.setKey(bean.getKey());
            itemBean.setDataId(bean.getKey());
            itemBeanList.add(itemBean);
        }
        return itemBeanList;
    }

    private void requestWorkStrength() {
        getView().showLoading();
        // The request carries Action.GET_DICTIONARY as its actId, which routes the response to the
        // first branch of the callbacks.
        FoodTypeRequest request = new FoodTypeRequest(Action.GET_DICTIONARY, 9);
        RequestApiUtil.getRestApiV4(RecordsApi.class).getFoodType(request).enqueue(getCallBack(request.getActId()));
    }


    public void save(){
        // Checked in order height, weight, intensity; the first missing one shows a toast and
        // returns without sending anything.
        if(currentHeight == 0){
            ToastUtil.showToast("身高不能为空");
            return;
        }

        if(currentWeight == 0){
            ToastUtil.showToast("体重不能为空");
            return;
        }
        if(labourIntensity == 0){
            ToastUtil.showToast("劳动强度不能为空");
            return;
        }
        getView().showLoading();
        // Constructor order is patient, height, weight, intensity.
        SimpleBaseInfoRequest request = new SimpleBaseInfoRequest(patientId, currentHeight, currentWeight, labourIntensity);
        // Sent through the V5 API, whereas the dictionary fetch uses V4.
        RequestApiUtil.getRestApiV5(CustomerApi.class).saveSimpleBaseInfo(request).enqueue(getCallBack(request.getActId()));
    }

    public void selectHeight(){
        // The context must be an Activity; currentHeight is passed as the initial value so
        // reopening shows the last pick, and the chosen number comes back under "value".
        DialogUtil.showYearHWDialog((Activity) getContext(), 0, getString( R.string.text_basic_cancel),
                getString( R.string.text_basic_confirm), result -> {
                    currentHeight = result.getInt("value");
                    // A result of 170 is shown as "170cm".
                    getView().showHeight(String.format("%dcm",currentHeight));
                },currentHeight,"%d cm", ChooseType.TYPE_HEIGHT);
    }

    public void selectWeight(){
        DialogUtil.showYearHWDialog((Activity) getContext(), 0, getString( R.string.text_basic_cancel),
                getString( R.string.text_basic_confirm), result -> {
                    currentWeight = result.getInt("value");
                    getView().showWeight(String.format("%dkg",currentWeight));
                },currentWeight,"%d kg", ChooseType.TYPE_WEIGHT);
    }


    public void selectWorkIntensity(){
        // Opening the sheet with no options is skipped.
        if(recordList.size() == 0){
            return;
        }
        // Preselects index 0 regardless of the current labourIntensity.
        showSingleChoiceDialog(SingleChoiceCategory.CATEGORY_WORK_INTENSITY, 0, getItems(recordList));
    }


    private void showSingleChoiceDialog(int code, int choice, ArrayList<DictionItemBean> choicesList) {
        SingleChoiceBottomSheetDialogFragment dialog = SingleChoiceBottomSheetDialogFragment.newInstance(code, choice,choicesList);
        // Registers this presenter as the selector, so the pick arrives in onSingleChoiceSelected.
        dialog.setSelector(this);
        // The context must be a FragmentActivity to reach its fragment manager.
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "SingleChoiceBottomSheetDialogFragment");

    }


    @Override
    public void onSingleChoiceSelected(int code, DictionItemBean item, boolean isDictionCode) {
        // Only work-intensity selections are handled; other codes are ignored.
        if(code == SingleChoiceCategory.CATEGORY_WORK_INTENSITY) {
            getView().showLabourIntensity(item.getValue());
            // The key is stored and the value displayed; a key of 0 would still fail the check in
            // save.
            labourIntensity = item.getKey();
        }
    }

    @Override
    public void onMultiSelected(int code, ArrayList<DictionItemBean> item) {

    }


}
