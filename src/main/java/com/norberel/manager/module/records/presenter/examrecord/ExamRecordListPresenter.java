/*
 * Loads a patient's exam records page by page, filtered by date range and picture category, and
 * flattens each day's group into a date header followed by that day's records for the list view.
 * parseIntent reads the patient id, doRequest sends the current page with the stored filters, and
 * responses tagged with the checkexam list action go through hasData and handleData. Picking a
 * category in the bottom sheet or a date range through onDatesSelected stores the filter in fields
 * and calls loadData, so the next request uses it. Tapping a record opens the detail screen with
 * that record and the patient id.
 */
package com.norberel.manager.module.records.presenter.examrecord;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.fenrobex.appcontainer.adapter.RecordLayoutType;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.common.bean.DateGroupRecordBean;
import com.fenrobex.common.util.DateGroupHandleUtil;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.activity.DateFilterActivity;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.examrecord.DailyCheckexamRecorBean;
import com.norberel.manager.module.records.api.bean.examrecord.ExamRecordBean;
import com.norberel.manager.module.records.api.request.examrecord.ExamRecordPageRequest;
import com.norberel.manager.module.records.fragment.examrecord.ExamRecordFragment;
import com.norberel.manager.module.records.util.PatientHealthRecordCategory;
import com.norberel.manager.module.records.view.examrecord.IExamRecordListView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExamRecordListPresenter extends AbstractBasePullToRefreshPresenter<IExamRecordListView> implements OnChoiceSelectedListener<DictionItemBean> {
    /**
     * Read from the "userid" bundle key and left at 0 when the bundle is empty; sent with every
     * page request and passed on to the detail screen.
     */
    private int mPatientId;
    /**
     * Date filters stay null until onDatesSelected stores them, and a null value is sent as-is
     * with the request.
     */
    private String mStartDate;
    private String mEndDate;
    /**
     * Category filter sent as recordPictureType; it is 0 until a choice is made in the bottom
     * sheet.
     */
    private int mCategory;
    @Override
    public void parseIntent(Bundle bundle) {
        if (isBundleEmpty(bundle)) return;
        mPatientId = bundle.getInt("userid");

    }

    @Override
    protected <T> boolean hasData(T response) {
        // A page counts as having data only when its list of day groups is not empty.
        return !CheckUtil.isEmpty(((BaseResponseV5<List<DailyCheckexamRecorBean>>) response).getData());
    }


    @Override
    protected <T> void handleData(T response) {

        List<DailyCheckexamRecorBean> examRecordBeans = ((BaseResponseV5<List<DailyCheckexamRecorBean>>) response).getData();
        // Capacity guesses one header plus one record per day, for example 3 days gives 6, and the
        // list grows past that as needed.
        List<DateGroupRecordBean<ExamRecordBean>> strings = new ArrayList<>(examRecordBeans.size() * 2);

        // 每天先加一个日期分组项，再加当天的各条记录
        add(Observable.fromIterable(examRecordBeans)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(examRecordBean -> {
                    // flatMap runs on the main thread and its inner fromIterable emits
                    // synchronously, so the order holds: day A with a1 and a2 followed by day B
                    // with b1 gives [A header, a1, a2, B header, b1].
                    strings.add(new DateGroupRecordBean().buildDateCategoryBean(examRecordBean.getRecordDate(), examRecordBean.getRecordWeek()));
                    return Observable.fromIterable(examRecordBean.getRecordList());
                }).subscribe(examRecordBean -> {
                    DateGroupRecordBean<ExamRecordBean> recordItem = new DateGroupRecordBean<>();
                    recordItem.setLayoutType(RecordLayoutType.TYPE_VALUE);
                    // The record time is split into a Y-M-D date and an H:M time for the row.
                    recordItem.setRecordDate(DateGroupHandleUtil.changeTimeFormat2YMD(examRecordBean.getRecordTime()));
                    recordItem.setRecordTimeHM(DateGroupHandleUtil.changeTimeFormat2HM(examRecordBean.getRecordTime()));
                    recordItem.setT(examRecordBean);
                    strings.add(recordItem);
                }, Throwable::printStackTrace, () -> getView().showLoadResult(strings))

        );

    }

    @Override
    protected boolean isTagMatch(String tag) {
        // Only the ending of the tag is compared, so any prefix before the action id still
        // matches.
        return tag.endsWith(String.valueOf(RecordsAction.GET_CHECKEXAM_LIST));
    }

    @Override
    protected void doRequest() {
        ExamRecordPageRequest request = new ExamRecordPageRequest();
        request.setPageNum(pageNum);
        request.setPatientId(mPatientId);
        request.setRecordEndDate(mEndDate);
        request.setRecordStartDate(mStartDate);
        request.setRecordPictureType(mCategory);
        // The callback is tagged with the request's act id, which is the tag isTagMatch checks.
        RequestApiUtil.getRestApiV5(RecordsApi.class).getCheckExamList(request).enqueue(getCallBack(request.getActId()));

    }

    @Override
    protected boolean showLoadingDialog() {
        return true;
    }

    @Override
    protected <T> void onItemClick(T item, int position) {
        if (item != null){
            DateGroupRecordBean value = (DateGroupRecordBean) item;
            MyUtil.showLog("com.norberel.manager.module.records.presenter.examrecord.ExamRecordListPresenter.onItemClick.[item, position] ExamRecordFragment.buildArguments(value.getT(), mPatientId) = " + ExamRecordFragment.buildArguments((ExamRecordBean) value.getT(), mPatientId));
            // The ordinal of CATEGORY_EXAMRECORD tells the detail activity which record type to
            // show, and the arguments carry the tapped record and the patient id.
            CustomerRecordDetailActivity.start(getContext(),PatientHealthRecordCategory.CATEGORY_EXAMRECORD.ordinal(),null,ExamRecordFragment.buildArguments((ExamRecordBean) value.getT(), mPatientId));
        }
    }

    @Override
    protected String getNoDataTips(String tips) {
        // The tips argument is ignored; the common no-data text is always shown.
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int code, String msg) {
        // For code 40005 the server's message is returned as the tip. Every other code shows the
        // common no-data text.
        return code != 40005 ? getString(R.string.text_common_no_data) : msg;
    }

    public void showCategorySelection(){
        SingleChoiceBottomSheetDialogFragment singleChoiceBottomSheetDialogFragment =  SingleChoiceBottomSheetDialogFragment
                .newInstance(62, mCategory, true,true);
        // Registers this presenter as the listener, so the user's choice comes back to
        // onSingleChoiceSelected.
        singleChoiceBottomSheetDialogFragment.setSelector(this);
        // The context must be a FragmentActivity, otherwise the cast throws.
        singleChoiceBottomSheetDialogFragment.show(((FragmentActivity)getContext()).getSupportFragmentManager(), "SingleChoiceBottomSheetDialogFragment");

    }

    @Override
    public void onSingleChoiceSelected(int responseType, DictionItemBean dictionItemBean, boolean isFromDic) {
        MyUtil.showLog("com.norberel.manager.module.records.presenter.examrecord.ExamRecordPresenter.onSingleChoiceSelected.[responseType=" + responseType + ", dictionItemBean=" + dictionItemBean + ", isDictionCode = " + isFromDic);
        // Stores the chosen dataId as the filter, shows its label, then reloads from the first
        // page.
        mCategory = dictionItemBean.getDataId();
        getView().showCategorySelection(dictionItemBean.getValue());
        loadData();
    }

    @Override
    public void onMultiSelected(int responseType, ArrayList<DictionItemBean> dictionItemBeans) {

    }

    public void showDateSelection() {
        // Opens the date filter with no preset range and the label for record date.
        DateFilterActivity.start(getContext(), null, null, "记录日期");
    }

    public void onDatesSelected(String startTime, String endTime) {
        MyUtil.showLog("com.norberel.manager.module.records.presenter.examrecord.ExamRecordListPresenter.onDatesSelected.[startTime=" + startTime + ", endTime " + endTime);
        String dateSelection = null;
        // Both fields are overwritten before the reload, so a null argument clears that bound.
        mEndDate = endTime;
        mStartDate = startTime;
        // Label for start S and end E: both set gives "S至E", only S gives "自S起", only E gives
        // "截止E", neither gives null.
        if (startTime != null && endTime != null ){
            dateSelection = String.format("%s至%s",startTime,endTime);
        } else {

            if (startTime != null){
                dateSelection = String.format("自%s起",startTime);
            }

            if (endTime!=null){
                dateSelection = String.format("截止%s",endTime);
            }

        }
        getView().showDateSelection(dateSelection);
        loadData();
    }
}
