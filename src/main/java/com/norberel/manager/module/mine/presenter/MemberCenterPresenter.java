/*
 * Drives profile editing for the signed-in member. parseIntent seeds a MemberInfoRequestBean from
 * the cached member in AppConfig, then shows the current avatar and role. The user picks a role
 * from dictionary 61 in a bottom sheet and picks a cropped avatar, which is uploaded as base64.
 * save validates the bean and sends it. Responses arrive through the base presenter's handlers and
 * are told apart by tag. A successful save writes the role, avatar and remark back into the cached
 * member and closes the screen. Every step shares the same bean, so parseIntent must run first.
 */
package com.norberel.manager.module.mine.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.fenrobex.base.presenter.BaseImageHandlePresenter;
import com.fenrobex.common.util.OnHandleFinishListener;
import com.fenrobex.commonlib.util.ToastUtil;
import com.fenrobex.commonlib.view.pictureselector.LubanCompressor;
import com.fenrobex.commonlib.view.pictureselector.MyCropFileEngine;
import com.fenrobex.commonlib.view.pictureselector.PictureSelectorGlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.norberel.manager.base.AppConfig;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyAppUtil;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.module.common.api.CommonApi;
import com.norberel.manager.module.common.api.request.UploadFileRequest;
import com.norberel.manager.module.common.fragment.SingleChoiceBottomSheetDialogFragment;
import com.norberel.manager.module.common.util.OnChoiceSelectedListener;
import com.norberel.manager.module.mine.api.MineApi;
import com.norberel.manager.module.mine.api.request.MemberInfoRequestBean;
import com.norberel.manager.module.mine.view.IMemberCenterView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Optional;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MemberCenterPresenter extends BaseImageHandlePresenter<IMemberCenterView> implements OnChoiceSelectedListener<DictionItemBean> {
    /**
     * Exposed to the view only through getMaxLength1000.
     */
    private static final int MAX_LENGTH_1000 = 1000;
    /**
     * The pending edit. It is created in parseIntent and then changed by the role choice, the
     * avatar upload and save. Reading it before parseIntent runs would hit null.
     */
    private MemberInfoRequestBean bean;
    /**
     * Role options from dictionary 61. selectRole reuses this list, so the dialog offers the same
     * items that parseIntent searched.
     */
    private ArrayList<DictionItemBean> choiceList;

    @Override
    public void parseIntent(Bundle bundle) {
        // Copies the cached member field by field, so edits go into this bean and reach
        // AppConfig's member only after a successful save.
        bean = new MemberInfoRequestBean();
        getView().fillDefaultValue(AppConfig.getMember());
        bean.setName(AppConfig.getMember().getName());
        bean.setAccount(AppConfig.getMember().getAccount());
        bean.setMobile(AppConfig.getMember().getMobile());
        bean.setOrganId(AppConfig.getMember().getOrganId());
        bean.setDataId(AppConfig.getMember().getDataId());
        bean.setPostRole(AppConfig.getMember().getPostRole());
        bean.setHeadUrl(AppConfig.getMember().getHeadUrl());
        bean.setRemark(AppConfig.getMember().getRemark());
        // The avatar is shown only when a URL exists. The bean still takes an empty head URL, and
        // save rejects that until an upload fills it.
        if(!TextUtils.isEmpty(AppConfig.getMember().getHeadUrl())){
            getView().showImage(AppConfig.getMember().getHeadUrl());
        }
        MyUtil.showLog("com.norberel.manager.module.mine.presenter.MemberCenterPresenter.parseIntent.[bundle] "+ AppConfig.getMember() +"; "+System.identityHashCode(AppConfig.getMember()));

        // 61: post role dictionary code
        this.choiceList = DicCodeCacheManager.getInstance().getDictionListByCode(61);
        // Scans the whole list without breaking. If several items share the member's role id, the
        // last match sets the label. If none matches, no role label is shown and the bean keeps
        // the copied role.
        for (DictionItemBean dictionItemBean : this.choiceList) {
            if(dictionItemBean.getDataId()==AppConfig.getMember().getPostRole()){
                getView().showRole(dictionItemBean.getValue());
                bean.setPostRole(dictionItemBean.getDataId());
            }
        }
    }

    @Override
    protected void uploadFile(String path) {
        // The file is encoded whole into base64, and the extension is always sent as jpg. The
        // UploadFile tag makes isUploading send the reply to handleUploadingSuccess.
        UploadFileRequest request = new UploadFileRequest();
        request.setFileExt("jpg");
        request.setFileBase64Code(MyAppUtil.encodeBase64File(path));
        RequestApiUtil.getRestApiV5(CommonApi.class).uploadFileV5(request).enqueue(getCallBack(Action.UploadFile));
    }

    @Override
    protected <T> void handleOtherResponse(T data, String tag) {
        // Loading is dismissed for every tag, even before the tag is checked.
        getView().dismissLoading();
        if (isTagMatch(tag, Action.SAAS_EDIT_MEMBER_INFO)) {

            ToastUtil.showToast("保存成功");
            // Only the three editable fields are written back to the cached member. Name, account
            // and mobile are left untouched.
            AppConfig.getMember().setPostRole(bean.getPostRole());
            AppConfig.getMember().setHeadUrl(bean.getHeadUrl());
            AppConfig.getMember().setRemark(bean.getRemark());
            getView().finish();
        }
    }

    @Override
    protected void handleOtherResponseFailure(int code, String msg, String tag) {
        getView().dismissLoading();
        if (isTagMatch(tag, Action.SAAS_EDIT_MEMBER_INFO)) {
            ToastUtil.showToast("保存失败");
        }
    }

    @Override
    protected <T> void handleUploadingSuccess(T data) {
        getView().dismissLoading();
        // The upload reply's data string is used as the avatar URL: it is shown first, then stored
        // in the bean so that save sees it.
        BaseResponseV5<String> response = (BaseResponseV5<String>) data;
        showImages(response.getData());
        bean.setHeadUrl(response.getData());
    }

    @Override
    public void handleFailureMsg(String msg) {
        getView().dismissLoading();
        super.handleFailureMsg(msg);
    }

    /**
     * Tells the base presenter which tag counts as an upload, so that reply goes to
     * handleUploadingSuccess instead of handleOtherResponse.
     */
    @Override
    protected boolean isUploading(String tag) {
        MyUtil.showLog("com.norberel.manager.module.mine.presenter.MemberCenterPresenter.isUploading.[tag] "+tag);
        return isTagMatch(tag, Action.UploadFile);
    }

    public void selectRole(){
        // Passes the current role so the dialog can mark it. The choice comes back through
        // onSingleChoiceSelected with response type 61.
        showSingleChoiceDialog(61, bean.getPostRole(), choiceList);
    }
    private void showSingleChoiceDialog(int responseType, int selectedId, ArrayList<DictionItemBean> choiceList) {
        final SingleChoiceBottomSheetDialogFragment dialogFragment =
                SingleChoiceBottomSheetDialogFragment.newInstance(responseType, selectedId, choiceList);
        dialogFragment.setSelector(this);
        // getContext() must be a FragmentActivity, or the cast throws ClassCastException.
        dialogFragment.show(((FragmentActivity)(getContext())).getSupportFragmentManager(), "SingleChoiceBottomSheetDialogFragment");
    }

    @Override
	public void showCamreWithCrop() {

        // Opens the gallery for a single image, with a camera entry, compression and cropping.
        // Results go to onImageSelectedV2.
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
                .setSelectionMode(1)
                .isMaxSelectEnabledMask(true)
                .isPreviewFullScreenMode(true)
                .setCompressEngine(new LubanCompressor())
                .isPreviewImage(true)
                .isPreviewZoomEffect(true)
                .setCropEngine(new MyCropFileEngine())
                .isDisplayCamera(true)
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {


                        // Only this first item is logged. The whole list is passed on, and the
                        // list must not be empty here.
                        LocalMedia item = result.get(0);
                        MyUtil.showLog("MemberCenterPresenter.onResult.[result] getAvailablePath="+item.getAvailablePath()+ "; getPath()="+ item.getPath()+ "; getCutPath="+ item.getCutPath()+ ";getCompressPath="+item.getCompressPath()+
                                "; getRealPath= "+item.getRealPath() +"; getFileName="+item.getFileName()+"; getOriginalPath="+item.getOriginalPath());
                        onImageSelectedV2(result);
                    }

                    @Override
                    public void onCancel() {
                        MyUtil.showLog("MemberCenterPresenter.onCancel.[]");
                    }
                });

    }
    /**
     * Each image maps to its compressed path when that is non-null, otherwise to its available
     * path. concatMap with a delay keeps uploads in order and spaces them out. With an interval of
     * 500 ms, three images reach uploadFile at about 500, 1000 and 1500 ms. RxJava's delay emits
     * on its computation scheduler, so the base64 encoding runs off the main thread. The
     * subscription is registered with add.
     */
    public void onImageSelectedV2(ArrayList<LocalMedia> images) {
        // A null or empty list uploads nothing.
        if (null != images && images.size() > 0) {
            // 优先使用压缩图，逐张延时上传
            Observable<String> imageObservable = Observable.fromIterable(images).map(image -> {
                return Optional.ofNullable(image.getCompressPath()).orElse(image.getAvailablePath());
            });
            imageObservable = imageObservable.concatMap(s -> Observable.just(s).delay(getUploadInterval(), TimeUnit.MILLISECONDS));

            add(imageObservable.subscribeOn(Schedulers.newThread()).subscribe(this::uploadFile));

        }
    }

    @Override
    public void onSingleChoiceSelected(int responseType, DictionItemBean dictionItemBean, boolean isDictioNCode) {
        MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerInfoPresenter.onSingleChoiceSelected.[responseType = "+responseType+", dictionItemBean = "+dictionItemBean+" ; isDictioNCode = "+isDictioNCode);

        // Dictionary-code picks go to listener, which only logs them. Plain picks with response
        // type 61 update the role label and the bean.
        if(isDictioNCode) listener.onSuccess(dictionItemBean);
        else if(responseType == 61 ) {
            getView().showRole(dictionItemBean.getValue());
            bean.setPostRole(dictionItemBean.getDataId());
        }
    }

    @Override
    public void onMultiSelected(int responseType, ArrayList<DictionItemBean> dictionItemBeanList) {

    }
    public void save(String remark){
        // Checks run in order: role, then remark, then avatar. The first failure shows a toast and
        // nothing is sent. A post role of 0 means no role has been chosen.
        if(bean.getPostRole() == 0){
            ToastUtil.showToast("请选择角色");
            return;
        }
        if(TextUtils.isEmpty(remark)){
            ToastUtil.showToast("请填写简介");
            return;
        }
        if(TextUtils.isEmpty(bean.getHeadUrl())){
            ToastUtil.showToast("请上传头像");
            return;
        }
        getView().showLoading();
        // The remark is stored only after validation passes, so a rejected save leaves the
        // previous remark in the bean.
        bean.setRemark(remark);

        // The callback tag is the bean's own action id. handleOtherResponse runs its success
        // branch only if that id matches SAAS_EDIT_MEMBER_INFO.
        RequestApiUtil.getRestApiV5(MineApi.class).editMemberInfo(bean).enqueue(getCallBack(bean.getActId()));
    }

    public int getMaxLength1000() {
        return MAX_LENGTH_1000;
    }


    /**
     * Receives dictionary-code selections from onSingleChoiceSelected. Its only action is a log of
     * the chosen item.
     */
    private OnHandleFinishListener<DictionItemBean> listener = new OnHandleFinishListener<DictionItemBean>() {
        @Override
        public void onSuccess(int type, String extra) {
        }

        @Override
        public void onSuccess(DictionItemBean dictionItemBean) {
            MyUtil.showLog("com.norberel.manager.module.customer.presenter.CustomerInfoPresenter.onSuccess.[dictionItemBean = "+dictionItemBean);
        }
        @Override
        public void onFailure(DictionItemBean responese) {
        }
    };
}
