/*
 * Drives a screen that either creates a service record for a patient or shows an existing one with
 * an option to delete it. parseIntent picks the mode, then network results come back through
 * onSuccessCallBack and onFailureCallBack, which route by tag to upload handling or to the save,
 * details and delete results. Picked images are uploaded one by one as Base64, and each returned
 * URL is kept in mUrls, while mPendingUploads counts uploads still in flight so the picker offers
 * at most four slots in total. mImageIndexMap ties each thumbnail's close view to its position in
 * mUrls.
 */
package com.norberel.manager.module.service.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.fenrobex.commonlib.view.pictureselector.LubanCompressor;
import com.fenrobex.commonlib.view.pictureselector.PictureSelectorGlideEngine;
import com.fenrobex.commonlib.view.promptdialog.PromptDialogBuilder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.FilePathUtil;
import com.norberel.manager.common.util.MyAppUtil;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.common.view.NoticeDialog;
import com.norberel.manager.component.permission.PermissionManager;
import com.norberel.manager.module.common.activity.PhotoViewActivity;
import com.norberel.manager.module.common.api.CommonApi;
import com.norberel.manager.module.common.api.request.UploadFileRequest;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.login.util.LoginDataUtil;
import com.norberel.manager.module.service.api.ServiceApi;
import com.norberel.manager.module.service.api.bean.PatientBean;
import com.norberel.manager.module.service.api.bean.ServiceRecordBean;
import com.norberel.manager.module.service.api.request.SaveServiceRecordRequestBean;
import com.norberel.manager.module.service.api.request.ServiceDetailsRequestBean;
import com.norberel.manager.module.service.view.IAddServiceRecordView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Optional;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>Description: 服务记录
 */
public class AddServiceRecordPresenter extends AbstractBaseDateTimePickerPresenter<IAddServiceRecordView> implements
        OnChoiceSelectedListener<DictionItemBean> {

    public static final int COMPRESS_REQUEST_CODE = 2048;//选择图片压缩回调
    public static final int REQUEST_CODE = 1024;//选择图片回调

    private static final int MAXIMGCOUNT = 4;//最大上传图片数
    /**
     * 拼接字符串的分隔符
     */
    protected static final String DEFAULT_DELIMITER = ",";
    /**
     * 图片文件后缀名
     */
    protected static final String DEFAULT_IMAGE_SUFFIX = "jpg";
    private static final int UPLOADTIMEDELAY = 150;//上传图片间隔

    /**记录所有上传成功的图片的 url*/
    private ArrayList<String> mUrls;
    /**已选择但尚未返回结果的上传数*/
    private int mPendingUploads = 0;
    /**保存 选择的图片与其index的关系 */
    protected Map<View, Integer> mImageIndexMap;

    /**开单患者信息*/
    private PatientBean patientBean;
    /**回访方式*/
    private int callBackWayId = -1;

    /**服务记录*/
    private ServiceRecordBean mServiceRecord;
    /**是否可编辑*/
    private boolean editAble = false;

    /**
     * Both collections are sized to the four-image cap; mUrls is also recreated lazily in
     * addImageUrl if it is ever null.
     */
    public AddServiceRecordPresenter(){
        this.mImageIndexMap = new HashMap<>(MAXIMGCOUNT);
        this.mUrls = new ArrayList<>(MAXIMGCOUNT);
    }
    @Override
    public void parseIntent(Bundle bundle) {
        if(isBundleEmpty(bundle)){
            return;
        }
        // "params" holds the patient and "content" the record to show; a missing "content" leaves
        // mServiceRecord null, which selects create mode below.
        Serializable object = bundle.getSerializable("params");
        if(object != null){
            patientBean = (PatientBean) object;
        }

        Serializable serviceRecord = bundle.getSerializable("content");
        if(serviceRecord != null){
            mServiceRecord = (ServiceRecordBean) serviceRecord;
        }
        // Create mode: save button, editable fields, and the visit date preset to the current time
        // in the yyyy-MM-dd HH:mm pattern.
        if(mServiceRecord == null){
            getView().setRightBtnText(getString(R.string.text_common_save));
            getView().setEnableEdit(true);
            editAble = true;
            getView().showDateTimePickerResult(TimeUtil.getInstance().getStandardDate(getDateTimePattern()));
        }else {
            // View mode: delete button only with delete permission, picker arrows removed, fields
            // locked, and the record fetched again by its dataId to fill the screen.
            if(PermissionManager.getInstance().isServiceDeleteOperationEnable()){
                getView().setRightBtnText(getString(R.string.text_basic_delete));
                getView().showOrHideRightBtn(true);
            }else {
                getView().showOrHideRightBtn(false);
            }

            getView().removeCallBackWayArrow();
            getView().removeCallBackTimeArrow();

            getView().setEnableEdit(false);
            editAble = false;
            requestServiceDetails();
        }

    }

    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
        getView().dismissLoading();
        // Upload responses are told apart by the UploadFile tag; every other response goes to
        // handleOtherResponse and is matched by its action tag.
        if(isUploading(tag)){
            handleUploadingSuccess(response);
        }else {
            handleOtherResponse(response, tag);
        }
    }

    protected <T> void handleUploadingSuccess(T response) {
        BaseResponseV5 baseResponse = (BaseResponseV5) response;
        // The guard keeps the in-flight count from going below zero; the response data is taken as
        // the uploaded image URL.
        if(mPendingUploads > 0){
            mPendingUploads--;
        }
        String url = (String) baseResponse.getData();
        addImageUrl(url);
    }

    protected <T> void handleOtherResponse(T response, String tag) {
        if(isTagMatch(tag, Action.ADD_SERVICE_RECORD)){
            // Posting value 2 lets listening screens, such as the statistics fragment, reload
            // before this screen closes.
            EventBus.getDefault().post(new Activity2ActivityBean(2));
            ToastUtil.showToast(((BaseResponseV5) response).getMsg());
            getView().finish();
        }else if(isTagMatch(tag, Action.SERVICE_RECORD_DETAILS)){
            ServiceRecordBean recordBean = (ServiceRecordBean) ((BaseResponseV5) response).getData();

            // flag decides whether the add-picture button shows; stored pictures arrive as one
            // comma-joined string, so "a,b" gives two URLs, the label "2/4" and the button kept,
            // while four or more hide it.
            boolean flag = true;
            if(CheckUtil.isNotEmpty(recordBean.getServiceReceiptPic())){
                String[] strs = recordBean.getServiceReceiptPic().split(DEFAULT_DELIMITER);
                Observable<String> observable = Observable.fromArray(strs);
                // Each URL goes through addImageUrl on the main thread, which also shows the
                // thumbnail; the count label just below is computed from strs directly.
                add(observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(url -> {
                            addImageUrl(url);
                        }));

                getView().showImageIndex(strs.length + "/" + getMaxImgcount());
                if(strs.length >= getMaxImgcount()){
                    flag = false;
                }
            }else {
                getView().showImageIndex("0" + "/" + getMaxImgcount());
            }
            getView().hideOrShowChooseImageButton(flag);

            getView().showServiceDetails(recordBean);
            getView().showReturnVisitLayout(true);
            getView().showReturnVisit(recordBean.getVisitor());
        }else if(isTagMatch(tag, Action.SERVICE_RECORD_DELETE)){
            ToastUtil.showToast("删除成功");
            EventBus.getDefault().post(new Activity2ActivityBean(2));
            getView().finish();
        }
    }

    @Override
    public void onFailureCallBack(int errorCode, String msg, String tag) {
        // On failure, only upload tags release a pending slot; other failures just show the
        // message.
        if(isUploading(tag) && mPendingUploads > 0){
            mPendingUploads--;
        }
        handleFailureMsg(msg);
        getView().dismissLoading();
    }

    protected boolean isUploading(String tag) {
        return isTagMatch(tag, Action.UploadFile);
    }

    @Override
    public void onMultiSelected(int position, ArrayList<DictionItemBean> beans) {}

    public void selectDate(){
        showDateTimePickerYmdhm();
    }

    @Override
    protected String getDateTimePattern() {
        return "yyyy-MM-dd HH:mm";
    }

    /**
     * The result comes back tagged SERVICE_RECORD_DETAILS and is handled in handleOtherResponse.
     */
    private void requestServiceDetails(){
        getView().showLoading();
        ServiceDetailsRequestBean requestBean = new ServiceDetailsRequestBean(Action.SERVICE_RECORD_DETAILS, mServiceRecord.getDataId());
        RequestApiUtil.getRestApiV5(ServiceApi.class).requestServiceDetails(requestBean).enqueue(getCallBack(requestBean.getActId()));
    }

    /**
     * 保存 服务纪录
     */
    public void toRequestApi(String visitDate, String visitDesc,String visitUseState, String visitUseHistory, String visitRemark) {
        // Nothing is sent when a required field is missing; checkData has already shown the toast
        // for the first missing one.
        if(!checkData(visitDate, visitDesc)){
            return;
        }
        getView().showLoading();
        SaveServiceRecordRequestBean requestBean = new SaveServiceRecordRequestBean(Action.ADD_SERVICE_RECORD,
                getRecordBean(visitDate, visitDesc, visitUseState, visitUseHistory, visitRemark));
        RequestApiUtil.getRestApiV5(ServiceApi.class).requestSaveServiceRecord(requestBean).enqueue(getCallBack(requestBean.getActId()));
    }

    /**
     * Patient fields come from the bean parsed in parseIntent, the visitor is the logged-in
     * manager's name, and callBackWayId is sent as text. Picture URLs are joined with commas, so
     * ["u1","u2"] becomes "u1,u2"; with no pictures the field is left unset.
     */
    private ServiceRecordBean getRecordBean(String visitDate, String visitDesc,String visitUseState, String visitUseHistory, String visitRemark){
        ServiceRecordBean bean = new ServiceRecordBean();
        bean.setPatientId(patientBean.getPatientId());
        bean.setPatientAge(StringUtil.StrTrim(patientBean.getPatientAge()));
        bean.setPatientMobile(patientBean.getPatientMobile());
        bean.setPatientName(patientBean.getPatientName());
        bean.setPatientSex(StringUtil.StrTrim(patientBean.getPatientSex()));
        bean.setVisitor(LoginDataUtil.getInstance().getManagerMemberInfo().getName());
        bean.setVisitWay(StringUtil.StrTrim(callBackWayId));
        bean.setVisitDate(visitDate);
        bean.setVisitDesc(visitDesc);
        bean.setVisitUseState(visitUseState);
        bean.setVisitUseHistory(visitUseHistory);
        bean.setVisitRemark(visitRemark);
        if(CheckUtil.isNotEmpty(mUrls)){
            bean.setServiceReceiptPic(String.join(DEFAULT_DELIMITER, mUrls));
        }

        return bean;
    }

    private boolean checkData(String visitDate, String visitDesc){
        // -1 means no return-visit way has been picked yet; checks run in the order way, date,
        // description, and the first failure stops the rest.
        if(callBackWayId == -1){
            ToastUtil.showToast(getString(R.string.text_service_tip_selcet_callbackway));
            return false;
        }
        if(CheckUtil.isEmpty(visitDate)){
            ToastUtil.showToast(getString(R.string.text_service_tip_selcet_callbackdate));
            return false;
        }
        if(CheckUtil.isEmpty(visitDesc)){
            ToastUtil.showToast(getString(R.string.text_service_tip_des_not_null));
            return false;
        }
        return true;
    }

    public void selectCallBackWay(){
        // Dictionary type 53 is passed with selected id 0 and empty allowed; the choice comes back
        // through onSingleChoiceSelected.
        showSingleChoiceDialog(53, 0, true);
    }

    private void showSingleChoiceDialog(int dictionType, int selectedId, boolean allowEmpty){
        SingleChoiceBottomSheetDialogFragment fragment = SingleChoiceBottomSheetDialogFragment.newInstance(dictionType, selectedId, allowEmpty);
        fragment.setSelector(this);
        // getContext() must be a FragmentActivity here, or the cast throws.
        fragment.show(((FragmentActivity)getContext()).getSupportFragmentManager(), "SingleChoiceBottomSheetDialogFragment");
    }

    @Override
    public void onSingleChoiceSelected(int position, DictionItemBean bean, boolean showMore) {
        // A null selection leaves the previous way and id unchanged.
        if(bean != null){
            callBackWayId = bean.getDataId();
            getView().setCallBackWay(StringUtil.StrTrim(bean.getValue()));
        }
    }

    public void deletServiceRecord(){
        // The OK handler reads mServiceRecord, which only view mode sets; the delete result is
        // handled under the SERVICE_RECORD_DELETE tag.
        NoticeDialog.getInstance().confirmDialog(getContext(),null,
                "确定删除该记录", "确定",
                "取消", new PromptDialogBuilder.ConfirmDialog() {
                    @Override
                    public void onOKClick(Bundle data) {
                        ServiceDetailsRequestBean requestBean = new ServiceDetailsRequestBean(Action.SERVICE_RECORD_DELETE, mServiceRecord.getDataId());
                        RequestApiUtil.getRestApiV5(ServiceApi.class).deleteServiceRecord(requestBean).enqueue(getCallBack(requestBean.getActId()));
                    }

                    @Override
                    public void onCancleClick() {

                    }
                }).show();
    }

    public boolean isEditAble(){
        return editAble;
    }

    public void viewBigPicture(String url){
      // The tapped URL's position in mUrls opens the viewer at that picture, and an unknown URL
      // falls back to position 0; nothing opens when mUrls is empty.
      if(CheckUtil.isNotEmpty(mUrls)){
          int position = 0;
          for(int i = 0; i < mUrls.size(); i++){
              if(TextUtils.equals(mUrls.get(i), url)){
                  position = i;
                  break;
              }
          }
          PhotoViewActivity.start(getContext(), mUrls, position);
      }
    }


    public void showCamera() {
        // The picker limit is the free slots: with one uploaded URL and two uploads pending, 4 - 1
        // - 2 = 1 more picture may be chosen.
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
                .setSelectionMode(2)
                .isMaxSelectEnabledMask(true)
                .setCompressEngine(new LubanCompressor())
                .setImageSpanCount(MAXIMGCOUNT)
                .isDisplayCamera(true)
                .setMaxSelectNum(MAXIMGCOUNT - mUrls.size() - mPendingUploads)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is logged; the whole list is handed on for upload.
                        LocalMedia media = result.get(0);
                        MyUtil.showLog("AccountInfoPresenter.onResult.[result] getAvailablePath=" +media.getAvailablePath() + "; getPath()="+
                                media.getPath() + "; getCutPath=" + media.getCutPath()+ ";getCompressPath=" + media.getCompressPath() +
                                "; getRealPath= " + media.getRealPath() + "; getFileName=" + media.getFileName() + "; getOriginalPath=" + media.getOriginalPath());
                        onImageSelectedV2(result);
                    }

                    @Override
                    public void onCancel() {
                        MyUtil.showLog("AccountInfoPresenter.onCancel.[]");
                    }
                });

    }

    public void onImageSelectedV2(ArrayList<LocalMedia> imageSelectedList){
        if(imageSelectedList != null && imageSelectedList.size() > 0){
            // Slots are reserved before any upload starts, so a quick second pick sees the reduced
            // limit. The compressed path is preferred over the available path, and concatMap with
            // a delay sends uploads getUploadInterval() ms apart in selection order on a new
            // thread.
            mPendingUploads += imageSelectedList.size();
            add(Observable.fromIterable(imageSelectedList)
                    .map(media -> Optional.ofNullable(media.getCompressPath()).orElse(media.getAvailablePath()))
                    .concatMap(path -> Observable.just(path).delay(getUploadInterval(), TimeUnit.MILLISECONDS))
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(path -> {
                        uploadFile(path);
                    }));
        }
    }

    /**
     * Every stored URL passes through here, from finished uploads and from loaded details alike.
     */
    protected void addImageUrl(String url) {
        if(mUrls == null){
            mUrls = new ArrayList<>(getMaxImgcount());
        }
        mUrls.add(url);
        showImages(url);
    }

    protected int getMaxImgcount() {
        return MAXIMGCOUNT;
    }

    protected int getUploadInterval() {
        return UPLOADTIMEDELAY;
    }

    public void saveImageViewIndex(View view) {
        // A new view's index is the current map size, so indexes stay 0..n-1 as long as removals
        // go through removeAndUpdateViewIndex.
        mImageIndexMap.put(view, mImageIndexMap.size());
    }

    public void removeAndUpdateViewIndex(View imageClose) {
        Integer indexInteger = mImageIndexMap.get(imageClose);
        if (indexInteger == null) {
            return;
        }

        int index = indexInteger.intValue();
        // For views at 0, 1 and 2, closing the one at 1 removes mUrls[1] and shifts the view at 2
        // down to 1, so the next saved view gets 2.
        deleteImages(index);
        // 移除当前 view
        mImageIndexMap.remove(imageClose);
        // 更新其他的 view 的 图片的下标
        for (View view : mImageIndexMap.keySet()) {
            indexInteger = mImageIndexMap.get(view);

            if (indexInteger != null && indexInteger.intValue() > index) {
                int oldIndex = indexInteger.intValue();
                oldIndex--;
                mImageIndexMap.put(view, oldIndex);
            }
        }
    }

    protected int getIndexByView(View imageClose) {
        Integer indexInteger = mImageIndexMap.get(imageClose);
        // An unknown view maps to index 0.
        return indexInteger == null ? 0 : indexInteger.intValue();
    }

    protected int getCurrentImgCount() {
        return CheckUtil.isEmpty(mUrls) ? 0 : mUrls.size();
    }

    /**
     * 移除解绑的图片
     *
     * @param pos
     */
    public void deleteImages(int pos) {
        // An empty list or out-of-range position removes nothing, but the count label and add
        // button are still refreshed.
        if (CheckUtil.isNotEmpty(mUrls) && pos >= 0 && pos < mUrls.size()) {
            mUrls.remove(pos);
        }
        getView().showImageIndex(getCurrentImgCount() + "/" + getMaxImgcount());

        if (getCurrentImgCount() < getMaxImgcount()) {
            getView().hideOrShowChooseImageButton(true);
        }
    }

    /**
     * 获取当前图片缓存目录
     *
     */
    protected File getImageCachePath() {
        String cachePath = FilePathUtil.getImageCachePath();
        File file = new File(cachePath);
        return file;
    }

    protected void uploadFile(String path) {
        UploadFileRequest requestBean = new UploadFileRequest();
        requestBean.setFileExt(DEFAULT_IMAGE_SUFFIX);
        // The file at path is sent Base64-encoded with a fixed jpg extension; the response is
        // tagged UploadFile so onSuccessCallBack routes it to handleUploadingSuccess.
        requestBean.setFileBase64Code(MyAppUtil.encodeBase64File(path));

        RequestApiUtil.getRestApiV5(CommonApi.class).uploadFileV5(requestBean).enqueue(getCallBack(Action.UploadFile));
    }

    protected void showImages(String url) {
        // The label shows stored URLs against the cap, for example 3/4.
        getView().showImage(url);
        getView().showImageIndex(mUrls.size() + "/" + getMaxImgcount());
        // At the limit the add-picture button goes, as deleteImages brings it back below it.
        getView().hideOrShowChooseImageButton(editAble && mUrls.size() < getMaxImgcount());
    }

    @Override
    protected boolean isHourMinuteJudged() {
        return true;
    }

}
