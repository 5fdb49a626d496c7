/*
 * Drives the add-or-edit screen for a single blood sugar record. parseIntent first shows defaults
 * (the default time type and the current time), then overwrites them from a record passed in the
 * bundle. The text watcher, the time-type chooser and the date-time picker each keep their current
 * choice in a field, and saveSugarRecord sends those fields as one edit request. deleteRecord asks
 * for confirmation before sending a delete request for a stored record. Both requests answer
 * through onSuccessCallBack, which posts a SugarUpdateEvent and closes the view.
 */
package com.norberel.manager.module.records.presenter.sugar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.fenrobex.commonlib.view.promptdialog.PromptDialogBuilder;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.DeleteRequestBean;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.bean.event.SugarUpdateEvent;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.common.view.NoticeDialog;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.presenter.SingleChoiceBottomSheetDialogPresenter;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.sugar.SugarValueBean;
import com.norberel.manager.module.records.api.request.sugar.DoSugarValueRequestBean;
import com.norberel.manager.module.records.util.SugarUtil;
import com.norberel.manager.module.records.util.SugarValueTextWatcher;
import com.norberel.manager.module.records.view.sugar.ISugarView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SugarPresenter extends AbstractBaseDateTimePickerPresenter<ISugarView> implements OnChoiceSelectedListener<DictionItemBean> {
    /**
     * Each edit is pushed into mSugarValue, so saving reads the latest typed value without asking
     * the view.
     */
    public SugarValueTextWatcher textChangeListener = new SugarValueTextWatcher(sugarValue -> this.mSugarValue = sugarValue);
    /**
     * Read from the "userid" bundle key and sent only with the save request; the delete request
     * carries the record id alone.
     */
    int patientId;
    /**
     * Null until a record arrives in the bundle or a first save creates one; saving reuses the
     * existing bean, so any id it carries from the bundle goes back with the edit.
     */
    private SugarValueBean mSugarRecord;
    private int mCurrentTimeType;//时间类型
    private String mSugarValue;//血糖值
    private String mSugarRecordTime;//记录时间

    @Override
    public void parseIntent(Bundle bundle) {
        if (isBundleEmpty(bundle)) {
            return;
        }
        patientId = bundle.getInt("userid");
        Parcelable parcelable = bundle.getParcelable("content");
        if (null != parcelable) {
            mSugarRecord = (SugarValueBean) parcelable;
        }
        // Defaults go out first so that any field the record lacks keeps a sensible value on
        // screen.
        showDefaultInfo();
        MyUtil.showLog("com.norberel.manager.module.records.presenter.sugar.SugarPresenter.parseIntent.[bundle] "+mSugarRecord);
        if (null != mSugarRecord) {
            // The assignment inside the call stores the record's type in mCurrentTimeType before
            // it is used for the lookup.
            SugarUtil.SugarTimeType timeTypeByType = SugarUtil.SugarTimeType.getTimeTypeByType(mCurrentTimeType = StringUtil.StrTrimInt(mSugarRecord.getType()));
            getView().showTimeType(timeTypeByType.typeName);
            // Value, time and the delete button are only applied when the record has a value; a
            // record without one keeps the default current time and no delete button.
            if (mSugarRecord.getValue() != null) {
                mSugarValue = StringUtil.StrTrim(mSugarRecord.getValue());
                getView().showSugarValue(mSugarValue);
                // Both patterns match getDateTimePattern, so the form holds the time in the same
                // form the picker and updateRecordTime expect.
                mSugarRecordTime = TimeUtil.getInstance().changeDateFormat(mSugarRecord.getTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm");
                getView().showDateTimePickerResult(mSugarRecordTime);
                getView().showDeleteButton(true);
            }
            getView().showRemark(mSugarRecord.getRemark());
        }
    }

    private void showDefaultInfo() {
        SugarUtil.SugarTimeType timeTypeIndex = SugarUtil.SugarTimeType.getTimeTypeIndex();
        mCurrentTimeType = timeTypeIndex.type;
        getView().showTimeType(timeTypeIndex.typeName);
        mSugarRecordTime = TimeUtil.getInstance().getStandardDate("yyyy-MM-dd HH:mm");
        getView().showDateTimePickerResult(mSugarRecordTime);
    }

    public void saveSugarRecord(String remark) {
        if (formValid()) {
            if (mSugarRecord == null) {
                mSugarRecord = new SugarValueBean();
            }
            // The form keeps minutes only, so seconds are appended: "yyyy-MM-dd HH:mm" becomes
            // "yyyy-MM-dd HH:mm:00".
            mSugarRecord.setTime(mSugarRecordTime + ":00");
            mSugarRecord.setType(mCurrentTimeType);
            mSugarRecord.setValue(StringUtil.StrTrimFloat(mSugarValue));
            mSugarRecord.setRemark(remark);
            // The sugar value type is derived from the parsed value together with the time type,
            // so changing either one before saving changes the classification.
            mSugarRecord.setSugarvalueType(SugarUtil.judgeSugarRecord(StringUtil.StrTrimFloat(mSugarValue), mCurrentTimeType));
            DoSugarValueRequestBean requestBean = new DoSugarValueRequestBean();
            requestBean.setPatientId(patientId);
            requestBean.setSugar(mSugarRecord);
            // The callback tag comes from the request's act id; onSuccessCallBack recognises a
            // save by its DO_SUGARVALUE suffix.
            RequestApiUtil.getRestApiV4(RecordsApi.class).editSugarRecord(requestBean).enqueue(getCallBack(requestBean.getActId()));
        }
    }

    private boolean formValid() {
        // Only emptiness is checked here; turning the text into a number is left to StrTrimFloat
        // in saveSugarRecord.
        if (CheckUtil.isEmpty(mSugarValue)) {
            ToastUtil.showToast("请填写血糖值");
            return false;
        }
        return true;
    }

    @Override
    public <T> void onSuccessCallBack(T t, String tag) {
        // Posted before the tag checks, so listeners are notified on any successful response,
        // including one matching neither branch.
        EventBus.getDefault().post(new SugarUpdateEvent());
        if (tag.endsWith(String.valueOf(RecordsAction.DO_SUGARVALUE))) {
            ToastUtil.showToast(getString(R.string.basic_save_success));
            getView().finish();
        } else if (isTagMatch(tag, RecordsAction.DELETE_RECORD)) {
            ToastUtil.showToast("删除成功");
            getView().finish();
        }
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
        handleFailureMsg(msg);
    }

    public void selectTimeType() {
        // The current type is passed in so the chooser opens on the present selection.
        SingleChoiceBottomSheetDialogFragment dialogFragment = SingleChoiceBottomSheetDialogFragment.newInstance(SingleChoiceBottomSheetDialogPresenter.SingleChoiceCategory.CATEGORY_SUGAR_TIMETYPE, mCurrentTimeType, false);
        dialogFragment.setSelector(this);
        // The cast requires the presenter's context to be a FragmentActivity; any other context
        // throws ClassCastException.
        dialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "SingleChoiceBottomSheetDialogFragment");
    }

    @Override
    public void showDateTimePickerYmdhm() {
        // The picker is seeded with the current record time so it opens on the value the form
        // shows.
        mDateTimePickerHelper.parseRecorTime(mSugarRecordTime);
        super.showDateTimePickerYmdhm();
    }

    @Override
    public void onTimeSelected(String selectedTime) {
        super.onTimeSelected(selectedTime);
        // The base class handles the selection first; the field is then updated so a later save
        // uses the picked time.
        mSugarRecordTime  = selectedTime;
    }

    @Override
    public void onSingleChoiceSelected(int requestCode, DictionItemBean dictionItemBean, boolean isFromDic) {
        // Choosing a time type also replaces the time of day with that type's default, keeping the
        // date (see updateRecordTime).
        mCurrentTimeType = dictionItemBean.getDataId();
        getView().showTimeType(dictionItemBean.getValue());
        updateRecordTime();
    }

    @Override
    public void onMultiSelected(int requestCode, ArrayList<DictionItemBean> selectedItems) {

    }

    private void updateRecordTime() {
        // The stored time is "date time", so the first whitespace-separated token is the date
        // part.
        final String[] s = mSugarRecordTime.split("\\s+");
        String date = null;
        if (!CheckUtil.isEmpty(s)) {
            date = s[0];
        }
        // If no date part is found, today's date is used instead; the hour and minute always come
        // from the selected time type.
        mSugarRecordTime = String.format("%1s %2s", CheckUtil.isEmpty(date) ? (TimeUtil.getInstance().getStandardDate("yyyy-MM-dd")) : date, SugarUtil.getHourMinute(mCurrentTimeType));
        getView().showDateTimePickerResult(mSugarRecordTime);
    }

    public void deleteRecord() {
        NoticeDialog.getInstance().confirmDialog(getContext(), "提示", getString(R.string.basic_delete_tips), getString(R.string.text_basic_confirm), getString(R.string.text_basic_cancel), new PromptDialogBuilder.ConfirmDialog() {
            @Override
            public void onOKClick(Bundle bundle) {
                // For a new or unsaved record (no bean, or an id that does not parse to a positive
                // number), confirming sends nothing and the dialog simply closes.
                if (mSugarRecord == null || StringUtil.StrTrimInt(mSugarRecord.getId()) <= 0) {
                    return;
                }
                DeleteRequestBean requestBean = new DeleteRequestBean();
                requestBean.setActId(RecordsAction.DELETE_RECORD);
                requestBean.setRecordId(mSugarRecord.getId());
                requestBean.setType(1);
                RequestApiUtil.getRestApiV4(RecordsApi.class).deleteRecordV4(requestBean).enqueue(getCallBack(requestBean.getActId()));
            }

            @Override
            public void onCancleClick() {

            }
        }).create().show();
    }

    @Override
    protected String getDateTimePattern() {
        // This is the same minute-precision pattern used when the form is filled and when the
        // picker result is stored.
        return "yyyy-MM-dd HH:mm";
    }

    @Override
    protected boolean isHourMinuteJudged() {
        return false;
    }
}
