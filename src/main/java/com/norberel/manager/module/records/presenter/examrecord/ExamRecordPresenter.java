/*
 * Drives the screen that edits one exam record. It shows an existing record, or one fetched in
 * service-pack mode, and lets the user pick a category and up to MAXIMGCOUNT pictures, upload
 * them, and save or delete the record. bindView must run first, since it subscribes to the
 * activity's ImageViewModel, and parseIntent then decides the mode and fills the form. Each picked
 * picture is uploaded in turn, and each successful upload adds its returned URL to the inherited
 * mUrls. saveRecord joins those URLs into the record before sending it. handleOtherResponse
 * dispatches server replies by tag: save and delete post a refresh event on EventBus and close the
 * view, and the service-pack fetch fills the form.
 */
package com.norberel.manager.module.records.presenter.examrecord;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.fenrobex.appcontainer.bean.BaseTimeGroupRecordBean;
import com.fenrobex.base.presenter.BaseImageHandlePresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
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
import com.norberel.manager.base.wapi.DeleteRequestBean;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyAppUtil;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.common.view.NoticeDialog;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.module.common.activity.PhotoViewActivity;
import com.norberel.manager.module.common.api.CommonApi;
import com.norberel.manager.module.common.api.request.UploadFileRequest;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.common.view.viewmodel.ImageViewModel;
import com.norberel.manager.module.customer.activity.CustomerRecordDetailActivity;
import com.norberel.manager.module.records.api.RecordsAction;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.examrecord.ExamRecordBean;
import com.norberel.manager.module.records.api.request.examrecord.DoCheckExamRequest;
import com.norberel.manager.module.records.view.examrecord.IExamRecordView;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Optional;
import java.util.StringJoiner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ExamRecordPresenter extends BaseImageHandlePresenter<IExamRecordView> implements OnChoiceSelectedListener<DictionItemBean> {
    /**
     * Read from "userid", default 0, after the mode branch; sent only with saves outside
     * service-pack mode.
     */
    private int patientId;
    /**
     * Null for a new record, and set from the "content" argument or the service-pack fetch.
     * saveRecord creates it when missing, and deleteRecord sends nothing while it is null.
     */
    private ExamRecordBean mRecord;
    /**
     * Read from "editable", default true; false locks every input and hides the save, delete and
     * choose-image buttons.
     */
    private boolean isEditAble = true;
    /**
     * Integer.MIN_VALUE means no category chosen, and saveRecord refuses to save in that state.
     */
    private int mCategory = Integer.MIN_VALUE;
    private static final int MAXIMGCOUNT = 4;
    /**
     * Gap in milliseconds between the starts of consecutive uploads.
     */
    private static final int UPLOADTIMEDELAY = 150;
    /**
     * Choices for the category sheet. Outside service-pack mode it holds all of dictionary 62; in
     * that mode it is filled only when "code" lists more than one id, and otherwise stays null.
     */
    private ArrayList<DictionItemBean> mSelectionList;
    private ImageViewModel mImageViewModel;
    /**
     * Raw "code" argument; when set it replaces "examRecord,<category>" in the event sent after a
     * save.
     */
    private String mPageCode;


    @Override
    public void bindView(IExamRecordView view) {
        super.bindView(view);
        // The ViewModel is scoped to the hosting activity, so the context must be a
        // CustomerRecordDetailActivity, and images posted to it reach onImageSelected.
        mImageViewModel = ViewModelProviders.of((CustomerRecordDetailActivity)getContext()).get(ImageViewModel.class);
        mImageViewModel.getImages().observe((CustomerRecordDetailActivity)getContext(), imageBeans -> onImageSelected(imageBeans));
    }

    @Override
    public void parseIntent(Bundle argument) {

        // On an empty bundle the method returns before reading "userid" or "editable", so their
        // defaults of 0 and true stay.
        if (isBundleEmpty(argument)) return;
        ArrayList<DictionItemBean> dictionListByCode = DicCodeCacheManager.getInstance().getDictionListByCode(62);
        // The handler parses this bundle first, so isServicePackMode below reflects these
        // arguments.
        ServicePackRecordsHandler.getInstance().parseServicePackParams(argument);
        if (ServicePackRecordsHandler.getInstance().isServicePackMode()) {
            String args = argument.getString("code");
            if (args ==null ){
                // Without a code the category is fixed: "type" gives the id (default 0), "title"
                // its label, and the picker is disabled.
                mCategory = getInt(argument,"type",0);
                String title = argument.getString("title");
                getView().showCategory(title);
                getView().disableCategory();
            }else {
                mPageCode = args;
                // Ids are compared as ints after StringUtil.StrTrimInt. For example "3,5" limits
                // the choices to dictionary items 3 and 5, while a single "3" leaves
                // mSelectionList null.
                String[] codes = args.split(",");
                if (codes.length>1) {
                    // 只保留编码中列出的类别
                    mSelectionList = new ArrayList<>(dictionListByCode.size());
                    dictionListByCode.stream().filter(dictionItemBean -> Arrays.stream(codes).anyMatch(s -> dictionItemBean.getDataId() ==  StringUtil.StrTrimInt(s))).forEach(dictionItemBean -> mSelectionList.add(dictionItemBean));
                }
            }

            // Service-pack mode always fetches the record; handleOtherResponse fills the form from
            // the reply, and a failure for this tag shows nothing.
            ServicePackRecordsHandler.getInstance().requestExamRecordRequest(getCallBack(ServicePackAction.DHMS_SERVICE_PACK_REQUEST_EXAM_RECORD));
        } else {
            mSelectionList = dictionListByCode;
            Serializable serializable = argument.getSerializable("content");
            if (serializable != null) {
                // The delete button is shown only when an existing record was passed in.
                mRecord = (ExamRecordBean) serializable;
                showExamRecord();
                getView().hideOrShowDeleteBtn(true);
            }
        }
        patientId = getInt(argument, "userid", 0);

        isEditAble = argument.getBoolean("editable", true);
        if (!isEditAble) {
            getView().disableInputView(false);
            getView().hideOrShowDeleteBtn(false);
            getView().hideOrShowSaveBtn(false);
            getView().disableCategory();
            getView().hideOrShowChooseImageButton(false);

        }

    }

    private void showExamRecord() {
        getView().showRemark(mRecord.getRemark());
        boolean hideChooseImgBtn = true;
        // Pictures are stored as one comma-separated URL string, the same format saveRecord
        // writes.
        String pictures = mRecord.getPictures();
        if (CheckUtil.isNotEmpty(pictures)) {
            String[] split = pictures.split(",");

            add(Observable.fromArray(split)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // Each URL goes through addImageUrl on the main thread, which feeds mUrls
                        // and the image view.
                        addImageUrl(s);
                    }));
            // The choose button hides once the count reaches the limit: 3 pictures against 4 give
            // "3/4" with the button shown, and 4 give "4/4" with it hidden.
            hideChooseImgBtn = !(split.length < getMaxImgcount());
            getView().showImageIndex(split.length + "/" + getMaxImgcount());
        } else {
            hideChooseImgBtn = false;
            getView().showImageIndex("0/" + getMaxImgcount());
        }
        // The button shows only when the record is editable and still below the limit.
        getView().hideOrShowChooseImageButton(isEditAble && !hideChooseImgBtn);
        getView().showCategory(mRecord.getRecordPictureTypeName());
        // Copies the record's category so a later save keeps it unless the user picks another.
        mCategory = mRecord.getRecordPictureType();
    }

    public boolean isEditAble() {
        return isEditAble;
    }

    @Override
    public void showCamera() {
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())//外部传入图片加载引擎
                .setSelectionMode(2)//多选
                .isMaxSelectEnabledMask(true)
                .setCompressEngine(new LubanCompressor())
                .setImageSpanCount(MAXIMGCOUNT)// 每行显示个数
                .isDisplayCamera(true)
                .setMaxSelectNum(MAXIMGCOUNT - getCurrentImgCount())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The first item is read only for the log line and assumes a non-empty
                        // result.
                        LocalMedia localMedia = result.get(0);
                        MyUtil.showLog("AccountInfoPresenter.onResult.[result] getAvailablePath=" + localMedia.getAvailablePath() +
                                "; getPath()="+localMedia.getPath() +"; getCutPath="+localMedia.getCutPath() +
                                ";getCompressPath="+localMedia.getCompressPath() +"; getRealPath= "+localMedia.getRealPath()+
                                "; getFileName="+localMedia.getFileName()+"; getOriginalPath=" + localMedia.getOriginalPath());
                        onImageSelectedV2(result);
                    }

                    @Override
                    public void onCancel() {
                        MyUtil.showLog("AccountInfoPresenter.onCancel.[]");
                    }
                });
    }


    /**
     *
     * 逐张上传，每张之间间隔一段延迟
     * */
    public void onImageSelectedV2(ArrayList<LocalMedia> selections){
        if (selections != null && selections.size() >0 ){
            // Prefers the compressed file and falls back to the available path when compression
            // gave no path.
            add(Observable.fromIterable(selections).map(localMedia -> Optional.ofNullable(localMedia.getCompressPath())
                    .orElse(localMedia.getAvailablePath()))
                    .concatMap(s -> Observable.just(s).delay(UPLOADTIMEDELAY, TimeUnit.MILLISECONDS))
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(s -> {
                uploadFile(s);
            }));
        }
    }

    @Override
    protected void uploadFile(String availablePath) {
        UploadFileRequest request = new UploadFileRequest();
        request.setFileExt("jpg");
        // Reads and base64-encodes the whole file; the extension sent is always "jpg".
        request.setFileBase64Code(MyAppUtil.encodeBase64File(availablePath));
        // The Action.UploadFile tag lets isUploading recognise the reply, and
        // handleUploadingSuccess then adds the returned URL.
        RequestApiUtil.getRestApiV5(CommonApi.class).uploadFileV5(request).enqueue(getCallBack(Action.UploadFile));
    }

    @Override
    protected void showImages(String s) {
        getView().showImage(s);
        // Recounts after each added image so the label tracks mUrls.
        getView().showImageIndex(mUrls.size() + "/" + getMaxImgcount());
    }

    @Override
    protected <T> void handleUploadingSuccess(T response) {
        addImageUrl(((BaseResponseV5<String>) response).getData());

    }


    @Override
    protected boolean isUploading(String tag) {
        return isTagMatch(tag, Action.UploadFile);
    }

    @Override
    public void deleteImages(int index) {
        super.deleteImages(index);
        // Refreshes the counter after the base class removes the image.
        getView().showImageIndex(mUrls.size() + "/" + getMaxImgcount());
    }

    public void saveRecord(String remark) {

        // The category is checked before the pictures, so only one toast shows at a time.
        if (mCategory==Integer.MIN_VALUE) {
            ToastUtil.showToast("请选择检查单类别");
            return;
        }

        if (CheckUtil.isEmpty(mUrls)) {
            ToastUtil.showToast("请上传检查单");
            return;
        }
        // Joins the URLs into the stored form, for example [u1, u2] becomes "u1,u2".
        StringJoiner stringJoiner = new StringJoiner(",");
        mUrls.stream().forEach(s -> {
            stringJoiner.add(s);
        });

        // An existing record is edited in place, so its record id is kept for the update.
        if (mRecord == null) mRecord = new ExamRecordBean();

        mRecord.setRemark(remark);
        mRecord.setPictures(stringJoiner.toString());
        mRecord.setRecordPictureType(mCategory);
        stringJoiner.setEmptyValue("");
        doRequest();
    }

    private void doRequest() {
        // 是否服务包的请求
        if (ServicePackRecordsHandler.getInstance().isServicePackMode()) {
            ServicePackRecordsHandler.getInstance().handleExamRecordRequest(mRecord, getCallBack(ServicePackAction.DHMS_SERVICE_PACK_SAVE_EXAM_RECORD));
        } else {
            // Regular mode builds the request from the record and adds the patient id.
            DoCheckExamRequest request = new DoCheckExamRequest(mRecord);
            request.setPatientId(patientId);
            RequestApiUtil.getRestApiV5(RecordsApi.class).doCheckExamRecord(request).enqueue(getCallBack(request.getActId()));
        }
    }

    @Override
    protected <T> void handleOtherResponse(T response, String tag) {

        // Both save paths post an empty BaseTimeGroupRecordBean as a refresh event and send event
        // 2 with the page code, or "examRecord,<category>" such as "examRecord,5", then close the
        // screen.
        if (isTagMatch(tag, RecordsAction.DO_CHECKEXAMRECORD) || isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_SAVE_EXAM_RECORD)) {
            EventBus.getDefault().post(new BaseTimeGroupRecordBean());
            ToastUtil.showToast("保存成功");
            ServicePackRecordsHandler.getInstance().sendEvent(2,mPageCode == null ? ("examRecord" +","+ mCategory )  : mPageCode);
            getView().finish();
        } else if (tag.endsWith(String.valueOf(RecordsAction.DELETE_CHECKEXAMRECORD))) {
            EventBus.getDefault().post(new BaseTimeGroupRecordBean());
            ToastUtil.showToast("删除成功");
            getView().finish();
        } else if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_REQUEST_EXAM_RECORD)) {
            // A null fetch result leaves the form empty; otherwise the record replaces mRecord and
            // fills the view.
            ExamRecordBean data = ((BaseResponseV5<ExamRecordBean>) response).getData();
            if (data != null){
                mRecord = data;
                showExamRecord();
            }
        }

    }

    @Override
    protected void handleOtherResponseFailure(int errorCode, String message, String tag) {
        if (isTagMatch(tag,ServicePackAction.DHMS_SERVICE_PACK_REQUEST_EXAM_RECORD)){
            // 服务包记录查询失败时不提示
        } else {
            // Every other failure goes to the base handler.
            super.handleOtherResponseFailure(errorCode, message, tag);
        }

    }

    public void viewBigPicture(String control) {
        if (CheckUtil.isNotEmpty(mUrls)) {
            int currentIndex = 0;
            // Opens the viewer at the tapped URL's index, for example 1 when it matches the second
            // URL, or at 0 when nothing matches.
            for (int index = 0; index < mUrls.size(); index++) {
                if (TextUtils.equals(mUrls.get(index), control)) {
                    currentIndex = index;
                    break;
                }
            }
            PhotoViewActivity.start(getContext(), mUrls, currentIndex);
        }
    }

    public void deleteRecord() {
        NoticeDialog.getInstance().confirmDialog(getContext(), "提示", getString(R.string.basic_delete_tips), getString(R.string.text_basic_confirm), getString(R.string.text_basic_cancel), new PromptDialogBuilder.ConfirmDialog() {
            @Override
            public void onOKClick(Bundle dialogBundle) {
                // Nothing is sent for a record that was never saved.
                if (mRecord != null) {
                    DeleteRequestBean deleteRequestBean = new DeleteRequestBean();
                    // The act id tags the callback, so the reply reaches the delete branch of
                    // handleOtherResponse.
                    deleteRequestBean.setActId(RecordsAction.DELETE_CHECKEXAMRECORD);
                    deleteRequestBean.setRecordId(mRecord.getRecordId());
                    RequestApiUtil.getRestApiV5(RecordsApi.class).deleteRecordV5(deleteRequestBean).enqueue(getCallBack(deleteRequestBean.getActId()));
                }

            }

            @Override
            public void onCancleClick() {

            }
        }).create().show();
    }
    public void ShowExamSelection(){
        SingleChoiceBottomSheetDialogFragment singleChoiceBottomSheetDialogFragment =  SingleChoiceBottomSheetDialogFragment
                .newInstance(62, mCategory, mSelectionList);
        singleChoiceBottomSheetDialogFragment.setSelector(this);
        singleChoiceBottomSheetDialogFragment.show(((FragmentActivity)getContext()).getSupportFragmentManager(), "SingleChoiceBottomSheetDialogFragment");


    }

    @Override
    public void onSingleChoiceSelected(int responseType, DictionItemBean dictionItemBean, boolean isFromDic) {
        // Only stores and shows the category; unlike the list screen, nothing is reloaded.
        mCategory = dictionItemBean.getDataId();
        getView().showCategory(dictionItemBean.getValue());
    }
    @Override
    public void onMultiSelected(int responseType, ArrayList<DictionItemBean> dictionItemBeans) {

    }

}
