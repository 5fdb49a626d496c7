/*
 * Drives the screen for adding, editing, viewing or deleting a single height/weight record.
 * parseIntent sets up the screen from the bundle: it reads the patient id, sets up service-pack
 * mode, asks for a service-pack record to prefill, locks fields when the bundle marks them
 * non-editable, and fills in either an existing record or the current time. saveHw validates the
 * input, copies it into the shared HwBean and submits it, either through the service-pack handler
 * or through the records API. The callbacks tell the prefill fetch apart from save or delete by
 * tag: a fetched record is shown, while a successful save or delete posts change events and closes
 * the screen.
 */
package com.norberel.manager.module.records.presenter.heightweight;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.heightweight.HwBean;
import com.norberel.manager.module.records.api.request.DeleteRecordRequest;
import com.norberel.manager.module.records.api.request.heightweight.BmiRecordRequest;
import com.norberel.manager.module.records.view.heightweight.IHeightWeightView;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class HeightWeightPresenter extends AbstractBaseDateTimePickerPresenter<IHeightWeightView> {

    /**
     * Both bounds are inclusive in isRangeInValid. For example, a height of 30 or 250 passes, and
     * 29.9 or 250.5 is rejected.
     */
    public static final double MIN_HEIGHT = 30;
    public static final double MAX_HEIGHT = 250;
    /**
     * With a minimum of 0, a weight of 0 passes validation.
     */
    public static final double MIN_WEIGHT = 0;
    public static final double MAX_WEIGHT = 250;
    public static final double MIN_WAIST_HIP = 0;
    public static final double MAX_WAIST_HIP = 200;

    private int patientId;
    private HwBean hwBean;

    @Override
    public void parseIntent(Bundle bundle) {
        if (isBundleEmpty(bundle)) {
            return;
        }
        // The patient id defaults to 0 when "userid" is absent. Only the records-API save path
        // uses it.
        patientId = bundle.getInt("userid", 0);
        //服务包模式，查询测量数据
        ServicePackRecordsHandler.getInstance().parseServicePackParams(bundle);
        // The prefill request is sent during parsing. Its reply comes back under the
        // REQUEST_HEIGHT_WEIGHT tag and fills the form through showRecord.
        ServicePackRecordsHandler.getInstance().requestHeightWeightRecord(getCallBack(ServicePackAction.DHMS_SERVICE_PACK_REQUEST_HEIGHT_WEIGHT));
        //不可编辑模式
        if (!bundle.getBoolean("editable", true)) {
            getView().disableRecordTime(false);
            getView().disableRecordHeight(false);
            getView().disableRecordWeight(false);
            getView().disableRecordWaist(false);
            getView().disableRecordHip(false);
            getView().disableRecordRemark(false);
            getView().hideSaveBtn(false);
        }
        //服务包模式提示文字调整
        if (ServicePackRecordsHandler.getInstance().isServicePackMode()) {
            getView().setHeightLabel();
            getView().setWeightLabel();
            getView().setWaistLabel();
        }
        Serializable object = bundle.getSerializable("content");
        // An HwBean under "content" means an existing record. Its values are shown, and deleting
        // is allowed only in that case.
        if (object instanceof HwBean) {
            hwBean = (HwBean) object;
            showRecord();
            getView().showDeleteButton(true);
        } else {
            // A new record starts with the current time, formatted with this presenter's pattern.
            String nowTime = TimeUtil.getInstance().getStandardDate(getDateTimePattern());
            getView().showDateTimePickerResult(nowTime);
        }
    }

    /**
     * The checks run in order and stop at the first failure, which shows its own toast. The waist
     * is checked only in service-pack mode, and the hip is not range-checked here.
     */
    private boolean checkValues(String height, String weight, String waist, String hip, String recordTime) {
        if (StringUtil.isBlank(recordTime)) {
            ToastUtil.showToast("测量时间不能为空");
            return false;
        }

        if (isRangeInValid(height, MIN_HEIGHT, MAX_HEIGHT)) {
            ToastUtil.showToast("身高请输入合适的数值");
            return false;
        }

        if (isRangeInValid(weight, MIN_WEIGHT, MAX_WEIGHT)) {
            ToastUtil.showToast("体重请输入合适的数值");
            return false;
        }

        if (ServicePackRecordsHandler.getInstance().isServicePackMode() && isRangeInValid(waist, MIN_WAIST_HIP, MAX_WAIST_HIP)) {
            ToastUtil.showToast("腰围请输入合适的数值");
            return false;
        }

        return true;
    }

    private boolean isRangeInValid(String value, double min, double max) {
        // An empty value counts as out of range, so height and weight are required.
        if (CheckUtil.isEmpty(value)) return true;
        double doubleValue = StringUtil.StrTrimFloat(value);
        // The value is first turned into a number by StrTrimFloat, then compared with the
        // inclusive bounds. For example, a weight of "251" gives 251, which is above 250, so it is
        // rejected.
        return doubleValue < min || doubleValue > max;
    }

    public void saveHw(String height, String weight, String waist, String hip, String recordTime, String remark) {
        if (!checkValues(height, weight, waist, hip, recordTime)) {
            return;
        }
        getView().showLoading();

        // Without a loaded record, a new bean is created, which makes the save an add.
        if (hwBean == null) {
            hwBean = new HwBean();
        } else if (hwBean.getRecordId() == null && hwBean.getDataId() != null) {
            hwBean.setRecordId(hwBean.getDataId());
        }
        // The input strings overwrite the fields of the shared bean, so the bean shown on screen
        // and the bean submitted are the same object.
        hwBean.setHeight(StringUtil.StrTrimFloat(height));
        hwBean.setWeight(StringUtil.StrTrimFloat(weight));
        hwBean.setWaist(StringUtil.StrTrimFloat(waist));
        hwBean.setHip(StringUtil.StrTrimFloat(hip));
        hwBean.setRecordTime(recordTime);
        hwBean.setRemark(remark);
        doRequest(hwBean);
    }

    private void doRequest(HwBean bean) {
        //服务包模式，由服务包处理提交
        if (ServicePackRecordsHandler.getInstance().isServicePackMode()) {
            ServicePackRecordsHandler.getInstance().
                    handleHeightWeightRecordRequest(bean,
                            getCallBack(ServicePackAction.DHMS_SERVICE_PACK_SAVE_HEIGHT_WEIGHT));
            return;
        }
        // Otherwise the bean and the patient id go to the add-or-edit endpoint, tagged with the
        // request's action id.
        BmiRecordRequest request = new BmiRecordRequest(bean, this.patientId);
        RequestApiUtil
                .getRestApiV5(RecordsApi.class)
                .addAndEditBmi(request)
                .enqueue(getCallBack(request.getActId()));
    }

    private void showRecord() {
        // Does nothing if there is no bean, for example when the prefill reply carries no data.
        if (hwBean != null) {
            getView().showDateTimePickerResult(hwBean.getRecordTime());
            // The stored time string is shown in the label and also handed to parseRecorTime.
            parseRecorTime(hwBean.getRecordTime());
            // Numeric fields are turned into text by string concatenation before the view receives
            // them.
            getView().showHeight("" + hwBean.getHeight());
            getView().showWeight("" + hwBean.getWeight());
            getView().showWaist("" + hwBean.getWaist());
            getView().showHip("" + hwBean.getHip());
            getView().showRemark(hwBean.getRemark());
        }
    }

    @Override
    public <T> void onSuccessCallBack(T data, String tag) {
        getView().dismissLoading();
        // Only the prefill fetch is told apart by tag. Any other success, whether a save or a
        // delete, takes the else branch.
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_REQUEST_HEIGHT_WEIGHT)) {
            hwBean = ((BaseResponseV5<HwBean>) data).getData();
            showRecord();
        } else {
            //发送体征数据变化的事件
            EventBus.getDefault().post(new HwBean());
            ServicePackRecordsHandler.getInstance().sendEvent(2, "heightweight");
            ToastUtil.showToast("操作成功");
            getView().finish();
        }
    }

    @Override
    public void onFailureCallBack(int errorCode, String errorMessage, String tag) {
        getView().dismissLoading();
        // A failed prefill is only logged, so the form stays empty. A failed save or delete shows
        // the server message to the user.
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_REQUEST_HEIGHT_WEIGHT)) {
            MyUtil.showLog("com.norberel.manager.module.records.presenter.heightweight" +
                    ".HeightWeightPresenter.onFailureCallBack.[code, failureMsg, tag] " + errorMessage);
        } else {
            ToastUtil.showToast("操作失败，" + errorMessage);
        }
    }

    @Override
    protected String getDateTimePattern() {
        // Recorded times have minute precision, with no seconds.
        return "yyyy-MM-dd HH:mm";
    }

    @Override
    protected boolean isHourMinuteJudged() {
        // The base date-time picker is told not to apply its hour/minute check.
        return false;
    }

    public void selectTime() {
        // Opens the picker with year, month, day, hour and minute, which matches the pattern
        // above.
        showDateTimePickerYmdhm();
    }

    public void deleteRecord() {
        // Needs a loaded record, because the dataId of hwBean becomes the record id of the delete
        // request. The delete button is shown only after such a record has been parsed.
        DeleteRecordRequest request = new DeleteRecordRequest(RecordsAction.DELETE_HW_RECORD);
        request.setRecordId("" + hwBean.getDataId());
        RequestApiUtil
                .getRestApiV5(RecordsApi.class)
                .deleteHealthRecord(request)
                .enqueue(getCallBack(request.getActId()));
    }
}
