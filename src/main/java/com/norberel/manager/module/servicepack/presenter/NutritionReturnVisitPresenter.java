/*
 * Drives one screen that edits either a nutrition return visit or a medication consultation
 * record, chosen by a boolean read from the launch bundle. parseIntent creates only the matching
 * bean and requests the stored record. onSuccessCallBack copies the reply into that bean and the
 * view, then looks up the visit-way id in dictionary code 53 to show its text. The way dialog and
 * the date-time picker write into the same active bean. A right-button action on the
 * activity-scoped view model triggers save, whose reply finishes the screen. Every other method
 * assumes parseIntent has already run, since the beans start out null.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.util.OnHandleFinishListener;
import com.fenrobex.common.viewmodel.Activity2FragmentViewModel;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.MedicationConsultBean;
import com.norberel.manager.module.servicepack.api.bean.NutritionReturnVisitBean;
import com.norberel.manager.module.servicepack.api.request.BaseServicePackRequest;
import com.norberel.manager.module.servicepack.api.request.NutritionReturnVisitRequest;
import com.norberel.manager.module.servicepack.api.response.MedicationConsultResponse;
import com.norberel.manager.module.servicepack.api.response.NutritionReturnVisitResponse;
import com.norberel.manager.module.servicepack.util.ServicePackChangeEvent;
import com.norberel.manager.module.servicepack.util.ServicePackConstants;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.INutritionReturnVisitView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

public class NutritionReturnVisitPresenter extends AbstractBaseDateTimePickerPresenter<INutritionReturnVisitView>
        implements OnChoiceSelectedListener<DictionItemBean> {

    /**
     * Not read elsewhere in this class; the view gets it through getMaxLength1000.
     */
    private static final int MAX_LENGTH_1000 = 1000;
    /**
     * Only one of bean and mbean is created, in parseIntent, as picked by isNutrition; the other
     * stays null, so every branch must test isNutrition before touching either.
     */
    private NutritionReturnVisitBean bean;
    private MedicationConsultBean mbean;
    private boolean isNutrition = true;

    /**
     * The view model is scoped to the hosting activity, so fragments in that activity share it and
     * their right-button clicks reach this observer. getContext must be an AppCompatActivity or
     * the casts throw. Only the values 3 and 7 start a save; any other value is ignored.
     */
    protected void initViewModel(Application application) {
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
        final Activity2FragmentViewModel viewModel = new ViewModelProvider((AppCompatActivity) getContext(), factory).get(Activity2FragmentViewModel.class);
        viewModel.getRightbtnClickAction().observe((AppCompatActivity) getContext(), integer -> {
            if (integer == 3 || integer == 7) {
                save(getView().getDescription());
            }
        });
    }

    /**
     * Checks run in order: description, then visit way, then visit time. The first failure shows a
     * toast and returns before loading is shown. The nutrition and medication beans name the same
     * data differently (remark/visitDesc, visitTime/visitDate). Each save is tagged with its own
     * action id, which is how the callbacks tell the two saves apart.
     */
    private void save(String rmk) {
        if (TextUtils.isEmpty(rmk)) {
            ToastUtil.showToast("跟踪描述不能为空");
            return;
        }
        if (isNutrition) {
            if (bean.getVisitWay() == null) {
                ToastUtil.showToast("回访方式不能为空");
                return;
            }
            if (bean.getVisitTime() == null) {
                ToastUtil.showToast("回访时间不能为空");
                return;
            }
            bean.setRemark(rmk);
            getView().showLoading();
            ServicePackRecordsHandler.getInstance().handleNutritionReturnVisit(bean, getCallBack(ServicePackAction.DHMS_SERVICE_PACK_SAVE_NUTRITION_RETURN_VISIT));
        } else {
            if (mbean.getVisitWay() == null) {
                ToastUtil.showToast("回访方式不能为空");
                return;
            }
            if (mbean.getVisitDate() == null) {
                ToastUtil.showToast("回访时间不能为空");
                return;
            }
            mbean.setVisitDesc(rmk);
            getView().showLoading();
            ServicePackRecordsHandler.getInstance().handleMedicationConsultation(mbean, getCallBack(ServicePackAction.DHMS_SERVICE_PACK_SAVE_MEDICATION_CONSULTATION));
        }
    }

    /**
     * initViewModel runs first so that right-button clicks are observed from the start. A bundle
     * without the "falg" key yields false and selects the medication branch. The process ids come
     * from the handler singleton and are passed on unchecked, even if null.
     */
    @Override
    public void parseIntent(Bundle bundle) {
        initViewModel(MyApplication.getInstance());
        getView().showLoading();
        isNutrition = bundle.getBoolean("falg");
        Integer processFlowId = ServicePackRecordsHandler.getInstance().getProcessFlowId();
        Integer processCodeId = ServicePackRecordsHandler.getInstance().getProcessCodeId();
        if (isNutrition) {
            bean = new NutritionReturnVisitBean();
            doRequest(processFlowId, processCodeId);
        } else {
            mbean = new MedicationConsultBean();
            doRequestMedicine(processFlowId, processCodeId);
        }
    }

    /**
     * The callback is tagged with the request's own act id, so onSuccessCallBack and
     * onFailureCallBack can route the reply by that tag.
     */
    private void doRequest(Integer flowId, Integer processCodeId) {
        NutritionReturnVisitRequest request = new NutritionReturnVisitRequest();
        request.setActId(ServicePackAction.DHMS_SERVICE_PACK_GET_NUTRITION_RETURN_VISIT);
        request.setProcessFlowId(flowId);
        request.setProcessCodeId(processCodeId);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .getNutritionReturnVisit(request)
                .enqueue(getCallBack(request.getActId()));
    }

    private void doRequestMedicine(Integer flowId, Integer processCodeId) {
        // The act id goes in through the constructor here, while the nutrition request sets it
        // with a setter.
        BaseServicePackRequest<String> request = new BaseServicePackRequest<>(ServicePackAction.DHMS_SERVICE_GET_PACK_MEDICATION_CONSULTATION);
        request.setProcessFlowId(flowId);
        request.setProcessCodeId(processCodeId);
        RequestApiUtil.getRestApiV5(ServicePackApi.class)
                .getMedicationConsult(request)
                .enqueue(getCallBack(request.getActId()));
    }

    /**
     * Loading is dismissed for every tag before routing. The casts are unchecked and rely on each
     * tag being paired with its response type. When a fetch returns no data, the bean keeps its
     * empty fields, so a later save stops at the visit-way check until the user picks one. The
     * dataId is copied into the bean so that the later save sends it back.
     */
    @Override
    public <T> void onSuccessCallBack(T data, String tag) {
        getView().dismissLoading();
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_GET_NUTRITION_RETURN_VISIT)) {
            BaseResponseV5<NutritionReturnVisitResponse> r = (BaseResponseV5<NutritionReturnVisitResponse>) data;
            if (r.getData() != null) {
                getView().showDescription(r.getData().getRemark());
                getView().showVisitDate(r.getData().getVisitTime());
                bean.setDataId(r.getData().getDataId());
                bean.setRemark(r.getData().getRemark());
                bean.setVisitTime(r.getData().getVisitTime());
                bean.setVisitWay(r.getData().getVisitWay());
                parseFromDictionList(bean.getVisitWay(), 53);
            }
        } else if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_SAVE_NUTRITION_RETURN_VISIT)) {
            ToastUtil.showToast("保存成功");
            // Only the nutrition save also posts a ServicePackChangeEvent on the default EventBus;
            // the medication save at 163 sends only the handler event.
            ServicePackRecordsHandler.getInstance().sendEvent(ServicePackConstants.ChangeEvent.EVENT_PROCESS_NODE, "nutritionVisit");
            EventBus.getDefault().post(new ServicePackChangeEvent());
            getView().finish();
        } else if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_GET_PACK_MEDICATION_CONSULTATION)) {
            BaseResponseV5<MedicationConsultResponse> r = (BaseResponseV5<MedicationConsultResponse>) data;
            if (r.getData() != null) {
                getView().showDescription(r.getData().getVisitDesc());
                getView().showVisitDate(r.getData().getVisitDate());
                mbean.setDataId(r.getData().getDataId());
                mbean.setVisitDesc(r.getData().getVisitDesc());
                mbean.setVisitDate(r.getData().getVisitDate());
                mbean.setVisitWay(r.getData().getVisitWay());
                parseFromDictionList(r.getData().getVisitWay(), 53);
            }
        } else if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_SAVE_MEDICATION_CONSULTATION)) {
            ToastUtil.showToast("保存成功");
            ServicePackRecordsHandler.getInstance().sendEvent(ServicePackConstants.ChangeEvent.EVENT_PROCESS_NODE, "advisory");
            getView().finish();
        }
    }

    /**
     * A null way returns at once and leaves the visit-way text unset. If the cache has no list for
     * the code, nothing is shown either. Filtering runs on the computation scheduler and results
     * arrive on the main thread. Each matching entry calls listener.onSuccess, so if several
     * entries share the id, the last one's text stays on screen.
     */
    private void parseFromDictionList(Integer way, int code) {
        if (way == null) {
            return;
        }
        ArrayList<DictionItemBean> dictionList = DicCodeCacheManager.getInstance().getDictionListByCode(code);
        if (dictionList != null) {
            AtomicInteger totalCount = new AtomicInteger();
            // Emits only the entries matching the visit way
            add(Observable.fromIterable(dictionList).filter(
                    dictionItemBean -> {
                        totalCount.getAndIncrement();
                        // Ids are compared as ints. With entry ids 1, 2, 3 and way 2, the view
                        // receives only 2, so the text for id 2 is shown.
                        return (dictionItemBean.getDataId() == way.intValue());
                    })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listener::onSuccess, Throwable::printStackTrace));
        }
    }

    /**
     * The single-argument onSuccess is the one the dictionary lookup uses, and it shows the
     * entry's value as the visit-way text.
     */
    private OnHandleFinishListener<DictionItemBean> listener =
            new OnHandleFinishListener<DictionItemBean>() {

                @Override
                public void onSuccess(DictionItemBean dictionItemBean) {
                    MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerInfoPresenter.onSuccess.[dictionItemBean = " + dictionItemBean);

                    String visitWay = dictionItemBean.getValue();
                    dictionItemBean.getDataId();
                    dictionItemBean.getCode();
                    getView().showVisitWay(visitWay);
                }

                // Acts only when current is 25; any other value leaves the view unchanged.
                @Override
                public void onSuccess(int current, String text) {
                    if (current == (int) 25) {
                        getView().showVisitWay(text);
                    }
                }

                @Override
                public void onFailure(DictionItemBean dictionItemBean) {

                }
            };

    /**
     * Loading is dismissed for every tag. The code and message are not used: each fetch tag shows
     * a fetch-failed toast and each save tag shows a save-failed toast, while the screen stays
     * open.
     */
    @Override
    public void onFailureCallBack(int code, String message, String tag) {
        getView().dismissLoading();
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_GET_NUTRITION_RETURN_VISIT)) {
            ToastUtil.showToast("获取详情失败");
        } else if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_SAVE_NUTRITION_RETURN_VISIT)) {
            ToastUtil.showToast("保存失败");
        } else if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_GET_PACK_MEDICATION_CONSULTATION)) {
            ToastUtil.showToast("获取详情失败");
        } else if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_SAVE_MEDICATION_CONSULTATION)) {
            ToastUtil.showToast("保存失败");
        }
    }

    /**
     * Opens the code-53 dialog with 0 as the selected value and pinning on. The choice returns
     * through onSingleChoiceSelected because the fragment's selector is this presenter.
     */
    public void selectVisitWay() {
        showSingleChoiceDialog(53, 0, true);
    }

    private void showSingleChoiceDialog(int code, int SingleSelectedValue, boolean needPinned) {
        SingleChoiceBottomSheetDialogFragment fragment = SingleChoiceBottomSheetDialogFragment.newInstance(code, SingleSelectedValue, needPinned);
        fragment.setSelector(this);
        // getContext must be a FragmentActivity so that its support fragment manager can host the
        // sheet.
        fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "SingleChoiceBottomSheetDialogFragment");
    }

    @Override
    public void onMultiSelected(int i, ArrayList<DictionItemBean> arrayList) {

    }

    /**
     * The picked value comes back through onTimeSelected, formatted with the pattern from
     * getDateTimePattern.
     */
    public void selectDate() {
        showDateTimePickerYmdhm();
    }

    /**
     * The base handler runs first. The same string is then stored in whichever bean is active and
     * shown, so the saved value matches the text on screen.
     */
    @Override
    public void onTimeSelected(String str) {
        super.onTimeSelected(str);
        if (isNutrition) {
            bean.setVisitTime(str);
        } else {
            mbean.setVisitDate(str);
        }
        getView().showVisitDate(str);
    }

    @Override
    protected boolean isHourMinuteJudged() {
        return false;
    }

    @Override
    protected String getDateTimePattern() {
        // Year, month, day, hours and minutes only, with no seconds. The stored and saved visit
        // time uses this same form.
        return "yyyy-MM-dd HH:mm";
    }

    /**
     * Only code 53 is handled; other codes are ignored. The entry's dataId goes into the active
     * bean, and its value is shown directly, with no dictionary lookup as on load.
     */
    @Override
    public void onSingleChoiceSelected(int code, DictionItemBean unitBean, boolean isRefresh) {
        if (code == 53) {
            if (isNutrition) {
                bean.setVisitWay(unitBean.getDataId());
            } else {
                mbean.setVisitWay(unitBean.getDataId());
            }
            getView().showVisitWay(unitBean.getValue());
        }
    }

    public int getMaxLength1000() {
        return MAX_LENGTH_1000;
    }
}
