/*
 * Screen that either adds a service record or shows an existing one read-only, and passes every
 * action to its presenter. The caller supplies the patient and the record in the start intent.
 * setEnableEdit switches between edit mode and view-only mode. In view-only mode it tags the right
 * title button, so onClick deletes the record instead of submitting the form fields. Photos live
 * as child views of serviceLayoutPhotos: showImage appends an item, and deleteImage removes one
 * and reports its index so the presenter's own image list stays in the same order.
 */
package com.norberel.manager.module.service.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.databinding.ActivityAddServiceRecordBinding;
import com.norberel.manager.databinding.LayoutCheckexamImgBinding;
import com.norberel.manager.module.service.api.bean.PatientBean;
import com.norberel.manager.module.service.api.bean.ServiceRecordBean;
import com.norberel.manager.module.service.presenter.AddServiceRecordPresenter;
import com.norberel.manager.module.service.view.IAddServiceRecordView;

public class AddOrCheckServiceRecordActivity extends BaseSecondaryMvpActivity<AddServiceRecordPresenter> implements IAddServiceRecordView {
    private AppCompatTextView mTvWay;
    private AppCompatTextView mTvDate;
    private AppCompatEditText mEtDes;
    private AppCompatEditText mEtUseCon;
    private AppCompatEditText mEtUsedProduct;
    private AppCompatEditText mEtUserComment;
    private RelativeLayout mRlCallbackWay;
    private RelativeLayout mRlCallbackDate;
    /**
     * This binding is null until getRootLayout inflates it, so setListener and the photo methods
     * depend on that having run first.
     */
    ActivityAddServiceRecordBinding mViewBinding;

    /**
     * The "params" extra is added only for a non-null patient, so the receiver may find it absent.
     * The "content" extra is always put, even when recordBean is null.
     */
    public static void start(Context context, ServiceRecordBean recordBean, PatientBean bean) {
        Intent intent = new Intent(context, AddOrCheckServiceRecordActivity.class);
        if (null != bean) {
            intent.putExtra("params", bean);
        }
        intent.putExtra("content", recordBean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mTvWay = findViewById(R.id.service_tv_callback_way);
        mTvDate = findViewById(R.id.service_tv_callback_date);
        mEtDes = findViewById(R.id.service_et_des);
        mEtUseCon = findViewById(R.id.service_et_usecondition);
        mEtUsedProduct = findViewById(R.id.service_et_used_product);
        mEtUserComment = findViewById(R.id.service_et_user_comment);
        mRlCallbackWay = findViewById(R.id.service_rl_callbank_way);
        mRlCallbackDate = findViewById(R.id.service_rl_callbank_date);
    }

    @Override
    public void setListener() {
        mRlCallbackWay.setOnClickListener(this);
        mRlCallbackDate.setOnClickListener(this);
        mViewBinding.serviceImgAddPhoto.setOnClickListener(v -> mPresenter.showCamera());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_right:
                // a tag on the right button marks view-only mode, where it deletes the record
                Object tag = v.getTag();
                if (null != tag) {
                    mPresenter.deletServiceRecord();
                } else {
                    // The five trimmed strings are passed in a fixed order: date, description, use
                    // condition, used product, user comment. The presenter's parameters must
                    // follow the same order.
                    mPresenter.toRequestApi(mTvDate.getText().toString().trim(),
                            mEtDes.getText().toString().trim(),
                            mEtUseCon.getText().toString().trim(),
                            mEtUsedProduct.getText().toString().trim(),
                            mEtUserComment.getText().toString().trim());
                }
                break;

            case R.id.service_rl_callbank_date:
                mPresenter.selectDate();
                break;

            case R.id.service_rl_callbank_way:
                mPresenter.selectCallBackWay();
                break;
        }
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityAddServiceRecordBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showDateTimePickerResult(String dateTime) {
        mTvDate.setText(StringUtil.StrTrim(dateTime));
    }

    @Override
    public void setRightBtnText(String text) {
        setTitleRight(text, R.color.color_common_blue_4aa4fc);
    }

    @Override
    public void showOrHideRightBtn(boolean show) {
        mPresenter.hideOrShowView(btnRight, show);
    }

    @Override
    public void setCallBackWay(String way) {
        mTvWay.setText(way);
    }

    @Override
    public void removeCallBackWayArrow() {
        mTvWay.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void removeCallBackTimeArrow() {
        mTvDate.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Only the false branch tags btnRight. Nothing in this class clears the tag, so once view-only
     * mode is set, the right button keeps deleting for the rest of this activity.
     */
    @Override
    public void setEnableEdit(boolean b) {
        if (b) {
            mRlCallbackDate.setEnabled(true);
            mRlCallbackWay.setEnabled(true);
            mEtDes.setEnabled(true);
            mEtUseCon.setEnabled(true);
            mEtUsedProduct.setEnabled(true);
            mEtUserComment.setEnabled(true);
            setTitle(getString(R.string.text_add_service_title));
            mViewBinding.serviceImgAddPhoto.setEnabled(true);
        } else {
            mRlCallbackDate.setEnabled(false);
            mRlCallbackWay.setEnabled(false);
            mEtDes.setEnabled(false);
            mEtUseCon.setEnabled(false);
            mEtUsedProduct.setEnabled(false);
            mEtUserComment.setEnabled(false);
            mViewBinding.serviceImgAddPhoto.setEnabled(false);
            // btnRight comes from the base class and may be null, so it is checked before tagging.
            // Without the tag, onClick would treat the button as a submit.
            if (null != btnRight) {
                btnRight.setTag(R.id.tag);
            }
            setTitle(getString(R.string.text_see_service_title));
        }
    }

    @Override
    public void showServiceDetails(ServiceRecordBean bean) {
        // Way and date are only trimmed. The four free-text fields also go through
        // formatForDefault, so an empty value shows the placeholder instead of a blank box.
        mTvWay.setText(StringUtil.StrTrim(bean.getVisitWay()));
        mTvDate.setText(StringUtil.StrTrim(bean.getVisitDate()));
        mEtDes.setText(formatForDefault(StringUtil.StrTrim(bean.getVisitDesc())));
        mEtUseCon.setText(formatForDefault(StringUtil.StrTrim(bean.getVisitUseState())));
        mEtUsedProduct.setText(formatForDefault(StringUtil.StrTrim(bean.getVisitUseHistory())));
        mEtUserComment.setText(formatForDefault(StringUtil.StrTrim(bean.getVisitRemark())));
    }

    @Override
    public void showReturnVisitLayout(boolean show) {
        mViewBinding.serviceRlCallbackPerson.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showReturnVisit(String text) {
        mViewBinding.serviceTvCallbackPerson.setText(text);
    }

    /**
     * Returns a fixed placeholder when CheckUtil.isEmpty reports the text empty, and otherwise the
     * text unchanged. For example, "" gives the placeholder and "abc" stays "abc".
     */
    private String formatForDefault(String text) {
        return CheckUtil.isEmpty(text) ? "暂无数据" : text;
    }

    @Override
    public void showImageIndex(String index) {
        mViewBinding.serviceTvReceiptPhotos.setText(index);
    }

    @Override
    public int getCurrentViewCount() {
        // This count is the loop bound in deleteImage, so it must reflect only photo items in that
        // layout.
        return mViewBinding.serviceLayoutPhotos.getChildCount();
    }

    @Override
    public void showImage(String path) {
        View addView = generateImageItem(path);
        mViewBinding.serviceLayoutPhotos.addView(addView);
    }

    @Override
    public View generateImageItem(String path) {
        // The item is inflated with attachToRoot false, so it gets the layout params of the photo
        // strip but is not added. showImage attaches it. The delete icon appears only while the
        // presenter reports the record as editable.
        LayoutCheckexamImgBinding iitemImgBinding = LayoutCheckexamImgBinding.inflate(LayoutInflater.from(this), mViewBinding.serviceLayoutPhotos, false);
        iitemImgBinding.checkexamImg.setOnClickListener(v -> mPresenter.viewBigPicture(path));
        ImageLoaderUtil.display(path, iitemImgBinding.checkexamImg);
        iitemImgBinding.checkexamImgDel.setVisibility(mPresenter.isEditAble() ? View.VISIBLE : View.GONE);
        // The listener captures this item's root view, which deleteImage then finds by identity in
        // the strip.
        iitemImgBinding.checkexamImgDel.setOnClickListener(v -> deleteImage(iitemImgBinding.getRoot()));
        return iitemImgBinding.getRoot();
    }

    @Override
    public void deleteImage(View view) {
        // Finds the child by reference and passes its position to the presenter. For example, in
        // items A, B, C, deleting B calls deleteImages(1). After the removal the loop runs over a
        // shorter list, and the removed view cannot match again.
        for (int i = 0; i < getCurrentViewCount(); i++) {
            View childAt = mViewBinding.serviceLayoutPhotos.getChildAt(i);
            if (childAt == view) {
                mViewBinding.serviceLayoutPhotos.removeView(view);
                mPresenter.deleteImages(i);
            }
        }
    }

    @Override
    public void hideOrShowChooseImageButton(boolean show) {
        mPresenter.hideOrShowView(mViewBinding.serviceImgAddPhoto, show);
    }
}
