/*
 * Runs a form for one islet-function record: a required measure-time picker, a required numeric
 * value field, and a toggle that links or unlinks a five-point report. initView looks up the two
 * included rows and stores their widgets in mTvMeasureTime and mEtValue. setListener and the show
 * methods use those fields, so initView must run first. The presenter holds the record state,
 * pushes it back through the show methods and FivePointHideAndShow, and reads the typed value
 * through getHablcValue.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.fenrobex.common.util.LimitTextWatcher;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.view.ColorPhrase;
import com.norberel.manager.R;
import com.norberel.manager.databinding.FragmentHbalcIsletReviewBinding;
import com.norberel.manager.module.fivepoint.activity.FivePointListActivity;
import com.norberel.manager.module.fivepoint.api.bean.FivePointInfoBean;
import com.norberel.manager.module.records.presenter.hba1c.Hba1cPresenter;
import com.norberel.manager.module.service.api.bean.PatientBean;
import com.norberel.manager.module.servicepack.api.bean.HbalcIsletsFivePointBean;
import com.norberel.manager.module.servicepack.presenter.HbalcIsletsPresenter;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;
import com.norberel.manager.module.servicepack.view.IHbalcIsletsView;

import org.greenrobot.eventbus.Subscribe;

public class HbalcIsletsFragment extends BaseSecondaryMvpFragment<HbalcIsletsPresenter> implements
        IHbalcIsletsView {
    FragmentHbalcIsletReviewBinding mViewBinding;

    private AppCompatEditText mEtValue;//胰岛功能
    private AppCompatTextView mTvMeasureTime;//测量时间

    public static HbalcIsletsFragment newInstance() {
        return new HbalcIsletsFragment();
    }

    /**
     * Arguments are attached only when the bundle is non-null; otherwise the fragment has no
     * arguments.
     */
    public static HbalcIsletsFragment newInstance(Bundle args) {
        HbalcIsletsFragment fragment = newInstance();
        if (args != null) fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Both rows are found through getView(), so this needs the root view to exist already. The
        // label resource id also decides which widget is kept in a field.
        initSelectView(R.id.customer_info_layout_gender_hba1c1, R.string.service_pack_hablc_islets_measure_time, true);
        initInputView(R.id.customer_info_layout_gender_hba1c2, R.string.service_pack_hablc_islets_value, true);
        // The shadow and the related-report row start hidden; FivePointHideAndShow shows the
        // shadow again once a report is linked.
        mViewBinding.shadowHablc.setVisibility(View.GONE);
        mViewBinding.rlRelated.setVisibility(View.GONE);

    }

    @Override
    public void setListener() {
        super.setListener();
        // Each click path checks the service-pack disable flag first, so a disabled pack leaves
        // the date picker and the link toggle inert.
        mTvMeasureTime.setOnClickListener(v -> {
            if (ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
                return;
            }
            mPresenter.selectDate();
        });
        mViewBinding.servicePackRelatedReport.setOnClickListener(v -> {
            if (ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
                return;
            }
            // Works as a toggle. With a report linked, it clears the link by passing null. Without
            // one, it opens the five-point list for this patient, and the pick comes back through
            // onMessageEvent.
            if (mPresenter.isRelated()) {
                mPresenter.setFivePointId(null);
            } else {
                PatientBean info = new PatientBean();
                info.setPatientId(mPresenter.getPatientId());
                FivePointListActivity.start(getContext(), info, 1);
            }
        });
        // This only disables the field; nothing in this class turns it back on.
        if (ServicePackRecordsHandler.getInstance().isServicePackDisable()) {
            mEtValue.setEnabled(false);
        }
    }

    /**
     * 设置选择布局的数据
     */
    private void initSelectView(int vResId, int textResId, boolean isHintColor) {
        View vSelect = getView().findViewById(vResId);
        AppCompatTextView tvGender = vSelect.findViewById(R.id.customer_info_tv_gender);
        showTextViewText(tvGender, textResId, isHintColor);
        AppCompatTextView tvSelect = vSelect.findViewById(R.id.customer_info_tv_gender_select);
        // The field is set only for the measure-time label, so any other label leaves
        // mTvMeasureTime null.
        if (textResId == R.string.service_pack_hablc_islets_measure_time) {
            mTvMeasureTime = tvSelect;
        }
    }

    /**
     * 设置输入布局的数据
     */
    private void initInputView(int vResId, int textResId, boolean isHintColor) {
        View vName = getView().findViewById(vResId);
        AppCompatTextView tvName = vName.findViewById(R.id.customer_info_tv_name);
        showTextViewText(tvName, textResId, isHintColor);
        AppCompatEditText etName = vName.findViewById(R.id.customer_info_et_name);
        // Limits the text to four characters, enough for a value such as 12.5. The input type asks
        // for a number with a decimal point.
        etName.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(4)});
        etName.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The accepted range comes from the HbA1c presenter's MIN_VALUE and MAX_VALUE, and both
        // ends count as valid.
        etName.addTextChangedListener(
                new LimitTextWatcher(Hba1cPresenter.MIN_VALUE, Hba1cPresenter.MAX_VALUE)
                        .setIncludeMin(true).setIncludeMax(true)
        );
        if (textResId == R.string.service_pack_hablc_islets_value) {
            mEtValue = etName;
        }
    }

    /**
     * 设置提示文本
     */
    private void showTextViewText(AppCompatTextView tv, int textResId, boolean isHintColor) {
        if (isHintColor) {
            int colorRes = R.color.color_text_gray_black_333;
            int colorPhase = R.color.color_brown_f41337;
            // With the hint colour on, the label gets the {*} marker in front. ColorPhrase then
            // formats it with one outer colour for the text and a separate inner colour. With the
            // hint colour off, the plain resource text is shown.
            String innerStr = "{*}" + getStringByStringRes(textResId);
            ColorPhrase colorPhrase =
                    ColorPhrase.from(innerStr).outerColor(ResLoader.Color(getContext(), colorRes))
                            .innerColor(ResLoader.Color(getContext(), colorPhase));
            tv.setText(colorPhrase.format());
        } else {
            tv.setText(textResId);
        }
    }

    private String getStringByStringRes(int strId) {
        return ResLoader.String(getContext(), strId);
    }

    /**
     * The report picked in the five-point list opened by the link toggle.
     */
    @Subscribe
    public void onMessageEvent(FivePointInfoBean info) {
        // Forwards only the report id, through the same setter the link toggle calls with null to
        // unlink.
        mPresenter.setFivePointId(info.getReportId());
    }

    @Override
    protected boolean isRegiste() {
        return true;
    }

    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = FragmentHbalcIsletReviewBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void showMeasureTime(String time) {
        mTvMeasureTime.setText(time);
    }

    @Override
    public void showDateTimePickerResult(String time) {

    }

    @Override
    public void showValue(String value) {
        mEtValue.setText(value);
    }

    @Override
    public void showFivePoint(HbalcIsletsFivePointBean fivePointBean) {
        // Each dash in the report date becomes a slash, so a yyyy-MM-dd value shows as yyyy/MM/dd.
        // The date must be non-null here.
        mViewBinding.fivePointDate.setText(fivePointBean.getReportDate().replace("-", "/"));
    }

    @Override
    public void FivePointHideAndShow(boolean isRelated) {
        if (isRelated) {
            mViewBinding.servicePackRelatedReport.setText("解除关联");
            mViewBinding.shadowHablc.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.servicePackRelatedReport.setText("关联报告");
            mViewBinding.shadowHablc.setVisibility(View.GONE);
        }
    }

    @Override
    public String getHablcValue() {
        // Returns the raw text, which may be empty; parsing and any check on submit are left to
        // the caller.
        return mEtValue.getText().toString();
    }
}
