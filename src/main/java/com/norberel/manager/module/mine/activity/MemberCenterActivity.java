/*
 * Profile screen whose account, name, organisation and phone fields are filled from a
 * ManagerInfoBean and then locked, leaving the brief text and role editable. getRootLayout must
 * inflate the binding before initView, which uses it and looks up each labelled row, storing its
 * input view in a field. setListener needs mTvRole from initView, and sends role and photo taps to
 * the presenter. The title bar Save button sends only the brief text, and picker results with
 * request code 1024 go to the presenter, which reports back through showImage.
 */
package com.norberel.manager.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.view.ColorPhrase;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.ManagerInfoBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.databinding.ActivityMemberCenterBinding;
import com.norberel.manager.module.mine.presenter.MemberCenterPresenter;
import com.norberel.manager.module.mine.view.IMemberCenterView;

import java.util.ArrayList;

public class MemberCenterActivity extends BaseSecondaryMvpActivity<MemberCenterPresenter> implements IMemberCenterView {

    /**
     * Set in getRootLayout; initView and showImage dereference it, so neither can run before
     * inflation.
     */
    ActivityMemberCenterBinding mViewBinding;

    public static void start(Context context) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        context.startActivity(intent);
    }

    private AppCompatEditText mEtAccount; // 登录账号
    private AppCompatEditText mEtTrueName; // 姓名
    private AppCompatEditText mEtPhone; // 手机号
    private AppCompatEditText mEtOrgan; // 所属机构
    private AppCompatEditText mEtBrief; // 个人简介

    private AppCompatTextView mTvRole; // 用户角色


    @Override
    public void initView() {
        // Save label in the title bar; onClick recognises the tap by the btn_right id.
        setTitleRight(ResLoader.String(this, R.string.text_basic_save), R.color.color_common_blue_4aa4fc);

        // These four rows pass false, so their labels get no coloured asterisk.
        initInputView(R.id.customer_info_account, R.string.customer_account, false);
        initInputView(R.id.customer_info_true_name, R.string.customer_true_name, false);
        initInputView(R.id.customer_info_organ, R.string.customer_organ, false);
        initInputView(R.id.customer_info_layout_phone, R.string.customer_phone, false);
        // Brief and role pass true and get an asterisk prefix; this row also reads
        // getMaxLength1000 from the presenter, which must already exist.
        initHobby2RemarkView(R.id.customer_info_layout_brief, R.string.customer_brief, true);
        initSelectView(R.id.customer_info_layout_role, R.string.customer_role, true);

        // 给添加图片提示文字设置不同颜色
        CharSequence formatImgTip = ColorPhrase.from("{*}" + getStringByStringRes(R.string.customer_upload_img))
                .outerColor(ResLoader.Color(this, R.color.color_text_gray_black_333))
                .innerColor(ResLoader.Color(this, R.color.color_brown_f41337))
                .format();
        mViewBinding.customerInfoLayoutUploadHeadImg.customerInfoTvMedicine.setText(formatImgTip);

    }


    @Override
    public void setListener() {

        // Throws if initView did not find the role row, since mTvRole would still be null.
        mTvRole.setOnClickListener(v -> mPresenter.selectRole());

        mViewBinding.customerInfoLayoutUploadHeadImg.checkexamImgAddPhoto.setOnClickListener(v -> mPresenter.showCamreWithCrop());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyUtil.showLog("com.norberel.manager.module.mine.activity.MemberCenterActivity.onActivityResult.[requestCode, resultCode, data] requestCode = " + requestCode + "; resultCode = " + resultCode);

        // Only request code 1024 is read as an image picker result; other codes are ignored here.
        if (requestCode == 1024) {
            // 图片选择结果回调
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            mPresenter.onImageSelected(selectList);
        }

    }


    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        // The binding is kept for later use and its root becomes the activity's content.
        mViewBinding = ActivityMemberCenterBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    /**
     * 账号、姓名、所属机构、手机号输入框
     */
    private void initInputView(int resId, int strRes, boolean isDot) {
        View inputView = findViewById(resId);
        AppCompatTextView tvName = inputView.findViewById(R.id.customer_info_tv_name);
        showTextViewText(tvName, strRes, isDot);
        AppCompatEditText etContent = inputView.findViewById(R.id.customer_info_et_name);

        // The label resource picks which field receives the input view; an unmatched resource
        // leaves every field unchanged.
        switch (strRes) {
            case R.string.customer_account:
                mEtAccount = etContent;
                break;
            case R.string.customer_true_name:
                mEtTrueName = etContent;
                break;
            case R.string.customer_organ:
                mEtOrgan = etContent;
                break;
            case R.string.customer_phone:
                mEtPhone = etContent;
                break;
            case R.string.customer_brief:
                mEtBrief = etContent;
                break;
        }
    }

    /**
     * 用户角色选择框
     */
    private void initSelectView(int resId, int strRes, boolean isDot) {
        View checkView = findViewById(resId);
        // The role row reuses the gender view ids of a shared row layout.
        AppCompatTextView tvTitle = checkView.findViewById(R.id.customer_info_tv_gender);
        showTextViewText(tvTitle, strRes, isDot);
        AppCompatTextView tvSelect = checkView.findViewById(R.id.customer_info_tv_gender_select);

        switch (strRes) {
            case R.string.customer_role:
                mTvRole = tvSelect;
                break;
        }
    }

    /**
     * 个人简介输入框
     */
    private void initHobby2RemarkView(int resId, int strRes, boolean isDot) {
        View remarkView = findViewById(resId);
        AppCompatTextView tvTitle = remarkView.findViewById(R.id.customer_info_tv_medicine);
        showTextViewText(tvTitle, strRes, isDot);
        AppCompatEditText etContent = remarkView.findViewById(R.id.customer_info_et_medicine);

        // Only the brief label stores and configures the field; any other label makes this method
        // just set the title.
        if (strRes == R.string.customer_brief) {
            mEtBrief = etContent;
            mEtBrief.setHint(R.string.text_hint_input_limit_1000);
            // Plain text input, capped at the presenter's maximum length.
            initEditText(mEtBrief, InputType.TYPE_CLASS_TEXT, mPresenter.getMaxLength1000());
        }

    }

    private void initEditText(EditText editText, int inputType, int maxLength) {
        editText.setInputType(inputType);
        // setFilters replaces any filters already on the view, so only this length cap remains.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    private void showTextViewText(AppCompatTextView textView, int str, boolean isDot) {
        if (isDot) {
            // The braced asterisk gets the inner (red) colour and the label text the outer (dark
            // gray) colour.
            CharSequence upLoadTip = ColorPhrase.from("{*}" + getStringByStringRes(str))
                    .outerColor(ResLoader.Color(this, R.color.color_text_gray_black_333))
                    .innerColor(ResLoader.Color(this, R.color.color_brown_f41337))
                    .format();
            textView.setText(upLoadTip);
        } else {
            // Without the marker the label is set straight from the string resource.
            textView.setText(str);
        }
    }

    private String getStringByStringRes(int stringRes) {
        return ResLoader.String(this, stringRes);
    }

    @Override
    protected int getTitleTextRes() {
        return R.string.text_mine_center;
    }

    @Override
    public void hideOrShowChooseImageButton(boolean isShow) {

    }

    @Override
    public void fillDefaultValue(ManagerInfoBean bean) {
        // Each of the four fields is disabled after filling so only the brief stays editable; all
        // must have been bound by initView first.
        mEtAccount.setText(bean.getAccount());
        mEtAccount.setEnabled(false);
        mEtTrueName.setText(bean.getName());
        mEtTrueName.setEnabled(false);
        mEtOrgan.setText(bean.getOrgName());
        mEtOrgan.setEnabled(false);
        mEtPhone.setText(bean.getMobile());
        mEtPhone.setEnabled(false);
        mEtBrief.setText(bean.getRemark());

    }

    @Override
    public void showRole(String role) {
        mTvRole.setText(role);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btn_right) {
            // Saving sends only the brief text; the other fields are read-only.
            mPresenter.save(mEtBrief.getText().toString());

        }

    }

    @Override
    public void showImage(String path) {
        MyUtil.showLog("com.norberel.manager.module.mine.activity.MemberCenterActivity.showImage.[url] " + path);
        // The chosen image is loaded into the same add-photo view, replacing its placeholder.
        ImageLoaderUtil.display(path,
                mViewBinding.customerInfoLayoutUploadHeadImg.checkexamImgAddPhoto);

    }

    @Override
    public void deleteImage(View view) {

    }

    @Override
    public View generateImageItem(String s) {
        return null;
    }
}
