/*
 * Shows and edits one renal function record as six decimal input rows plus a record time and a
 * remark, as the view for RenalFunctionPresenter. getRootLayout inflates the binding, initView
 * finds each row by layout id, labels it and keeps its EditText in a field, and setListener wires
 * the time row, save and delete buttons to the presenter. On save, the trimmed text of all six
 * rows, the time and the remark go to the presenter in one call. Values come back through the
 * IRenalFunctionView show methods, which write into those same fields, so the binding and fields
 * must be set before any listener fires or show method runs.
 */
package com.norberel.manager.module.records.fragment.renalfunction;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.view.ColorPhrase;
import com.norberel.manager.R;
import com.norberel.manager.databinding.FragmentRenalFunctionBinding;
import com.norberel.manager.module.customer.util.InputNumLengthFilter;
import com.norberel.manager.module.records.api.bean.renalfunction.RenalFunctionBean;
import com.norberel.manager.module.records.presenter.renalfunction.RenalFunctionPresenter;
import com.norberel.manager.module.records.view.renalfunction.IRenalFunctionView;

public class RenalFunctionFragment extends BaseSecondaryMvpFragment<RenalFunctionPresenter> implements IRenalFunctionView {

    /**
     * Editors for the six values, each assigned in initInputView by matching the row's label
     * string id. All stay null until initView has run, so the show methods depend on that order.
     */
    private AppCompatEditText acrEt;
    private AppCompatEditText ureEt;
    private AppCompatEditText scrEt;
    private AppCompatEditText globulinEt;
    private AppCompatEditText acidEt;
    private AppCompatEditText egfrEt;

    /**
     * Set in getRootLayout. setListener and the remark, time and delete-button methods all read
     * it, so it must be inflated before they run.
     */
    private FragmentRenalFunctionBinding mViewBinding;

    /**
     * The arguments carry only the user id under "userid", with nothing stored under "content".
     */
    public static RenalFunctionFragment newInstance(int userId) {
        Bundle args = new Bundle();
        RenalFunctionFragment fragment = new RenalFunctionFragment();
        args.putInt("userid", userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the given bundle as is, such as one from buildArguments. A null bundle leaves the
     * fragment with no arguments at all.
     */
    public static Fragment newInstance(Bundle bundle) {
        RenalFunctionFragment instance = new RenalFunctionFragment();
        if (bundle != null) {
            instance.setArguments(bundle);
        }
        return instance;
    }

    /**
     * 构建参数，记录数据直接放在bundle里传递
     */
    public static Bundle buildArguments(RenalFunctionBean data, int userId) {
        // Starts from the bundle that the one-argument buildArguments makes for the user id, then
        // adds the record as a Serializable under "content", the key that newInstance(int) leaves
        // empty.
        Bundle bundle = RenalFunctionFragment.buildArguments(userId);
        bundle.putSerializable("content", data);
        return bundle;
    }

    @Override
    public void setListener() {
        super.setListener();
        // Tapping the right side of the time row asks the presenter for a picker. The chosen value
        // comes back through showDateTimePickerResult.
        mViewBinding.recordTimeRootView.setOnRightClickListener(() -> mPresenter.selectTime());
        // Arguments go in the order acr, ure, scr, globulin, acid, egfr, then time and remark, and
        // must match the presenter's save parameters. getEtText trims each value, so a row holding
        // only spaces arrives as an empty string.
        mViewBinding.rfBtnSave.setOnClickListener(view -> mPresenter.save(getEtText(acrEt),
                getEtText(ureEt), getEtText(scrEt), getEtText(globulinEt), getEtText(acidEt),
                getEtText(egfrEt), mViewBinding.recordTimeRootView.getRightEtText(), mViewBinding.commonRecordRemarkRoot.getBottomEtText()
        ));

        mViewBinding.recordBtnDelete.setOnClickListener(view -> mPresenter.deleteRecord());
    }

    @Override
    public void initView() {
        super.initView();
        // All six rows pass false for required, so every label is set as plain text. Each call
        // also fills one of the EditText fields.
        initInputView(R.id.rf_layout_acr, R.string.text_rf_acr, false);
        initInputView(R.id.rf_layout_ure, R.string.text_rf_ure, false);
        initInputView(R.id.rf_layout_scr, R.string.text_rf_scr, false);
        initInputView(R.id.rf_layout_globulin, R.string.text_rf_globulin, false);
        initInputView(R.id.rf_layout_acid, R.string.text_rf_acid, false);
        initInputView(R.id.rf_layout_egfr, R.string.text_rf_egfr, false);
    }

    private void initInputView(int viewId, int tvNameId, boolean isRequired) {
        // Needs the fragment's view to exist, because getView() is dereferenced here. Every row
        // layout must contain customer_info_tv_name and customer_info_et_name.
        View itemView = getView().findViewById(viewId);
        AppCompatTextView itemTextView = ((AppCompatTextView) itemView.findViewById(R.id.customer_info_tv_name));
        showTextViewText(itemTextView, tvNameId, isRequired);
        AppCompatEditText itemEditText = ((AppCompatEditText) itemView.findViewById(R.id.customer_info_et_name));
        // The label id chooses which field receives the editor. An id not listed here leaves the
        // editor unassigned and without an input type or filters.
        switch (tvNameId) {
            case R.string.text_rf_acr:
                acrEt = itemEditText;
                // setFilters replaces the whole array. Because setPricePointWithInteger on the
                // next line gets no extra filters, the LengthFilter set here is swapped for an
                // array holding only InputNumLengthFilter.
                initEditText(itemEditText, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, mPresenter.getLimitLength());
                setPricePointWithInteger(acrEt, 1, 3);
                break;
            case R.string.text_rf_ure:
                ureEt = itemEditText;
                initEditText(itemEditText, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, mPresenter.getLimitLength());
                setPricePointWithInteger(ureEt, 1, 3);
                break;
            case R.string.text_rf_scr:
                scrEt = itemEditText;
                initEditText(itemEditText, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, mPresenter.getLimitLength());
                setPricePointWithInteger(scrEt, 1, 3);
                break;
            case R.string.text_rf_globulin:
                globulinEt = itemEditText;
                initEditText(itemEditText, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, mPresenter.getLimitLength());
                setPricePointWithInteger(globulinEt, 1, 3);
                break;
            case R.string.text_rf_acid:
                acidEt = itemEditText;
                initEditText(itemEditText, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, mPresenter.getLimitLength());
                // Acid is the only row given 4 as the decimal length; the other five rows use 1
                // and 3.
                setPricePointWithInteger(acidEt, 1, 4);
                break;
            case R.string.text_rf_egfr:
                egfrEt = itemEditText;
                initEditText(itemEditText, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, mPresenter.getLimitLength());
                setPricePointWithInteger(egfrEt, 1, 3);
                break;
        }
    }


    /**
     * Sets the keyboard type and a maximum character count. Any filters already on the editor are
     * dropped.
     */
    private void initEditText(EditText editText, int inputType, int limitLength) {
        editText.setInputType(inputType);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limitLength)});
    }

    /**
     * 设置可输入的数值位数，替换原有的过滤器并追加传入的过滤器
     *
     * @param editText      EditText
     * @param integerLength 整数位
     * @param decimalLength 小数位
     */
    public void setPricePointWithInteger(EditText editText, int integerLength, int decimalLength, InputFilter... filters) {
        // With no extra filters, the number filter becomes the only filter on the editor.
        if (filters == null || filters.length == 0) {
            editText.setFilters(new InputFilter[]{new InputNumLengthFilter(integerLength, decimalLength)});
        } else {
            // The caller's filters are copied first and the number filter goes last. For example,
            // with two extra filters the new array has length 3 and the number filter sits at
            // index 2.
            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            newFilters[filters.length] = new InputNumLengthFilter(integerLength, decimalLength);
            editText.setFilters(newFilters);
        }
    }

    /**
     * @param tvNameId   textView显示的文字索引
     * @param isRequired 是否必须输入
     */
    private void showTextViewText(AppCompatTextView textView, int tvNameId, boolean isRequired) {
        // Every caller in this class passes false, so only the plain setText branch runs here.
        if (isRequired) {
            String nameString = getStringByStringRes(tvNameId);
            // The name gets a "{*}" prefix, and ColorPhrase receives the two color resources as
            // outer and inner colors before format builds the text.
            ColorPhrase colorPhrase = ColorPhrase.from("{*}" + nameString)
                    .outerColor(ResLoader.Color(getContext(), R.color.color_text_gray_black_333))
                    .innerColor(ResLoader.Color(getContext(), R.color.color_brown_f41337));
            textView.setText(colorPhrase.format());
        } else {
            textView.setText(tvNameId);
        }
    }


    /**
     * 取资源文件strings.xml中的内容。传入参数为strings.xml对应文本的id
     *
     * @param resourcesId strings.xml的id
     * @return strings.xml中的文本。
     */
    private String getStringByStringRes(int resourcesId) {
        return ResLoader.String(getContext(), resourcesId);
    }

    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showDateTimePickerResult(String time) {
        // Writes the picked time into the time row, which the save listener reads back as the
        // record time.
        mViewBinding.recordTimeRootView.setRightEtText(time);
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentRenalFunctionBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    private String getEtText(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void showRemark(String remark) {
        mViewBinding.commonRecordRemarkRoot.setBottomViewText(remark);
    }

    @Override
    public void showDeleteButton(boolean show) {
        mPresenter.hideOrShowView(mViewBinding.recordBtnDelete, show);
    }

    @Override
    public void showAcr(String acr) {
        // TextView.setText runs the text through the editor's input filters, so the number filter
        // also applies to values shown here.
        acrEt.setText(acr);
    }

    @Override
    public void showUre(String ure) {
        ureEt.setText(ure);
    }

    @Override
    public void showScr(String scr) {
        scrEt.setText(scr);
    }

    @Override
    public void showAcid(String acid) {
        acidEt.setText(acid);
    }

    @Override
    public void showEgfr(String egfr) {
        egfrEt.setText(egfr);
    }

    @Override
    public void showGlobulin(String globulin) {
        globulinEt.setText(globulin);
    }
}
