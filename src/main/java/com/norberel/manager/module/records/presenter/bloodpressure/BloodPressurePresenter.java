/*
 * Backs the form for adding or editing a single blood pressure reading. parseIntent picks the
 * mode: a record under "content" pre-fills the form and shows the delete button, and otherwise the
 * time field starts at the current time. saveBloodPressureRecord validates the input, fills either
 * that record or a new one, computes the pulse pressure and sends an add-or-edit request.
 * deleteRecord sends a delete request by the record's dataId. Both requests share one pair of
 * callbacks: success posts an empty record bean on the EventBus, shows a toast and closes the
 * view, and failure shows the error message.
 */
package com.norberel.manager.module.records.presenter.bloodpressure;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.bloodpressure.BloodPressureRecordBean;
import com.norberel.manager.module.records.api.request.DeleteRecordRequest;
import com.norberel.manager.module.records.api.request.bloodpressure.BloodPressureRequest;
import com.norberel.manager.module.records.view.bloodpressure.IBloodPressureView;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：手动添加血压
 */

public class BloodPressurePresenter extends AbstractBaseDateTimePickerPresenter<IBloodPressureView> {
	/**
	 * Taken from the bundle key "userid", with 0 when it is absent; written into the record and
	 * into the request on save.
	 */
	private int           patientId;
	/**
	 * Null in add mode until the first save creates it; deleteRecord reads its dataId, so that
	 * call expects edit mode.
	 */
	private BloodPressureRecordBean mRecord;
	
	@Override
	public void parseIntent(Bundle bundle) {
		if(isBundleEmpty(bundle)) {
			return;
		}
		
		patientId = bundle.getInt("userid", 0);
		
		Serializable contentStub = bundle.getSerializable("content");
		if(contentStub instanceof BloodPressureRecordBean) {
			mRecord = (BloodPressureRecordBean) contentStub;
			getView().showDeleteButton(true);
			// The stored time goes to the inherited picker parsing, so the picker starts at the
			// saved value and not at the current time.
			parseRecorTime(mRecord.getRecordTime());
			getView().showDateTimePickerResult(mRecord.getRecordTime());
			getView().showSystolic(mRecord.getSystolic());
			getView().showDiastolic(mRecord.getDiastolic());
			getView().showHeartRate(mRecord.getHeartRate());
			getView().showRemark(mRecord.getRemark());
		} else {
			// For a new entry the time text is the current time in the "yyyy-MM-dd HH:mm" pattern.
			getView().showDateTimePickerResult(TimeUtil.getInstance().getStandardDate(getDateTimePattern()));
		}
	}
	
	@Override
	public <T> void onSuccessCallBack(T t, String actId) {
		getView().dismissLoading();
		// The bean posted is empty; it serves only as an event, so subscribers can react to any
		// change.
		EventBus.getDefault().post(new BloodPressureRecordBean());
		ToastUtil.showToast("操作成功");
		// On a failure the screen stays open and the entered values are kept, so the user can
		// retry.
		getView().finish();
	}
	
	@Override
	public void onFailureCallBack(int errCode, String errMsg, String actId) {
		getView().dismissLoading();
		ToastUtil.showToast("操作失败，" + errMsg);
	}
	
	/**
	 * 保存或修改当前血压
	 *
	 * @param pickDatetime   测量时间
	 * @param remarkValue    备注
	 * @param diastolicValue 舒张压
	 * @param systolicValue  收缩压
	 * @param heartRateValue 心率
	 */
	public void saveBloodPressureRecord(String pickDatetime, String remarkValue, String diastolicValue, String systolicValue, String heartRateValue) {
		// 校验参数
		if(!verifyValues(diastolicValue, systolicValue, heartRateValue, pickDatetime)) {
			// verifyValues has already shown a toast for the first field that failed.
			return;
		}
		
		// 校验完成，转换类型
		int diastolic = StringUtil.StrTrimInt(diastolicValue);
		int systolic = StringUtil.StrTrimInt(systolicValue);
		int heartRate = StringUtil.StrTrimInt(heartRateValue);
		
		// If a first save fails, the bean created here is reused by the next save, so a retry does
		// not start a second record.
		if(mRecord == null) {
			mRecord = new BloodPressureRecordBean();
		} else if(mRecord.getRecordId() <= 0 && mRecord.getDataId() > 0) {
			// A record that carries only a dataId gets it copied into recordId, so the request
			// still names an existing entry.
			mRecord.setRecordId(mRecord.getDataId());
		}
		
		mRecord.setRecordTime(pickDatetime);
		mRecord.setRemark(remarkValue);
		mRecord.setDiastolic(diastolic);
		mRecord.setSystolic(systolic);
		mRecord.setHeartRate(heartRate);
		mRecord.setPatientId(patientId);
		
		// Pulse pressure is systolic minus diastolic; for example, 120 and 80 give 40.
		int pulsePressure = systolic - diastolic;
		mRecord.setPulsePressure(pulsePressure);

		BloodPressureRequest request = new BloodPressureRequest(mRecord, patientId);
		RequestApiUtil.getRestApiV5(RecordsApi.class)
				.addAndEditBloodPressure(request)
				.enqueue(getCallBack(request.getActId()));
	}
	
	/**
	 * 参数校验
	 *
	 * @param diastolicValue 舒张压
	 * @param systolicValue  收缩压
	 * @param heartRateValue 心率
	 * @param pickDatetime   测量时间
	 * @return 校验结果
	 */
	private boolean verifyValues(String diastolicValue, String systolicValue, String heartRateValue, String pickDatetime) {
		// The checks run in the order diastolic, systolic, heart rate, then time, and stop at the
		// first failure, so only one toast appears.
		if(!StringUtil.pureNum(diastolicValue)) {
			ToastUtil.showToast("舒张压不能为空");
			return false;
		}
		
		if(!StringUtil.pureNum(systolicValue)) {
			ToastUtil.showToast("收缩压不能为空");
			return false;
		}
		
		if(!StringUtil.pureNum(heartRateValue)) {
			ToastUtil.showToast("心率不能为空");
			return false;
		}
		
		if(StringUtil.isBlank(pickDatetime)) {
			ToastUtil.showToast("测量时间不能为空");
			return false;
		}
		
		return true;
	}

	/**
	 *
	 * 删除记录
	 * */
	public void deleteRecord(){
		DeleteRecordRequest deleteRecordRequest = new DeleteRecordRequest(RecordsAction.DELETE_BLOOD_PRESSURE);
		// The dataId is sent as text; for example, 15 becomes "15".
		deleteRecordRequest.setRecordId(""+mRecord.getDataId());
		RequestApiUtil.getRestApiV5(RecordsApi.class)
				.deleteHealthRecord(deleteRecordRequest)
				.enqueue(getCallBack(deleteRecordRequest.getActId()));
	}

	@Override
	protected boolean isHourMinuteJudged() {
		return false;
	}

	@Override
	protected String getDateTimePattern() {
		// The same pattern formats the default time set in parseIntent.
		return "yyyy-MM-dd HH:mm";
	}
}
