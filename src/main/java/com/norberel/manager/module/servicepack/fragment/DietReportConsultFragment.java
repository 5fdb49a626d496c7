/*
 * Shows a diet report consultation with a remark field, a save button and a row of photos. Taps on
 * save, add photo, a photo or its delete icon go to DietReportConsultPresenter. The presenter
 * calls back through the view methods to add images, update the photo count and fill in the
 * remark. When ServicePackRecordsHandler reports the service pack as disabled, the save button is
 * hidden, the remark is locked and the add-photo tap does nothing.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.databinding.FragmentDietReportConsultBinding;
import com.norberel.manager.databinding.LayoutCheckexamImgBinding;
import com.norberel.manager.module.servicepack.presenter.DietReportConsultPresenter;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.IDietReportConsultView;

public class DietReportConsultFragment extends BaseSecondaryMvpFragment<DietReportConsultPresenter> implements IDietReportConsultView {

    private FragmentDietReportConsultBinding mViewBinding;

    public static DietReportConsultFragment newInstance() {
        return new DietReportConsultFragment();
    }

    public static DietReportConsultFragment newInstance(Bundle argument) {
        DietReportConsultFragment fragment = DietReportConsultFragment.newInstance();
        // A null bundle leaves the fragment's arguments untouched.
        if (argument != null) {
            fragment.setArguments(argument);
        }
        return fragment;
    }

    @Override
    public void initView() {
        if (ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
            hideOrShowSaveBtn(false);
            disableInputView(false);
        }
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentDietReportConsultBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void setListener() {
        super.setListener();
        mViewBinding.dietRecordBtnSave.setOnClickListener(v -> {
            // The remark is read when save is tapped and passed to the presenter as a plain
            // string.
            mPresenter.save(mViewBinding.checkexamEtRemark.getText().toString());
        });
        mViewBinding.dietImgAddPhoto.setOnClickListener(v -> {
            // The disabled state is checked again on each tap, not only once in initView.
            if (ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
                //服务包禁止编辑
                return;
            }
            mPresenter.showCamera();
        });
    }

    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    public int getCurrentViewCount() {
        return mViewBinding.dietLayoutPhotos.getChildCount();
    }

    @Override
    public void deleteImage(View view) {
        // The child count is re-read on each pass. The index given to deleteImages is the child's
        // position before its removal, so the presenter can drop the entry at that same position.
        for (int i = 0; i < getCurrentViewCount(); i++) {
            if (mViewBinding.dietLayoutPhotos.getChildAt(i) == view) {
                mViewBinding.dietLayoutPhotos.removeView(view);
                mPresenter.deleteImages(i);
            }
        }
    }

    @Override
    public void hideOrShowChooseImageButton(boolean isShow) {
        mPresenter.hideOrShowView(mViewBinding.dietImgAddPhoto, isShow);
    }

    @Override
    public void showImage(String path) {
        mViewBinding.dietLayoutPhotos.addView(generateImageItem(path));
    }

    @Override
    public View generateImageItem(String path) {
        // Inflated against the photo row for its layout params but not attached, because showImage
        // adds it.
        LayoutCheckexamImgBinding viewBinding = LayoutCheckexamImgBinding.inflate(LayoutInflater.from(getContext()), mViewBinding.dietLayoutPhotos, false);

        viewBinding.checkexamImg.setOnClickListener(v -> {
            mPresenter.viewBigPicture(path);
        });

        ImageLoaderUtil.display(path, viewBinding.checkexamImg);
        // The delete icon shows only when the presenter reports the record as editable. Tapping it
        // removes this item's root view through deleteImage.
        viewBinding.checkexamImgDel.setVisibility(mPresenter.isEditAble() ? View.VISIBLE : View.GONE);
        viewBinding.checkexamImgDel.setOnClickListener(v -> {
            deleteImage(viewBinding.getRoot());
        });

        return viewBinding.getRoot();
    }

    @Override
    public void showImageIndex(String imageCount) {
        mViewBinding.dietTvPhotos.setText(imageCount);
    }

    @Override
    public void showExtraInfo(String extraInfo) {
        mViewBinding.checkexamEtRemark.setText(extraInfo);
    }

    @Override
    public void disableInputView(boolean enable) {
        mViewBinding.checkexamEtRemark.setEnabled(false);
    }

    @Override
    public void hideOrShowSaveBtn(boolean isShow) {
        mPresenter.hideOrShowView(mViewBinding.dietRecordBtnSave, isShow);
    }

    @Override
    public void onDestroy() {
        // Removes the photo views before the base class tears the fragment down.
        mViewBinding.dietLayoutPhotos.removeAllViews();
        super.onDestroy();
    }
}
