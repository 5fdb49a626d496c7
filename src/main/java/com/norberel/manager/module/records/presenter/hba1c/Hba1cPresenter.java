/*
 * Drives the form for adding, editing, viewing or deleting one HbA1c record. parseIntent picks the
 * mode: it fills the time with now, reads the patient id, may fetch the existing value through the
 * service-pack handler, locks the fields when not editable, and loads a passed-in record for
 * editing. saveHbalc validates input, copies it into mRecord and sends it through either the
 * service-pack handler or the REST API, depending on the handler's mode. Save and delete share one
 * success path that broadcasts a change event and closes the screen, while the service-pack fetch
 * only refills the form.
 */
package com.norberel.manager.module.records.presenter.hba1c;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.hba1c.HbalcBean;
import com.norberel.manager.module.records.api.request.DeleteRecordRequest;
import com.norberel.manager.module.records.api.request.hba1c.HbalcRequest;
import com.norberel.manager.module.records.view.hba1c.IHba1cView;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.bean.SugarProtein;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class Hba1cPresenter extends AbstractBaseDateTimePickerPresenter<IHba1cView> {

    // 栏目处于可编辑状态
    private boolean isEditAble = true;

    /**
     * 糖化血红蛋白记录
     */
    private HbalcBean mRecord;

    /**
     * Patient the record belongs to, read from the userid extra and sent with REST saves; it stays
     * 0 when the bundle is empty.
     */
    private int patientId;

    /**
     * 糖化血红蛋白记录数据ID
     */
    private Integer recordId;

    // 糖化血红蛋白有效取值范围
    public static final Double MIN_VALUE = 1.0;
    public static final Double MAX_VALUE = 20.0;

    @Override
    public void parseIntent(Bundle intent) {
        //填充默认数据时间为当前时间
        getView().showDateTimePickerResult(TimeUtil.getInstance().getStandardDate("yyyy-MM-dd HH:mm"));
        // With no extras the form stays a new record dated now, with patient id 0 and the editable
        // default left at true.
        if (isBundleEmpty(intent)) {
            return;
        }
        patientId = intent.getInt("userid", 0);

        ServicePackRecordsHandler sh = ServicePackRecordsHandler.getInstance();
        sh.parseServicePackParams(intent);
        if (sh.isServicePackMode()) {
            getView().showLoading();
            // The answer arrives in onSuccessCallBack under this tag and refills the time, value
            // and remark fields.
            sh.requestHba1cRecord(getCallBack(ServicePackAction.SERVICE_PACK_REQUEST_HBA1C_RECORD));
        }

        // 是否可编辑
        isEditAble = intent.getBoolean("editable", true);

        // When the editable extra is false, the view is told to lock the time, value and remark
        // inputs and the save button; all four calls pass false.
        if (!isEditAble) {
            getView().disableRecordTime(false);
            getView().disableRecordValue(false);
            getView().disableRecordRemark(false);
            getView().hideSaveBtn(false);
        }

        Serializable serializable = intent.getSerializable("content");
        if (serializable instanceof HbalcBean) {
            // Editing an existing record: its data id becomes recordId so a save targets it, and
            // the delete button is shown. deleteRecord depends on mRecord being set here.
            mRecord = (HbalcBean) serializable;
            recordId = mRecord.getDataId();
            parseRecorTime(mRecord.getRecordTime());
            showRecord();

            // 显示删除记录按钮
            getView().showDeleteButton(true);

        } else {
            // 新增记录, 时间被设置为当前日期
            getView().showDateTimePickerResult(TimeUtil.getInstance()
                    .getStandardDate(getDateTimePattern()));
        }
    }


    /**
     * 实现时间显示格式: yyyy-MM-dd HH:mm
     */
    @Override
    protected String getDateTimePattern() {
        return "yyyy-MM-dd HH:mm";
    }

    /**
     * 不进行时分合法性校验
     */
    @Override
    protected boolean isHourMinuteJudged() {
        return false;
    }

    private void showRecord() {
        getView().showDateTimePickerResult(mRecord.getRecordTime());
        // String concatenation turns the Double into display text, so 6.5 shows as "6.5".
        getView().showHa1cValue(mRecord.getHba1c() + "");
        getView().showRemark(mRecord.getRemark());
    }

    public void saveHbalc(String recordTime, String remark, String value) {
        if (!verifyValues(recordTime, value)) {
            return;
        }
        getView().showLoading();
        // A new record gets a fresh bean; for an edit, the bean from the intent is reused and its
        // fields overwritten.
        if (mRecord == null) {
            mRecord = new HbalcBean();
        }
        // recordId comes from the intent record or from the service-pack fetch, and it is null for
        // a brand-new record.
        mRecord.setRecordId(recordId);
        // verifyValues has already parsed this same string successfully, so it cannot throw here.
        mRecord.setHba1c(Double.parseDouble(value));
        mRecord.setRecordTime(recordTime);
        mRecord.setRemark(remark);

        doRequest(mRecord);
    }

    private void doRequest(HbalcBean record) {
        ServicePackRecordsHandler sh = ServicePackRecordsHandler.getInstance();
        // The service-pack mode was fixed by parseServicePackParams in parseIntent. Otherwise the
        // save goes to the REST API with the patient id, and the request's own action id becomes
        // the callback tag.
        if (sh.isServicePackMode()) {
            sh.handleHba1cRecordRequest(record,
                    getCallBack(ServicePackAction.SERVICE_PACK_SAVE_HBA1C_RECORD));
        } else {
            HbalcRequest request = new HbalcRequest(record, patientId);
            RequestApiUtil.getRestApiV5(RecordsApi.class).addAndEditHbalc(request)
                    .enqueue(getCallBack(request.getActId()));
        }
    }

    private boolean verifyValues(String recordTime, String value) {
        if (StringUtil.isBlank(recordTime)) {
            ToastUtil.showToast("测量时间不能为空");
            return false;
        }

        if (StringUtil.isBlank(value)) {
            ToastUtil.showToast("糖化值不能为空");
            return false;
        }

        // A value that is not blank but not numeric shows the same toast as an out-of-range value.
        try {
            // Both bounds are inclusive: 1.0 and 20.0 pass, while 0.9 and 20.1 are rejected.
            if (Double.parseDouble(value) < MIN_VALUE
                    || Double.parseDouble(value) > MAX_VALUE) {
                ToastUtil.showToast("糖化值请输入合适的数值");
                return false;
            }
        } catch (NumberFormatException e) {
            ToastUtil.showToast("糖化值请输入合适的数值");
            return false;
        }

        return true;
    }

    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
        getView().dismissLoading();

        // Only the service-pack fetch refills the form. Any other tag, whether a REST save, a
        // service-pack save or a delete, is treated as a completed change.
        if (isTagMatch(tag, ServicePackAction.SERVICE_PACK_REQUEST_HBA1C_RECORD)) {
            SugarProtein sugarProtein = ((BaseResponseV5<SugarProtein>) response).getData();
            if (sugarProtein != null) {
                recordId = sugarProtein.getDataId();
                parseRecorTime(sugarProtein.getSugarProteinSurveyTime());
                getView().showDateTimePickerResult(sugarProtein.getSugarProteinSurveyTime());
                getView().showHa1cValue(StringUtil.StrTrim(sugarProtein.getSugarProteinValue()));
                getView().showRemark(sugarProtein.getSugarProteinRemark());
            }
        } else {
            // Listeners are notified through an empty HbalcBean event and a service-pack event
            // before the success toast and closing the screen.
            EventBus.getDefault().post(new HbalcBean());
            ServicePackRecordsHandler.getInstance()
                    .sendEvent(2, "hba1c");
            ToastUtil.showToast("操作成功");
            getView().finish();
        }
    }

    @Override
    public void onFailureCallBack(int code, String error, String tag) {
        getView().dismissLoading();
        // A failed service-pack fetch stays silent; failed saves and deletes show the server's
        // message.
        if (!isTagMatch(tag, ServicePackAction.SERVICE_PACK_REQUEST_HBA1C_RECORD)) {
            ToastUtil.showToast("操作失败，" + error);
        }
    }

    /**
     * 选择时间
     */
    public void selectTime() {
        showDateTimePickerYmdhm();
    }

    public void deleteRecord() {
        DeleteRecordRequest request = new DeleteRecordRequest(RecordsAction.DELETE_HBALC);
        // Uses mRecord's data id, so mRecord must have come from the content extra. The response
        // goes to the shared success path, which closes the screen.
        request.setRecordId(mRecord.getDataId() + "");
        RequestApiUtil.getRestApiV5(RecordsApi.class).deleteHealthRecord(request)
                .enqueue(getCallBack(request.getActId()));
    }
}
