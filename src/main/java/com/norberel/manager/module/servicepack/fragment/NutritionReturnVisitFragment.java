/*
 * Shows a nutritionist return-visit form with three fields: a visit way and a visit date that the
 * presenter picks when tapped, and a free-text description capped at the presenter's maximum
 * length. The layout comes from view binding, and initView finds each included container, labels
 * it with a coloured required mark, and keeps its input view in a field. The presenter fills the
 * fields through the show methods and reads the description back through getDescription. When the
 * service pack is disabled, taps are ignored and the description is not editable.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.view.ColorPhrase;
import com.norberel.manager.R;
import com.norberel.manager.databinding.FragmentNutritionistReturnVisitBinding;
import com.norberel.manager.module.servicepack.presenter.NutritionReturnVisitPresenter;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.INutritionReturnVisitView;

public class NutritionReturnVisitFragment extends BaseServicePackFragment<NutritionReturnVisitPresenter, NutritionReturnVisitFragment> implements INutritionReturnVisitView {
    /**
     * Set by initSelectView; setListener dereferences these fields, so it relies on initView
     * having run first.
     */
    private AppCompatTextView mTvWay;
    private AppCompatTextView mTvDate;
    private AppCompatEditText mEtDescription;
    /**
     * Binding whose root is returned by getRootLayout; initView then looks up the containers in
     * the fragment's view.
     */
    private FragmentNutritionistReturnVisitBinding mViewBinding;
    /**
     * 得到一个实例
     */
    public static NutritionReturnVisitFragment newInstance() {
        return new NutritionReturnVisitFragment();
    }

    /**
     * A null bundle leaves the arguments unset instead of storing an empty bundle.
     */
    public static NutritionReturnVisitFragment newInstance(Bundle bundle) {
        NutritionReturnVisitFragment fragment = newInstance();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void initView() {
        // The true flag adds the coloured required mark to all three labels.
        initSelectView(R.id.nutrition_return_visit_way, R.string.service_pack_return_visit_way, true);
        initSelectView(R.id.nutrition_return_visit_date, R.string.service_pack_return_visit_date, true);
        initHobby2RemarkView(R.id.nutrition_return_visit_description, R.string.service_pack_return_follow_description, true);
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentNutritionistReturnVisitBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    /**
     * The included container reuses generic label and value ids, so the title resource doubles as
     * the switch key that decides which field gets the value view; any other title is labelled but
     * not stored.
     */
    private void initSelectView(@IdRes int resId, int title, boolean red) {
        View container = getView().findViewById(resId);
        AppCompatTextView appCompatTextView = container.findViewById(R.id.customer_info_tv_gender);
        showTextViewText(appCompatTextView, title, red);
        AppCompatTextView select = container.findViewById(R.id.customer_info_tv_gender_select);

        switch (title) {
            case R.string.service_pack_return_visit_way:
                mTvWay = select;
                break;

            case R.string.service_pack_return_visit_date:
                mTvDate = select;
                break;
        }
    }

    private void initHobby2RemarkView(@IdRes int resId, int title, boolean red) {
        View container = getView().findViewById(resId);
        AppCompatTextView appCompatTextView = container.findViewById(R.id.customer_info_tv_medicine);
        showTextViewText(appCompatTextView, title, red);
        AppCompatEditText medicine = container.findViewById(R.id.customer_info_et_medicine);

        // Only the description title stores its edit text; here the input is limited to the
        // presenter's maximum length, with a matching 1000-character hint.
        switch (title) {
            case R.string.service_pack_return_follow_description:
                mEtDescription = medicine;
                mEtDescription.setHint(R.string.text_hint_input_limit_1000);
                //最大1000字输入
                mEtDescription.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPresenter.getMaxLength1000())});
                break;
        }
    }

    private void showTextViewText(AppCompatTextView appCompatTextView, int tagStrRes, boolean red) {
        if (red) {
            // The brace-wrapped asterisk takes the inner colour and the title takes the outer
            // colour, which renders a coloured required mark before the label.
            appCompatTextView.setText(ColorPhrase.from("{*}" + getStringByStringRes(tagStrRes)).outerColor(ResLoader.Color(getContext(), R.color.color_text_gray_black_333)).innerColor(ResLoader.Color(getContext(), R.color.color_brown_f41337)).format());
        } else {
            appCompatTextView.setText(tagStrRes);
        }
    }

    private String getStringByStringRes(int resId) {
        return ResLoader.String(getContext(), resId);
    }

    @Override
    public void setListener() {
        super.setListener();

        // The disabled check runs on each tap, so a pack disabled after setup still blocks
        // picking.
        mTvWay.setOnClickListener(v -> {
            if (ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
                return;
            }
            mPresenter.selectVisitWay();
        });

        mTvDate.setOnClickListener(v -> {
            if (ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
                return;
            }
            mPresenter.selectDate();
        });
        // Unlike the tap checks, this runs once when listeners are attached, so the description
        // stays editable if the pack becomes disabled later.
        if (ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
            mEtDescription.setEnabled(false);
        }
    }

    @Override
    public void showVisitWay(String str) {
        mTvWay.setText(str);
    }

    @Override
    public void showVisitDate(String str) {
        mTvDate.setText(str);
    }

    @Override
    public void showDescription(String str) {
        mEtDescription.setText(str);
    }

    @Override
    public String getDescription() {
        return mEtDescription.getText().toString();
    }

    @Override
    public NutritionReturnVisitFragment withArguments(Bundle bundle) {
        // Adds to the existing arguments and returns this fragment so calls can be chained.
        appendArguments(bundle);
        return this;
    }

    @Override
    public void showDateTimePickerResult(String time) {

    }
}
