/*
 * Backs the screen that adds or edits one medication record and can delete an existing one.
 * parseIntent picks the mode: a positive record id starts a detail request whose reply fills the
 * form, otherwise the form starts with today's date. The chosen medicine arrives through
 * parseEvent, the date through onTimeSelected, and addMedicalRecord combines them with the remark
 * and dose list into one save request used for both add and edit. Replies to save and delete post
 * a BaseTimeGroupRecordBean event and close the screen, and each failure goes to handleFailureMsg
 * with its message. The public TextWatcher limits dose input to 999 with at most two decimals.
 */
package com.norberel.manager.module.records.presenter.medical;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.fenrobex.appcontainer.bean.BaseTimeGroupRecordBean;
import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.fenrobex.commonlib.view.promptdialog.PromptDialogBuilder;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.DeleteRequestBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.common.view.NoticeDialog;
import com.norberel.manager.module.common.activity.CommonTabLayoutFragmentActivity;
import com.norberel.manager.module.customer.util.CustomerUtil;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.medical.MedicalDoseBean;
import com.norberel.manager.module.records.api.bean.medical.MedicalRecordBean;
import com.norberel.manager.module.records.api.request.RecordRequest;
import com.norberel.manager.module.records.api.request.medical.DoMedicalRequest;
import com.norberel.manager.module.records.util.MedicineTimeFrame;
import com.norberel.manager.module.records.util.MedicineUseCategory;
import com.norberel.manager.module.records.view.medical.IMedicalRecordView;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 *用药记录记录添加或者更新
 */
public class MedicalRecordPresenter extends AbstractBaseDateTimePickerPresenter<IMedicalRecordView> {
    private boolean isAdd;
    /**
     * Id of the selected medicine; compared with the id in parseEvent to skip picking the same
     * medicine again.
     */
    private int mCurrentMedicineId;//当前用药药品indexid
    /**
     * An empty name blocks saving, so a medicine has to be picked or loaded before
     * addMedicalRecord will send anything.
     */
    private String mCurrentMedicineName;//当前用药药品名字
    /**
     * Defaults to oral until a medicine or a loaded record sets it; it decides the dose unit and
     * whether the sleep dose shows.
     */
    private int mCurrentMedicineUseMode = MedicineUseCategory.CATEGORY_ORAL.getUseMode();//当前用药药品口服项目
    /**
     * Date string in the yyyy-MM-dd pattern sent as the record date. It is set to today, taken
     * from the loaded record, set by the picker, or reset to today when a new medicine is picked.
     */
    private String mCurrentRecordTime;
    /**
     * Upper limit on custom dose rows that addCustom enforces before hiding the add button.
     */
    public static final int MAXCUSTOMVIEWCOUNT = 5;
    private int patientId;
    /**
     * A value above 0 means an existing record is being edited; it gates the detail request and
     * the delete call.
     */
    private int mRecordId;//用药记录id
    /**
     * Holds the record loaded in edit mode so saving updates that same object; in add mode it is
     * created on first save.
     */
    private MedicalRecordBean mCurrentRecord;




    @Override
    public void parseIntent(Bundle bundle) {
        if (!isBundleEmpty(bundle)) {
            // Missing keys leave 0, which sends the code to the add branch below.
            mRecordId = getInt(bundle, "id", 0);
            patientId = getInt(bundle, "userid", 0);
        }

        // Edit mode: the form stays empty until the detail reply arrives in onSuccessCallBack.
        if (mRecordId > 0) {
            requestMedicalDetail();
            getView().showDeleteButton(true);

        } else {
            isAdd=true;
            //默认显示当天日期
            mCurrentRecordTime = TimeUtil.getInstance().getStandardDate(getDateTimePattern());
            getView().showDateTimePickerResult(mCurrentRecordTime);
        }
    }


    private void requestMedicalDetail() {
        RecordRequest request = new RecordRequest(RecordsAction.GET_MEDICALRECORD_DETAIL);
        request.setRecordId(mRecordId);
        RequestApiUtil.getRestApiV5(RecordsApi.class).getMedicalRecordDetail(request).enqueue(getCallBack(request.getActId()));
    }

    public void addMedicalRecord(String remark, List<MedicalDoseBean> list) {
        MyUtil.showLog( "com.norberel.manager.module.records.presenter.medical.MedicalRecordPresenter.addMedicalRecord.[remark , list " + list);
        // Checked before anything else, so a missing medicine leaves mCurrentRecord untouched and
        // sends no request.
        if (CheckUtil.isEmpty(mCurrentMedicineName)) {
            ToastUtil.showToast("未选择用药，保存失败");
            return;
        }
        // Reusing the loaded record keeps whatever fields the server returned that this form does
        // not edit, such as its record id.
        if (mCurrentRecord == null) {
            mCurrentRecord = new MedicalRecordBean();
        }
        mCurrentRecord.setDrugName(mCurrentMedicineName);
        mCurrentRecord.setDrugId(mCurrentMedicineId);
        mCurrentRecord.setRecordDate(mCurrentRecordTime);
        mCurrentRecord.setDrugUseMode(mCurrentMedicineUseMode);
        mCurrentRecord.setRemark(remark);
        mCurrentRecord.setRecordDrugRelList(list);
        // The same request serves add and edit; only the contents of mCurrentRecord tell them
        // apart.
        DoMedicalRequest request = new DoMedicalRequest();
        request.setRecordDrug(mCurrentRecord);
        request.setPatientId(patientId);
        RequestApiUtil.getRestApiV5(RecordsApi.class).doMedicineRecord(request).enqueue(getCallBack(request.getActId()));
    }


    @Override
    public <T> void onSuccessCallBack(T t, String tag) {
        // Tags tell apart the three requests this presenter sends: detail, save and delete.
        if (isTagMatch(tag, RecordsAction.GET_MEDICALRECORD_DETAIL)) {
            BaseResponseV5<MedicalRecordBean> baseResponse = (BaseResponseV5<MedicalRecordBean>) t;
            mCurrentRecord = baseResponse.getData();
            // A detail reply with no data leaves the form unchanged.
            if (mCurrentRecord == null) {
                return;
            }
            // Name and id are copied into the fields so a later save, and parseEvent's duplicate
            // check, see the loaded medicine.
            mCurrentMedicineName = mCurrentRecord.getDrugName();
            mCurrentMedicineId = mCurrentRecord.getDrugId();
            showMedicineName(mCurrentRecord.getDrugName(), mCurrentRecord.getDrugSpec());
            int useMode = mCurrentRecord.getDrugUseMode();
            // The use mode is only shown here, not copied into mCurrentMedicineUseMode, so saving
            // without picking a new medicine sends the default from that field.
            getView().showMedicineUseCategory(MedicineUseCategory.getUseModeNameByUseMode(useMode));
            mCurrentRecordTime = mCurrentRecord.getRecordDate();
            getView().showDateTimePickerResult(mCurrentRecord.getRecordDate());
            getView().showRemark(mCurrentRecord.getRemark());
            List<MedicalDoseBean> doseBeanList = mCurrentRecord.getRecordDrugRelList();
            if(CheckUtil.isNotEmpty(doseBeanList)){
                //获取单位
                String doseUnit = MedicineUseCategory.getUnitByUseMode(useMode);
                //每个控件赋值剂量单位
                getView().updateUnit(doseUnit);
                //获取剂量数据
                for(MedicalDoseBean dosalBean:doseBeanList){
                    // Time and stage arrive as strings and are parsed to ints; time picks which
                    // dose slot is filled.
                    int time = StringUtil.StrTrimInt(dosalBean.getTime());
                    int stage = StringUtil.StrTrimInt(dosalBean.getStage());
                    String dose = dosalBean.getDose();
                    switch(time){
                        case MedicineTimeFrame.MORNING:
                            // The view receives stage minus one, so a stage of 1 arrives as 0; the
                            // dose string is reformatted by CustomerUtil first.
                            getView().showMorningDose(CustomerUtil.formatFloatNum(dose),stage -1,doseUnit);
                        break;
                        case MedicineTimeFrame.LUNCH:
                            getView().showLunchDose(CustomerUtil.formatFloatNum(dose),stage -1,doseUnit);
                            break;
                        case MedicineTimeFrame.DINNER:
                            getView().showDinnerDose(CustomerUtil.formatFloatNum(dose),stage -1,doseUnit);
                            break;
                        case MedicineTimeFrame.SLEEP:
                            getView().showSleepDose(CustomerUtil.formatFloatNum(dose),stage -1,doseUnit);
                            break;
                        case MedicineTimeFrame.CUSTOM:
                            // Custom rows carry their own unit, so the unit is set on the bean
                            // before it is turned into an extra row.
                            dosalBean.setUnit(doseUnit);
                            getView().showMoreMedicineUseItem(dosalBean);
                            break;
                    }
                }
                // Runs after all slots are filled and only when the record has dose entries.
                getView().setSleepDoseVisible(isShowSleepDose(useMode));
            }
        } else if (isTagMatch(tag, RecordsAction.DOMEDICALRECORD)) {
            //发送其他模块更新事件
            EventBus.getDefault().post(new BaseTimeGroupRecordBean());
            ToastUtil.showToast("记录保存成功");
            getView().finish();
        } else if (isTagMatch(tag, RecordsAction.DELETEMEDICALRECORD)) {
            //发送其他模块更新事件
            EventBus.getDefault().post(new BaseTimeGroupRecordBean());
            ToastUtil.showToast("记录删除成功");
            getView().finish();
        }

    }
    /**
     * 口服不显示临睡，其他单位显示临睡
     */
    public boolean isShowSleepDose(int useMode){
        // Only the oral mode hides the sleep slot; every other use mode shows it.
        if(useMode == MedicineUseCategory.CATEGORY_ORAL.getUseMode()){
            return false;
        }
        return true;
    }
    private void showMedicineName(String name, String spec) {
        // Joins name and spec with a space. For example "Aspirin" and "100mg" give "Aspirin
        // 100mg", 13 characters, which is cut to "Aspirin 10...".
        String format = String.format(Locale.getDefault(), "%1s %2s", name, spec);
        if (format.length() > 10) {
            format = format.substring(0, 10) + "...";
        }
        getView().showMedicalName(format);
    }

    @Override
    public void onFailureCallBack(int code, String message, String tag) {
        // The error code and tag are not used, so detail, save and delete failures look the same
        // to the user.
        handleFailureMsg(message);
    }


    @Override
    public void onTimeSelected(String date) {
        super.onTimeSelected(date);
        // Keeps the saved date in step with the picker; without this the record would keep its
        // earlier date.
        mCurrentRecordTime = date;
    }

    @Override
    protected boolean isHourMinuteJudged() {
        //不需要判断小时和分钟
        return false;
    }

    /**
     * 选择药品
     */
    public void chooseMedical() {
        CommonTabLayoutFragmentActivity.start(getContext(), 2, patientId,true);
    }

    public void parseEvent(Bundle bundle) {
        // Reads the keys posted by MedicalListPresenter.onItemClick; a missing id reads as 0 and a
        // missing title as an empty string.
        int id = bundle.getInt("id");
        String nameTrade = bundle.getString("title", "");
        MyUtil.showLog( "com.fenrobex.user.module.medicine.presenter.MedicinePresenter.parseEvent.[bundle = " + bundle + " ; mCurrentMedicineId=" + mCurrentMedicineId + " ; mCurrentMedicineName=" + mCurrentMedicineName + " mCurrentMedicineUseMode=" + mCurrentMedicineUseMode);
        // Picking again the medicine with the same id and name changes nothing, so the date and
        // use mode already on screen stay as they are.
        if (id != mCurrentMedicineId || !nameTrade.equals(mCurrentMedicineName)) {
            //不是重复选择同一个药物
            String spec = bundle.getString("content", "");
            // The use mode falls back to oral when the bundle has no "type".
            mCurrentMedicineUseMode = bundle.getInt("type", MedicineUseCategory.CATEGORY_ORAL.getUseMode());
            getView().changeMedicineUseCategory(mCurrentMedicineUseMode);
            // The date shown is the date saved.
            mCurrentRecordTime = TimeUtil.getInstance().getStandardDate(getDateTimePattern());
            getView().showDateTimePickerResult(mCurrentRecordTime);
            mCurrentMedicineId = id;
            mCurrentMedicineName = nameTrade;
            showMedicineName(nameTrade, spec);
            getView().showMedicineUseCategory(MedicineUseCategory.getUseModeNameByUseMode(mCurrentMedicineUseMode));
        }
    }

    /**
     * 添加自定义使用视图
     */
    public void addCustom(MedicalDoseBean bean) {
        // The current row count comes from the view itself, so rows removed in the view are
        // counted correctly here.
        int currentCustomViewCount = mViewRef.get().getCurrentCustomViewCount();
        // At the limit nothing is added. For example, with 4 rows one more is added, the count
        // reaches 5 and the add button is hidden.
        if (currentCustomViewCount != MAXCUSTOMVIEWCOUNT) {
            getView().showMoreMedicineUseItem(bean);
            currentCustomViewCount += 1;
            if (currentCustomViewCount == MAXCUSTOMVIEWCOUNT) {
                mViewRef.get().hideOrShowAddButton(false);
            }
        }
    }

    /**
     * 删除用药记录
     */
    public void deleteRecord() {
        PromptDialogBuilder promptDialogBuilder = NoticeDialog.getInstance().confirmDialog(getContext(), "提示", getString(R.string.basic_delete_tips), getString(R.string.text_basic_confirm), getString(R.string.text_basic_cancel), new PromptDialogBuilder.ConfirmDialog() {
            @Override
            public void onOKClick(Bundle bundle) {
                // In add mode there is no record id, so confirming sends nothing; cancel also does
                // nothing.
                if (mRecordId > 0) {
                    DeleteRequestBean bean = new DeleteRequestBean();
                    bean.setActId(RecordsAction.DELETEMEDICALRECORD);
                    bean.setRecordId(mRecordId);
                    RequestApiUtil.getRestApiV5(RecordsApi.class).deleteRecordV5(bean).enqueue(getCallBack(bean.getActId()));
                }
            }

            @Override
            public void onCancleClick() {

            }
        });
        promptDialogBuilder.create().show();
    }

    public void showDateTimePicker() {
        // The picker is seeded with the current record date before it opens, so it starts on the
        // date already shown.
        mDateTimePickerHelper.parseRecorTime(mCurrentRecordTime);
        showDateTimePickerYmd();
    }

    @Override
    protected String getDateTimePattern() {
        // Date only, without time; isHourMinuteJudged returning false fits this pattern.
        return "yyyy-MM-dd";
    }

    public boolean isEnable(){
        return true;
    }
    public TextWatcher watcher = new TextWatcher() {
        // MINDOSE and MAXDOSE are only used to decide whether to show the range toast; the regex
        // alone decides what text is kept.
        private static final float MINDOSE=0.01f;//剂量最小值
        private static final int MAXDOSE=999;//剂量最大值
        // Accepts 0 to 998 with an optional point and up to two decimals, plus 99 or 999 without
        // decimals. For example "12.5" and "998.99" match, while "999.5", "1000" and "12.345" do
        // not.
        private static final  String PATTERN ="(^[0-9]([.]\\d{0,2})?$)|(^[1-8]\\d{1,2}([.]\\d{0,2})?$)|(^9[0-9]([.]\\d{0,2})?$)|(^9[0-8]\\d([.]\\d{0,2})?$)|(^99[0-8]([.]\\d{0,2})?$)|(^999?$)";
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Surrounding spaces are trimmed before checking, and empty text is left alone so the
            // field can be cleared.
            String str = editable.toString().trim();
            if (CheckUtil.isEmpty(str)){
                return;
            }
            // The toast shows only when the parsed value is outside 0.01 to 999, yet the last
            // character is removed for any text that fails the regex. For example "12.345" drops
            // to "12.34" with no toast, while "1000" shows the toast and becomes "100".
            if (!isValid(str)){
                float val = StringUtil.StrTrimFloat(str);
                if (val < MINDOSE  || val > MAXDOSE){
                    ToastUtil.showToast("请输入范围值0-999");
                }
                // Removing one character also fires afterTextChanged again, so the text is checked
                // once more after each cut.
                editable.delete(str.length() - 1,str.length());
            }

        }

        public boolean isValid(String str){

          return  Pattern.compile(PATTERN).matcher(str).matches();

        }

    };
}
