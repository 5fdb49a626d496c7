/*
 * Shows one exam record form made of a category picker, a strip of photos, a remark field and save
 * and delete buttons. The views come from a binding inflated in getRootLayout, and each click is
 * handed to the presenter. The presenter answers through the IExamRecordView methods to fill text,
 * add or remove photo items and show or hide buttons. Each photo item is a child of the photos
 * layout, and a deleted item's child position is the index that deleteImages receives.
 */
package com.norberel.manager.module.records.fragment.examrecord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.databinding.FragmentExamRecordBinding;
import com.norberel.manager.databinding.LayoutCheckexamImgBinding;
import com.norberel.manager.module.records.api.bean.examrecord.ExamRecordBean;
import com.norberel.manager.module.records.presenter.examrecord.ExamRecordPresenter;
import com.norberel.manager.module.records.view.examrecord.IExamRecordView;
import com.norberel.manager.module.servicepack.fragment.BaseServicePackFragment;

public class ExamRecordFragment extends BaseServicePackFragment<ExamRecordPresenter, ExamRecordFragment>
        implements IExamRecordView {
    /**
     * Assigned only in getRootLayout, so every other method depends on the root layout having been
     * inflated first.
     */
    private FragmentExamRecordBinding mViewBinding;

    public static ExamRecordFragment newInstance() {
        return new ExamRecordFragment();
    }

    /**
     * A null bundle leaves the arguments unset instead of replacing them with an empty bundle.
     */
    public static ExamRecordFragment newInstance(Bundle bundle) {
        ExamRecordFragment fragment = newInstance();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * The patientId value is stored under the "userid" key, next to "type" and "title".
     */
    public static Bundle buildArguments(final int patientId, final int type,
                                        final String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("userid", patientId);
        bundle.putInt("type", type);
        bundle.putString("title", title);
        return bundle;
    }

    /**
     * Used to open an existing record: it stores the serialized bean under "content" with the user
     * id, and it sets no "type" or "title".
     */
    public static Bundle buildArguments(ExamRecordBean content, int userId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        bundle.putInt("userid", userId);
        return bundle;
    }

    @Override
    public ExamRecordFragment withArguments(Bundle bundle) {
        // Returns the same instance so the call can be chained after newInstance.
        appendArguments(bundle);
        return this;
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        // Inflated with no parent view, and the binding keeps every child view for later
        // callbacks.
        mViewBinding = FragmentExamRecordBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void setListener() {
        super.setListener();
        mViewBinding.checkexamTvCategoryResult.setOnClickListener(
                v -> mPresenter.ShowExamSelection());
        mViewBinding.checkexamImgAddPhoto.setOnClickListener(v -> mPresenter.showCamera());
        // The remark is trimmed before saving, so "  fasting  " is passed as "fasting" and blank
        // input becomes an empty string.
        mViewBinding.checkexamRecordBtnSave.setOnClickListener(v -> mPresenter
                .saveRecord(mViewBinding.checkexamEtRemark.getText().toString().trim()));
        mViewBinding.checkexamRecordBtnDelete.setOnClickListener(v -> mPresenter.deleteRecord());
    }

    @Override
    public void showImageIndex(String date) {
        mViewBinding.checkexamTvPhotos.setText(date);
    }

    @Override
    public int getCurrentViewCount() {
        return mViewBinding.checkexamLayoutPhotos.getChildCount();
    }

    @Override
    public void showRemark(String remark) {
        mViewBinding.checkexamEtRemark.setText(remark);
    }

    @Override
    public void showCategory(String category) {
        mViewBinding.checkexamTvCategoryResult.setText(category);
    }

    @Override
    public void disableCategory() {
        mViewBinding.checkexamTvCategoryResult.setEnabled(false);
        // Along with disabling clicks, all four relative compound drawables are removed from the
        // category text.
        mViewBinding.checkexamTvCategoryResult.setCompoundDrawablesRelative(null, null, null, null);
    }

    @Override
    public void deleteImage(View view) {
        // The count is read again on each pass, so it shrinks after a removal. Example: with
        // children A, B and C, deleting B matches at i = 1, removes it and tells the presenter 1;
        // then i = 2 is no longer below the count of 2 and the loop ends.
        for (int i = 0; i < getCurrentViewCount(); i++) {
            if (mViewBinding.checkexamLayoutPhotos.getChildAt(i) == view) {
                mViewBinding.checkexamLayoutPhotos.removeView(view);
                mPresenter.deleteImages(i);
            }
        }
    }

    @Override
    public void hideOrShowChooseImageButton(boolean val) {
        // The visibility change is done by the presenter's hideOrShowView helper on the add-photo
        // button.
        mPresenter.hideOrShowView(mViewBinding.checkexamImgAddPhoto, val);
    }

    @Override
    public void showImage(String imgPath) {
        mViewBinding.checkexamLayoutPhotos.addView(generateImageItem(imgPath));
    }

    @Override
    public View generateImageItem(String imgPath) {
        // The parent is passed only for layout parameters; attach is false because showImage adds
        // the item itself.
        LayoutCheckexamImgBinding layoutCheckexamImgBinding = LayoutCheckexamImgBinding.inflate(LayoutInflater.from(
                getContext()), mViewBinding.checkexamLayoutPhotos, false);

        layoutCheckexamImgBinding.checkexamImg.setOnClickListener(v -> mPresenter.viewBigPicture(imgPath));
        ImageLoaderUtil.display(imgPath, layoutCheckexamImgBinding.checkexamImg);
        // The delete icon's visibility is set once, from isEditAble when the item is built.
        layoutCheckexamImgBinding.checkexamImgDel.setVisibility(mPresenter.isEditAble() ? View.VISIBLE : View.GONE);
        // The item's root is passed because that root is the child stored in the photos layout, so
        // deleteImage can match it.
        layoutCheckexamImgBinding.checkexamImgDel.setOnClickListener(view -> deleteImage(layoutCheckexamImgBinding.getRoot()));
        return layoutCheckexamImgBinding.getRoot();
    }

    @Override
    public void hideOrShowSaveBtn(boolean show) {
        mPresenter.hideOrShowView(mViewBinding.checkexamRecordBtnSave, show);
    }

    @Override
    public void hideOrShowDeleteBtn(boolean show) {
        mPresenter.hideOrShowView(mViewBinding.checkexamRecordBtnDelete, show);
    }

    @Override
    public void disableInputView(boolean enabled) {
        // The flag goes straight to setEnabled, so true makes the remark editable.
        mViewBinding.checkexamEtRemark.setEnabled(enabled);
    }

    @Override
    public void onDestroy() {
        // Photo items are removed before the base class tears the fragment down.
        mViewBinding.checkexamLayoutPhotos.removeAllViews();
        super.onDestroy();
    }
}
