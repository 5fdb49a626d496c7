/*
 * Runs the add-or-edit form for one renal-function record. parseIntent reads the patient id and an
 * optional existing record. With a record, it fills the fields and shows the delete button;
 * otherwise it shows the current time. save checks the input, copies the non-blank values into the
 * record and sends an add-or-edit request. deleteRecord sends a delete for the record's data id.
 * Both share onSuccessCallBack, which posts an empty RenalFunctionBean over EventBus and closes
 * the screen. The date-time picker comes from the base class and uses minute-precision text.
 */
package com.norberel.manager.module.records.presenter.renalfunction;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionBean;
import com.norberel.manager.module.records.api.request.DeleteRecordRequest;
import com.norberel.manager.module.records.api.request.renalfunction.RenalFunctionRequest;
import com.norberel.manager.module.records.view.renalfunction.IRenalFunctionView;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加/编辑肾功能PPresenter
 *
 */
public class RenalFunctionPresenter extends AbstractBaseDateTimePickerPresenter<IRenalFunctionView> {

    /**
     * 需要做限制长度的文本框限制长度
     */
    private static final int MAX_LENGTH_5 = 5;
    private static final int MAX_LENGTH_100 = 100;

    /**
     * 当前record对象
     */
    private RenalFunctionBean mRecord;
    /**
     * 当前是哪个病人
     */
    private int patientId;

    @Override
    public void parseIntent(Bundle bundle) {
        // With an empty bundle, patientId stays 0, mRecord stays null and no time is shown, so
        // save later creates a new record.
        if (isBundleEmpty(bundle)) {
            return;
        }
        //当前是哪个病人
        patientId = bundle.getInt("userid", 0);

        Serializable record = bundle.getSerializable("content");

        // instanceof is false for null too, so a missing "content" extra takes the new-record
        // branch.
        if (record instanceof RenalFunctionBean) {
            mRecord = (RenalFunctionBean) record;
            //处理录入时间
            parseRecorTime(mRecord.getRecordTime());
            //设置录入时间
            getView().showDateTimePickerResult(mRecord.getRecordTime());
            //尿白蛋白肌酐比值
            getView().showAcr("" + mRecord.getAcr());
            //血肌酐
            getView().showScr("" + mRecord.getScr());
            //尿酸
            getView().showAcid("" + mRecord.getAcid());
            //血β2-微球蛋白
            getView().showGlobulin("" + mRecord.getGlobulin());
            //肾小球滤过率
            getView().showEgfr("" + mRecord.getEgfr());
            //血尿素氮
            getView().showUre("" + mRecord.getUre());
            //备注信息
            getView().showRemark(mRecord.getRemark());
            //展示删除按钮
            getView().showDeleteButton(true);
        } else {
            //显示完整时间
            getView().showDateTimePickerResult(TimeUtil.getInstance().getStandardDate(
                    getDateTimePattern()));
        }
    }

    public void save(String acr, String ure, String scr, String globulin, String acid, String egfr,
                     String recordTime,
                     String remark) {

        //数据校验
        try {
            // verifyValues shows its own toast before returning false. Input that cannot be
            // parsed, such as "12a", throws during the range checks and gets the generic toast
            // here instead.
            if (verifyValues(acr, ure, scr, globulin, acid, egfr, recordTime) == false) {
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtil.showToast("请输入合适的数值");
            return;
        }

        // Loading is shown only after the checks pass, so a rejected save never leaves a spinner
        // open.
        getView().showLoading();

        // When editing a record that has no record id, its data id is copied in, so the request
        // still identifies the existing record.
        if (mRecord == null) {
            //新增
            mRecord = new RenalFunctionBean();
        } else {
            //编辑
            if (mRecord.getRecordId() == null) {
                if (mRecord.getDataId() != null) {
                    mRecord.setRecordId(mRecord.getDataId());
                }
            }
        }
        // Blank fields leave the record's current value untouched, so clearing a field while
        // editing keeps the old number. Parsing cannot fail here because verifyValues already
        // parsed every non-blank field.
        if (!StringUtil.isBlank(acr)) {
            //尿白蛋白肌酐比值
            mRecord.setAcr(Double.parseDouble(acr));
        }
        if (!StringUtil.isBlank(ure)) {
            //血尿素氮
            mRecord.setUre(Double.parseDouble(ure));
        }
        if (!StringUtil.isBlank(scr)) {
            //血肌酐
            mRecord.setScr(Double.parseDouble(scr));
        }
        if (!StringUtil.isBlank(globulin)) {
            //血β2-微球蛋白
            mRecord.setGlobulin(Double.parseDouble(globulin));
        }
        if (!StringUtil.isBlank(acid)) {
            //尿酸
            mRecord.setAcid(Double.parseDouble(acid));
        }

        if (!StringUtil.isBlank(egfr)) {
            //肾小球滤过率
            mRecord.setEgfr(Double.parseDouble(egfr));
        }
        // Time and remark are always overwritten, even when the remark is null.
        mRecord.setRecordTime(recordTime);
        mRecord.setRemark(remark);

        RenalFunctionRequest request = new RenalFunctionRequest(mRecord, patientId);
        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .addOrEditRenalFun(request)
                .enqueue(getCallBack(request.getActId()));
    }

    private boolean verifyValues(String acr, String ure, String scr, String globulin, String acid,
                                 String egfr,
                                 String recordTime) {

        // Checks run in a fixed order and stop at the first failure: time, then at least one
        // value, then the ranges.
        if (StringUtil.isBlank(recordTime)) {
            ToastUtil.showToast("测量时间不能为空");
            return false;
        }

        // This fails only when all six values are blank.
        if (StringUtil.isBlank(acr) && StringUtil.isBlank(ure) && StringUtil.isBlank(scr)
                && StringUtil.isBlank(globulin) && StringUtil.isBlank(acid) && StringUtil.isBlank(
                egfr)) {
            ToastUtil.showToast("请至少填写一个数值");
            return false;
        }

        /**
         * 判断输入的数值
         */
        if (!StringUtil.isBlank(acr)) {
            //非空判断
            if (Double.parseDouble(acr) < 0 || Double.parseDouble(acr) > 500) {
                ToastUtil.showToast("尿白蛋白肌酐比值请输入合适的数值");
                return false;
            }
        }

        // Allowed ranges, bounds included: acr 0 to 500, ure 0 to 50, scr 0 to 500, globulin 0 to
        // 10, acid 50 to 1000 and egfr 0 to 500. Example: acr "500" passes, because only values
        // above 500 are rejected.
        if (!StringUtil.isBlank(ure)) {
            if (Double.parseDouble(ure) < 0 || Double.parseDouble(ure) > 50) {
                ToastUtil.showToast("血清尿素请输入合适的数值");
                return false;
            }
        }
        if (!StringUtil.isBlank(scr)) {
            if (Double.parseDouble(scr) < 0 || Double.parseDouble(scr) > 500) {
                ToastUtil.showToast("血肌酐请输入合适的数值");
                return false;
            }
        }
        if (!StringUtil.isBlank(globulin)) {
            if (Double.parseDouble(globulin) < 0 || Double.parseDouble(globulin) > 10) {
                ToastUtil.showToast("血β2-微球蛋白输入合适的数值");
                return false;
            }
        }
        if (!StringUtil.isBlank(acid)) {
            // Acid is the only value with a lower bound above zero, so "30" is rejected.
            if (Double.parseDouble(acid) < 50 || Double.parseDouble(acid) > 1000) {
                ToastUtil.showToast("尿酸输入合适的数值");
                return false;
            }
        }
        if (!StringUtil.isBlank(egfr)) {
            if (Double.parseDouble(egfr) < 0 || Double.parseDouble(egfr) > 500) {
                ToastUtil.showToast("肾小球滤过率输入合适的数值");
                return false;
            }
        }

        return true;
    }

    @Override
    public <T> void onSuccessCallBack(T data, String tag) {
        // Shared by save and delete; the empty bean posted below carries no data and only signals
        // a change.
        getView().dismissLoading();
        //随便发一个空实体出去
        EventBus.getDefault().post(new RenalFunctionBean());
        ToastUtil.showToast("操作成功");
        getView().finish();
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
        getView().dismissLoading();
        // On failure the screen stays open, and the server message is added to the toast.
        ToastUtil.showToast("操作失败，" + msg);
    }

    /**
     * 点击录入时间跳出时间选择器
     */
    public void selectTime() {
        // The picker asks for year, month, day, hour and minute, matching the pattern below.
        showDateTimePickerYmdhm();
    }

    public void deleteRecord() {
        // Needs mRecord from parseIntent, so it only works in edit mode. It sends the data id as
        // text.
        DeleteRecordRequest request = new DeleteRecordRequest(RecordsAction.DELETE_RENAL_FUNCTION);
        request.setRecordId("" + mRecord.getDataId());

        RequestApiUtil.getRestApiV5(RecordsApi.class)
                .deleteHealthRecord(request)
                .enqueue(getCallBack(request.getActId()));

    }

    @Override
    protected String getDateTimePattern() {
        // Used both for the default time in parseIntent and for the picker's result.
        return "yyyy-MM-dd HH:mm";
    }

    @Override
    protected boolean isHourMinuteJudged() {
        return false;
    }


    public int getLimitLength() {
        // Always returns 5.
        return MAX_LENGTH_5;
    }
}
