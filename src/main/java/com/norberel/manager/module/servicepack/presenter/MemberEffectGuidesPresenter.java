/*
 * Drives the member-effect guide form in a service pack: it loads the saved guide, lays out its
 * sections, collects up to four exam-sheet images and validates and saves the form. parseIntent
 * reads the patient id and the oneMonth flag, creates an empty bean and registers the right-button
 * observer that calls save. doRequest fetches the guide by process ids from
 * ServicePackRecordsHandler; handleData replaces bean, derives the link flags and hydId, and
 * merges the stored image URLs into mUrls. Images from the picker or the shared ImageViewModel are
 * uploaded one at a time, and each upload response appends the returned URL to mUrls and refreshes
 * the image row. save reads the form from the view, checks it, joins mUrls and submits; the result
 * comes back through handleOtherResponse.
 */
package com.norberel.manager.module.servicepack.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.appcontainer.adapter.viewholder.AdapterViewItem;
import com.fenrobex.appcontainer.adapter.viewholder.BaseRecyclerViewHolder;
import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.viewmodel.Activity2FragmentViewModel;
import com.fenrobex.commonlib.util.ToastUtil;
import com.fenrobex.commonlib.view.pictureselector.LubanCompressor;
import com.fenrobex.commonlib.view.pictureselector.PictureSelectorGlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.norberel.manager.R;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.MyAppUtil;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.common.activity.PhotoViewActivity;
import com.norberel.manager.module.common.api.CommonApi;
import com.norberel.manager.module.common.api.request.UploadFileRequest;
import com.norberel.manager.module.common.view.viewmodel.ImageViewModel;
import com.norberel.manager.module.servicepack.activity.ServicePackFragmentDispatcherActivity;
import com.norberel.manager.module.servicepack.api.ServicePackAction;
import com.norberel.manager.module.servicepack.api.ServicePackApi;
import com.norberel.manager.module.servicepack.api.bean.MemberEffectGuidesBean;
import com.norberel.manager.module.servicepack.api.request.MemberEffectGuideRequest;
import com.norberel.manager.module.servicepack.util.ImageListener;
import com.norberel.manager.module.servicepack.util.ServicePackConstants;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.IMemberEffectGuidesView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Optional;
import java.util.StringJoiner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MemberEffectGuidesPresenter extends AbstractBasePullToRefreshPresenter<IMemberEffectGuidesView<AdapterViewItem>> implements BaseRecyclerViewAdapter.OnItemClickListener, ImageListener {

    public static final int REQUEST_CODE = 1024;
    public static final int COMPRESS_REQUEST_CODE = 2048;
    /**
     * Joins mUrls on save and splits the stored hydImgs on load, so both sides use the same
     * separator.
     */
    protected static final String DEFAULT_DELIMITER = ",";
    /**
     * Every upload is declared as jpg, whatever the source file is.
     */
    protected static final String DEFAULT_IMAGE_SUFFIX = "jpg";
    /**
     * Caps the total number of images and also sets the picker's column count.
     */
    private static final int MAXIMGCOUNT = 4;
    /**
     * Milliseconds between consecutive uploads in onImageSelectedV2.
     */
    private static final int UPLOADTIMEDELAY = 150;                 // 压缩和上传的时间间隔
    private int patientId;                                    // 用户id
    /**
     * True when the bean carries a five-point id for that side; set by setFiveIdBefore/After and
     * again by handleData.
     */
    private boolean isBeforeRelated = false;
    private boolean isAfterRelated = false;
    /**
     * Read from the bundle key "falg". When true, the hba1c fields are optional, sections 3 and 5
     * are left out, and save sends "effectGuide1" instead of "effectGuide4".
     */
    private boolean oneMonth = true;                //  是否一个月内
    /**
     * Holds URLs returned by uploads plus those stored in the loaded guide; its size limits the
     * picker and its contents become hydImgs on save.
     */
    private ArrayList<String> mUrls = new ArrayList<>(4);   // 本地及远程的图片路径
    /**
     * Null until handleData; copied into bean on save.
     */
    private Integer mHydId;
    /**
     * Created empty in parseIntent, so the setFiveId setters have a target before data loads.
     */
    private MemberEffectGuidesBean bean;
    private ImageViewModel mImageViewModel;

    @Override
    public void bindView(IMemberEffectGuidesView<AdapterViewItem> view) {
        super.bindView(view);
        // Images posted to the activity-scoped ImageViewModel take the same upload path as the
        // picker; the observer's cast needs the host to be ServicePackFragmentDispatcherActivity.
        mImageViewModel = new ViewModelProvider((AppCompatActivity) getContext(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(ImageViewModel.class);
        mImageViewModel.getImages().observe((ServicePackFragmentDispatcherActivity) getContext(), urls -> {
            MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.MemberEffectGuidesPresenter.bindView.[view] image selected");
            onImageSelectedV2(urls);
        });
    }

    public void showCamera() {
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureSelectorGlideEngine.createGlideEngine()) // 设置加载引擎
                .setSelectionMode(2) // 多选
                .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
                .setCompressEngine(new LubanCompressor())
                .setImageSpanCount(MAXIMGCOUNT) // 每行显示个数
                .isDisplayCamera(true) //是否显示拍照按钮
                .setMaxSelectNum(MAXIMGCOUNT - getCurrentImgCount()) // 剩余可选图片数量
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 结果回调
                        LocalMedia localMedia = result.get(0);
                        MyUtil.showLog("AccountInfoPresenter.onResult.[result] getAvailablePath=" + localMedia.getAvailablePath() + "; getPath()=" + localMedia.getPath()
                                + "; getCutPath=" + localMedia.getCutPath() + ";getCompressPath=" + localMedia.getCompressPath()
                                + "; getRealPath= " + localMedia.getRealPath() + "; getFileName=" + localMedia.getFileName()
                                + "; getOriginalPath=" + localMedia.getOriginalPath()
                        );
                        onImageSelectedV2(result);
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                        MyUtil.showLog("AccountInfoPresenter.onCancel.[]");
                    }
                });
    }

    /**
     * Uses each item's compress path when it is non-null, else its available path. concatMap with
     * a delay keeps selection order and spaces uploads, e.g. three images start near 150, 300 and
     * 450 ms, off the main thread. The subscription is handed to add.
     */
    public void onImageSelectedV2(ArrayList<LocalMedia> selectList) {
        if (selectList != null && selectList.size() > 0) {
            add(Observable.fromIterable(selectList)
                    .map(localMedia -> Optional.ofNullable(localMedia.getCompressPath()).orElse(localMedia.getAvailablePath()))
                    .concatMap(s -> Observable.just(s).delay(UPLOADTIMEDELAY, TimeUnit.MILLISECONDS))
                    .subscribeOn(Schedulers.newThread())
                    .subscribe((item) -> uploadFile(item)));
        }

    }

    private int getCurrentImgCount() {
        // Counts 0 for an empty list.
        return CheckUtil.isEmpty(mUrls) ? 0 : mUrls.size();
    }

    /**
     * 用户选择图片
     */
    @Override
    public void onChooseImage() {
        showCamera();
    }

    /**
     * 删除图片
     *
     * @param position 图片位置
     */
    @Override
    public void onDelImage(int position) {
        // Positions outside the list are ignored; only mUrls changes here.
        if (CheckUtil.isNotEmpty(mUrls)) {
            if (position >= 0 && position < mUrls.size())
                mUrls.remove(position);
        }
    }

    /**
     * @param localUrl 要查看大图的图片地址
     */
    @Override
    public void viewBigPicture(String localUrl) {
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.MemberEffectGuidesPresenter.viewBigPicture.[url] " + localUrl);
        // If the URL isn't found, the viewer opens at the first image.
        int index = 0;
        for (int i = 0; i < mUrls.size(); ++i) {
            if (TextUtils.equals(mUrls.get(i), localUrl)) {
                index = i;
                break;
            }
        }
        PhotoViewActivity.start(getContext(), mUrls, index);
    }

    /**
     * 上传检查单图片
     *
     * @param imgPath 本地图片路径
     */
    protected void uploadFile(String imgPath) {
        MyUtil.showLog("com.norberel.manager.module.servicepack.presenter.MemberEffectGuidesPresenter.uploadFile.[path] " + imgPath);
        UploadFileRequest request = new UploadFileRequest();
        request.setFileExt(DEFAULT_IMAGE_SUFFIX);
        // The whole file is Base64-encoded into the request; the response, tagged
        // Action.UploadFile, is handled in handleOtherResponse.
        request.setFileBase64Code(MyAppUtil.encodeBase64File(imgPath));
        RequestApiUtil.getRestApiV5(CommonApi.class).uploadFileV5(request).enqueue(getCallBack(Action.UploadFile));
    }

    private void addImageUrl(String data) {
        // Recreates the list if it is null, so the append can't fail on a missing list.
        if (mUrls == null)
            mUrls = new ArrayList<>(4);
        mUrls.add(data);
    }

    @Override
    public void parseIntent(Bundle b) {
        // There is no guard here, so each parseIntent call adds another observer on the activity.
        initViewModel(MyApplication.getInstance());
        // A missing "userid" gives 0; a missing "falg" gives false, which makes the hba1c fields
        // required.
        patientId = b.getInt("userid", 0);
        oneMonth = b.getBoolean("falg");
        bean = new MemberEffectGuidesBean();
    }

    public boolean isBeforeRelated() {
        return isBeforeRelated;
    }

    public void setFiveIdBefore(Integer fiveIdBefore) {
        bean.setFiveIdBefore(fiveIdBefore);
        // The flag follows the id: null clears the link and hides that part of the view.
        isBeforeRelated = fiveIdBefore != null;
        getView().showAndHideFivePointBefore(isBeforeRelated);
    }

    public void setFiveIdAfter(Integer fiveIdAfter) {
        bean.setFiveIdAfter(fiveIdAfter);
        isAfterRelated = fiveIdAfter != null;
        getView().showAndHideFivePointAfter(isAfterRelated);
    }

    public boolean isAfterRelated() {
        return isAfterRelated;
    }

    public int getPatientId() {
        return patientId;
    }

    public MemberEffectGuidesBean getBean() {
        return bean;
    }

    public void setBean(MemberEffectGuidesBean memberEffectGuidesBean) {
        bean = memberEffectGuidesBean;
    }

    protected void initViewModel(Application application) {
        Activity2FragmentViewModel activity2FragmentViewModel = new ViewModelProvider((AppCompatActivity) getContext(), new ViewModelProvider.AndroidViewModelFactory(application)).get(Activity2FragmentViewModel.class);
        activity2FragmentViewModel.getRightbtnClickAction().observe((AppCompatActivity) getContext(), action -> {
            // Only action 5 triggers save.
            if (action == 5) {
                save();
            }
        });
    }

    //服务单,服务包提交
    public void save() {
        // Whatever the view returns replaces bean before it is checked.
        bean = getView().getMemberEffectsBean(bean);
        if (check(bean)) {
            bean.setHydId(mHydId);
            // Without any image, save stops with a toast and sends nothing.
            if (CheckUtil.isEmpty(mUrls)) {
                ToastUtil.showToast("请上传检查单");
                return;
            }
            StringJoiner sj = new StringJoiner(DEFAULT_DELIMITER);
            // For example ["a", "b"] becomes "a,b".
            mUrls.stream().forEach(sj::add);
            bean.setHydImgs(sj.toString());
            getView().showLoading();
            // The loading indicator is dismissed in handleOtherResponse or
            // handleOtherResponseFailure under the save tag.
            ServicePackRecordsHandler.getInstance().handlerMemberEffectGuide(bean, getCallBack(ServicePackAction.DHMS_SERVICE_PACK_SAVE_MEMBER_EFFECT_GUIDE));
        }
    }

    /**
     * Checks fields in a fixed order; the first empty one shows its toast and stops. Both hba1c
     * fields are required only when oneMonth is false.
     */
    private boolean check(MemberEffectGuidesBean bean) {
        if (TextUtils.isEmpty(bean.getSugarValueBefore())) {
            ToastUtil.showToast("加入前，空腹血糖不能为空");
            return false;
        } else if (TextUtils.isEmpty(bean.getMealSugarValueBefore())) {
            ToastUtil.showToast("加入前，餐后两小时血糖不能为空");
            return false;
        } else if (TextUtils.isEmpty(bean.getHba1cBefore()) && !oneMonth) {
            ToastUtil.showToast("加入前，糖化不能为空");
            return false;
        } else if (TextUtils.isEmpty(bean.getSymptomBefore())) {
            ToastUtil.showToast("加入前，症状不能为空");
            return false;
        } else if (TextUtils.isEmpty(bean.getGrugUsageBefore())) {
            ToastUtil.showToast("加入前，用药情况不能为空");
            return false;
        } else if (TextUtils.isEmpty(bean.getSugarValueAfter())) {
            ToastUtil.showToast("加入后，空腹血糖不能为空");
            return false;
        } else if (TextUtils.isEmpty(bean.getMealSugarValueAfter())) {
            ToastUtil.showToast("加入后，餐后两小时血糖不能为空");
            return false;
        } else if (TextUtils.isEmpty(bean.getHba1cAfter()) && !oneMonth) {
            ToastUtil.showToast("加入后，糖化不能为空");
            return false;
        } else if (TextUtils.isEmpty(bean.getSymptomAfter())) {
            ToastUtil.showToast("加入后，症状不能为空");
            return false;
        } else if (TextUtils.isEmpty(bean.getGrugUsageAfter())) {
            ToastUtil.showToast("加入后，用药情况不能为空");
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected <T> void onItemClick(T t, int position) {

    }

    @Override
    public void onItemClick(View view, BaseRecyclerViewHolder holder, int position, AdapterViewItem t) {
        // This local shadows the field; the click only logs.
        MemberEffectGuidesBean bean = (MemberEffectGuidesBean) t.getT();
        MyUtil.showLog("com.norberel.manager.presenter.MemberEffectGuidesPresenter.onItemClick.[view, holder, position, t] " + position + "; t= " + t);
    }

    @Override
    public boolean onItemLongClick(View view, BaseRecyclerViewHolder holder, int position, AdapterViewItem t) {
        return false;
    }

    @Override
    protected <T> boolean hasData(T t) {
        // Empty data counts as no guide, so handleData isn't reached with it.
        return CheckUtil.isNotEmpty(((BaseResponseV5<MemberEffectGuidesBean>) t).getData());
    }

    @Override
    protected <T> void handleData(T t) {
        BaseResponseV5<MemberEffectGuidesBean> response = (BaseResponseV5<MemberEffectGuidesBean>) t;
        // The server copy replaces the local bean, and both link flags are re-derived from it.
        bean = response.getData();
        isAfterRelated = (bean.getFiveIdAfter() != null);
        isBeforeRelated = (bean.getFiveIdBefore() != null);

        // Row types run 1 to 7, with 3 and 5 added only when oneMonth is false, so a one-month
        // form has five rows (1, 2, 4, 6, 7) and otherwise seven.
        List<AdapterViewItem> viewItems = new ArrayList<>();
        viewItems.add(new AdapterViewItem(1, response.getData()));
        viewItems.add(new AdapterViewItem(2, response.getData()));
        if (!oneMonth) {
            viewItems.add(new AdapterViewItem(3, response.getData()));
        }
        viewItems.add(new AdapterViewItem(4, response.getData()));
        if (!oneMonth) {
            viewItems.add(new AdapterViewItem(5, response.getData()));
        }
        viewItems.add(new AdapterViewItem(6, response.getData()));
        // Kept so save can send it back with the form.
        mHydId = ((BaseResponseV5<MemberEffectGuidesBean>) t).getData().getHydId();

        String urls = ((BaseResponseV5<MemberEffectGuidesBean>) t).getData().getHydImgs();
        // Stored paths not already in mUrls are appended after the images it holds.
        if (urls != null) {
            String[] split = urls.split(DEFAULT_DELIMITER);
            // For example, stored "a,b" with mUrls ["b"] gives ["b", "a"].
            Arrays.stream(split).filter(s -> mUrls == null || !mUrls.contains(s)).forEach(this::addImageUrl);
        }
        // Row 7 holds the mUrls list itself, not a copy, so later changes to mUrls appear in it.
        viewItems.add(new AdapterViewItem(7, mUrls));
        getView().showLoadResult(viewItems);
    }

    @Override
    protected boolean isTagMatch(String tag) {
        return isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_GET_MEMBER_EFFECT_GUIDE);
    }

    @Override
    protected <T> void handleOtherResponse(T t, String tag) {
        // Loading is dismissed for every tag here, uploads included.
        getView().dismissLoading();
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_SAVE_MEMBER_EFFECT_GUIDE)) {
            ToastUtil.showToast("保存成功");
            // The event key depends on oneMonth; the screen then closes.
            if (oneMonth) {
                ServicePackRecordsHandler.getInstance().sendEvent(ServicePackConstants.ChangeEvent.EVENT_PROCESS_NODE, "effectGuide1");
            } else {
                ServicePackRecordsHandler.getInstance().sendEvent(ServicePackConstants.ChangeEvent.EVENT_PROCESS_NODE, "effectGuide4");
            }
            getView().finish();
        }else if (isTagMatch(tag,Action.UploadFile)){
            // The upload response's data is the stored URL. It is appended, and row 7 is rebuilt
            // from mUrls and passed to updateImages.
            addImageUrl((String) ((BaseResponseV5<?>)t).getData());
            AdapterViewItem<ArrayList> item = new AdapterViewItem<>(7, mUrls) ;
            getView().updateImages(item);
        }
    }

    @Override
    protected void handleOtherResponseFailure(int errorCode, String errorBody, String tag) {
        // Failed uploads only hide loading; only a failed save shows the error body.
        getView().dismissLoading();
        if (isTagMatch(tag, ServicePackAction.DHMS_SERVICE_PACK_SAVE_MEMBER_EFFECT_GUIDE)) {
            handleFailureMsg(errorBody);
        }
    }

    @Override
    protected void doRequest() {
        // The guide is looked up by process flow and code ids alone; patientId isn't sent.
        Integer processFlowId = ServicePackRecordsHandler.getInstance().getProcessFlowId();
        Integer processCodeId = ServicePackRecordsHandler.getInstance().getProcessCodeId();
        MemberEffectGuideRequest request = new MemberEffectGuideRequest();
        request.setActId(ServicePackAction.DHMS_SERVICE_PACK_GET_MEMBER_EFFECT_GUIDE);
        request.setProcessFlowId(processFlowId);
        request.setProcessCodeId(processCodeId);
        RequestApiUtil.getRestApiV5(ServicePackApi.class).getMemberEffectGuide(request)
                .enqueue(getCallBack(request.getActId()));
    }

    @Override
    protected String getNoDataTips(String tag) {
        return getString(R.string.text_common_no_data);
    }

    @Override
    protected String getNoDataFailureTips(int failureCode, String failureTips) {
        // As in the list presenters, code 40005 shows the server's tip and anything else shows the
        // generic no-data text.
        return failureCode == 40005 ? failureTips : getString(R.string.text_common_no_data);
    }
}
