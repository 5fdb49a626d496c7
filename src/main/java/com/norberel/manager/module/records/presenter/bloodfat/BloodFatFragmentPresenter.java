/*
 * Backs an add-or-edit form for a record of four numeric readings (tc, tg, hdl, ldl), a record
 * time and a remark. parseIntent either fills the view from a passed record (edit mode) or presets
 * the picker to now (add mode). save checks the inputs, copies them into mRecord and sends an
 * add/edit request, while deleteRecord sends a delete request for the same record. Both requests
 * end in the shared callbacks, which on success post an event and close the view. parseIntent has
 * to run first, because save and deleteRecord use the patientId and mRecord it sets.
 */
package com.norberel.manager.module.records.presenter.bloodfat;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.bloodfat.BloodFatCurBean;
import com.norberel.manager.module.records.api.request.DeleteRecordRequest;
import com.norberel.manager.module.records.api.request.bloodfat.BloodFatRequest;
import com.norberel.manager.module.records.view.bloodfat.IBloodFatView;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class BloodFatFragmentPresenter extends AbstractBaseDateTimePickerPresenter<IBloodFatView> {
    private static final int MAX_LENGTH_5 = 5;
    /**
     * Null in add mode; in edit mode it is the record passed in, so save updates that object and
     * keeps its ids.
     */
    private BloodFatCurBean mRecord;
    /**
     * Read from the "userid" key, and 0 when the key is absent or the bundle is empty.
     */
    private int patientId;
    @Override
    public void parseIntent(Bundle bundle) {
        // An empty bundle leaves patientId at 0 and mRecord null, and the picker is not preset.
        if (isBundleEmpty(bundle)) {
            return;
        }
         patientId = bundle.getInt("userid",0);
        Serializable serializable = bundle.getSerializable("content");
        // Only a BloodFatCurBean switches to edit mode; each number is concatenated with "" for
        // display, so a tc of 5.2 shows as "5.2".
        if (serializable instanceof BloodFatCurBean) {
            mRecord = (BloodFatCurBean) serializable;
            getView().showDeleteButton(true);
            getView().showDateTimePickerResult(mRecord.getRecordTime());
            parseRecorTime(mRecord.getRecordTime());
            getView().showTc(mRecord.getTc()+"");
            getView().showTg(mRecord.getTg()+"");
            getView().showHdl(mRecord.getHdl()+"");
            getView().showLdl(mRecord.getLdl()+"");
            getView().showRemark(mRecord.getRemark());

        } else {
            // Add mode presets the current time, formatted with the same pattern the picker uses,
            // for example "yyyy-MM-dd HH:mm".
            getView().showDateTimePickerResult(TimeUtil.getInstance().getStandardDate(getDateTimePattern()));

        }

    }

    /**
     * Checks run in order: blanks, then number parsing, then range. Each failing step shows a
     * toast and returns before any request is made.
     */
    public void save(String tc,String tg,String hdl,String ldl,String recordTime,String remark){
        if (!verifyValues(tc,tg,hdl,ldl,recordTime)){
            return;
        }
       double tcD, tgD, hdlD, ldlD;
       // Input such as "5.2a" throws here, and one toast covers all four fields.
       try {
           tcD = Double.parseDouble(tc);
           tgD = Double.parseDouble(tg);
           hdlD = Double.parseDouble(hdl);
           ldlD = Double.parseDouble(ldl);
       } catch (NumberFormatException e) {
           ToastUtil.showToast("请输入合适的数值");
           return;
       }

        if (!isFromValid(tcD,tgD,hdlD,ldlD)){
            return;
        }

        // Loading is shown only after every check passes, so rejected input never leaves a spinner
        // open.
        getView().showLoading();
        if (mRecord == null) {
            mRecord = new BloodFatCurBean();
        } else {
            // When an edited record carries only dataId, that value is copied into recordId so the
            // record being edited has an id in recordId.
            if (null == mRecord.getRecordId() && null != mRecord.getDataId()) {
                mRecord.setRecordId(mRecord.getDataId());
            }
        }
        mRecord.setPatientId(patientId);
        mRecord.setTc(tcD);
        mRecord.setTg(tgD);
        mRecord.setHdl(hdlD);
        mRecord.setLdl(ldlD);
        mRecord.setRecordTime(recordTime);
        mRecord.setRemark(remark);
        // The request's actId is passed to getCallBack as the tag for the callbacks.
        BloodFatRequest request = new BloodFatRequest(mRecord,patientId);
        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .addAndEditBloodFat(request)
                .enqueue(getCallBack(request.getActId()));
    }

    /**
     * recordTime is checked first, then tc, tg, hdl and ldl; only the first blank field is
     * reported.
     */
    private boolean verifyValues(String tc,String tg,String hdl,String ldl,String recordTime) {
        if (StringUtil.isBlank(recordTime)){
            ToastUtil.showToast("测量时间不能为空");
            return false;
        }

        if (StringUtil.isBlank(tc)) {
            ToastUtil.showToast("总胆固醇不能为空");
            return false;
        }

        if (StringUtil.isBlank(tg)) {
            ToastUtil.showToast("甘油三脂不能为空");
            return false;
        }

        if (StringUtil.isBlank(hdl)) {
            ToastUtil.showToast("高密度脂蛋白不能为空");
            return false;
        }

        if (StringUtil.isBlank(ldl)) {
            ToastUtil.showToast("低密度脂蛋白不能为空");
            return false;
        }
        return true;
    }

    /**
     * Returns the fixed limit of 5.
     */
    public int getLimitLength() {
        return MAX_LENGTH_5;
    }

    //验证输入值合法性
    private boolean isFromValid(double tc,double tg,double hdl,double ldl){
        // Each range is inclusive, so 0 and 20 are accepted and 20.01 or -0.1 are rejected.
        if (tc<0 || tc>20){
            ToastUtil.showToast("总胆固醇请输入合适的数值");
            return false;
        }
        if (tg<0 || tg>20){
            ToastUtil.showToast("甘油三脂请输入合适的数值");
            return false;
        }
        if (hdl<0 || hdl>20){
            ToastUtil.showToast("高密度脂蛋白请输入合适的数值");
            return false;
        }
        if (ldl<0 || ldl>20){
            ToastUtil.showToast("低密度脂蛋白请输入合适的数值");
            return false;
        }
        return  true;
    }

    @Override
    public <T> void onSuccessCallBack(T response,String actId) {
        // Handles both save and delete. It posts an empty BloodFatCurBean on the default EventBus
        // and then finishes the view.
        getView().dismissLoading();
        EventBus.getDefault().post(new BloodFatCurBean());
        ToastUtil.showToast("操作成功");
        getView().finish();
    }

    @Override
    public void onFailureCallBack(int code, String message, String tag) {
        getView().dismissLoading();
        // The server message is appended to the failure toast text.
        ToastUtil.showToast("操作失败，"+message);
    }

    public void selectTime() {
        // Opens the picker with year, month, day, hour and minute.
        showDateTimePickerYmdhm();
    }

    public void deleteRecord(){
        DeleteRecordRequest request = new DeleteRecordRequest(RecordsAction.DELETE_BLOOD_FAT);
        // Uses dataId as the id, so this only works in edit mode, after parseIntent has set
        // mRecord.
        request.setRecordId(mRecord.getDataId()+"");
        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .deleteHealthRecord(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected boolean isHourMinuteJudged() {
        return false;
    }



    @Override
    protected String getDateTimePattern() {
        return "yyyy-MM-dd HH:mm";
    }
}
