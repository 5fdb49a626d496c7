/*
 * Builds a filter form for service records in which each row is an included layout, and initView
 * stores each row's value view in a field chosen by the row's title resource. Taps on those values
 * go to the presenter, which opens pickers and reports choices back through the show* callbacks.
 * Multi-choice results arrive instead as event bus messages. A click on btn_right hands the
 * collected filter to the presenter's goServerRecordStatisticsResult. setListener and the
 * presenter callbacks dereference fields assigned in initView, so initView must run first.
 */
package com.norberel.manager.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.InputFilter;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.view.ColorPhrase;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.module.workbench.presenter.ServiceRecordFilterPresenter;
import com.norberel.manager.module.workbench.view.IServiceRecordFilterView;

import org.greenrobot.eventbus.Subscribe;

public class ServiceRecordFilterActivity extends BaseSecondaryMvpActivity<ServiceRecordFilterPresenter> implements IServiceRecordFilterView {

    /**
     * The value views below are assigned only through the switch statements in initSelectView and
     * initInputView, so a row whose title resource has no case leaves its field null.
     */
    private AppCompatTextView startTime;
    private AppCompatTextView endTime;
    private AppCompatTextView times;
    private AppCompatEditText oneLevel;
    private AppCompatTextView twoLevel, threeLevel, fourLevel;
    private AppCompatTextView customName, customType;
    private AppCompatTextView judgeCause;
    private AppCompatTextView serviceCount, serviceTime;


    /**
     * No extras are passed, so the screen starts from whatever the presenter's loadData supplies.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ServiceRecordFilterActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        super.initView();
        // This registration pairs with unRegisterEvent in onDestroy, and without it onMessageEvent
        // never receives multi-choice results.
        registerEvent();

        setTitleRight(R.string.text_basic_save);

        initInputView(R.id.service_filter_one_level, R.string.service_filter_one_level, false);
        initSelectView(R.id.service_filter_two_level, R.string.service_filter_two_level, false);
        initSelectView(R.id.service_filter_three_level, R.string.service_filter_three_level, false);
        initSelectView(R.id.service_filter_four_level, R.string.service_filter_four_level, false);

        initSelectView(R.id.service_filter_custom_name, R.string.service_filter_custom_name, false);
        // Customer type is the only row passed as required, so its title alone gets the coloured
        // asterisk from showTextViewText.
        initSelectView(R.id.service_filter_custom_type, R.string.service_filter_custom_type, true);

        initSelectView(R.id.service_filter_start_time, R.string.service_filter_start_time, false);
        initSelectView(R.id.service_filter_end_time, R.string.service_filter_end_time, false);

        initSelectView(R.id.service_filter_judge_cause, R.string.service_filter_judge_cause, false);

        initSelectView(R.id.service_filter_count, R.string.service_filter_count, false);
        // The service time and count headers are standalone views rather than included rows, so
        // their asterisk comes from HTML markup instead of ColorPhrase.
        serviceTime = findViewById(R.id.service_time);
        serviceTime.setText(Html.fromHtml("<font color='red'>*</font>服务时间"));
        serviceTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        serviceCount = findViewById(R.id.service_count);
        serviceCount.setText(Html.fromHtml("<font color='red'>*</font>服务次数"));
        serviceCount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // This call comes last so that every field the presenter's show* callbacks write to is
        // already assigned.
        mPresenter.loadData();
    }

    @Override
    public void setListener() {
        // setStart records which of the two date rows the picker is opened for, since both rows
        // call the same showDateTimePickerYmd.
        startTime.setOnClickListener(v -> {
            mPresenter.setStart(true);
            mPresenter.showDateTimePickerYmd();
        });

        endTime.setOnClickListener(v -> {
            mPresenter.setStart(false);
            mPresenter.showDateTimePickerYmd();
        });

        times.setOnClickListener(v -> mPresenter.selectTimes());
        judgeCause.setOnClickListener(v -> mPresenter.selectJudgeCause());

        twoLevel.setOnClickListener(v -> mPresenter.selectTwoLevel());
        threeLevel.setOnClickListener(v -> mPresenter.selectThreeLevel());
        fourLevel.setOnClickListener(v -> mPresenter.selectFourLevel());

        customName.setOnClickListener(v -> mPresenter.selectMembers());
        customType.setOnClickListener(v -> mPresenter.selectCustomerCategory());
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only btn_right is handled here, and every other id gets just the base class handling.
        if (v.getId() == R.id.btn_right) {
            mPresenter.goServerRecordStatisticsResult();
        }

    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_service_record_filter;
    }

    @Override
    protected int getTitleTextRes() {
        return R.string.title_activity_service_record_filter;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from being delivered while the
        // activity is being torn down.
        unRegisterEvent();
        super.onDestroy();
    }

    @Subscribe()
    public void onMessageEvent(Activity2ActivityBean event) {
        // Null events and every event type other than 1 are dropped without effect.
        if (event != null) {
            // event type 1: multi-choice result
            if (event.getEventType() == 1) {
                mPresenter.onMultiChoice(event);
            }
        }
    }

    /**
     * The title and value views are found inside the included row by fixed ids, and the value view
     * is stored in the field matched by titleRes. A title resource with no case only sets the
     * title text.
     */
    private void initSelectView(int rootId, int titleRes, boolean bRequired) {
        View rootView = findViewById(rootId);
        AppCompatTextView title = rootView.findViewById(R.id.customer_info_tv_gender);
        showTextViewText(title, titleRes, bRequired);

        AppCompatTextView valueTextView = rootView.findViewById(R.id.customer_info_tv_gender_select);
        switch (titleRes) {
            case R.string.service_filter_start_time:
                this.startTime = valueTextView;
                break;

            case R.string.service_filter_end_time:
                this.endTime = valueTextView;
                break;

            case R.string.service_filter_judge_cause:
                this.judgeCause = valueTextView;
                break;

            case R.string.service_filter_count:
                this.times = valueTextView;
                break;

            case R.string.service_filter_two_level:
                this.twoLevel = valueTextView;
                break;

            case R.string.service_filter_three_level:
                this.threeLevel = valueTextView;
                break;

            case R.string.service_filter_four_level:
                this.fourLevel = valueTextView;
                break;
            case R.string.service_filter_custom_name:
                this.customName = valueTextView;
                break;
            case R.string.service_filter_custom_type:
                this.customType = valueTextView;

                // The 18-character cap matches showCustomerCategory's longest output, which is 15
                // characters plus three dots.
                InputFilter[] filter = {new InputFilter.LengthFilter(18)};
                customType.setFilters(filter);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }

    }


    /**
     * This follows the same pattern as initSelectView, but for the text-input row layout. Only the
     * first organisation level is wired, and its field is disabled, so it only shows what
     * showOrgan writes for level 1.
     */
    private void initInputView(int rootId, int titleRes, boolean bRequired) {
        View rootView = findViewById(rootId);
        AppCompatTextView title = rootView.findViewById(R.id.customer_info_tv_name);
        showTextViewText(title, titleRes, bRequired);
        AppCompatEditText editText = rootView.findViewById(R.id.customer_info_et_name);
        switch (titleRes) {
            case R.string.service_filter_one_level:
                this.oneLevel = editText;
                editText.setEnabled(false);
                break;
        }
    }


    /**
     * For required rows, the "{*}" marker makes ColorPhrase colour the asterisk with the inner
     * colour and the title with the outer grey. Other rows get the plain string resource.
     */
    private void showTextViewText(AppCompatTextView tvTitle, int titleRes, boolean bRequired) {
        if (bRequired) {
            String text = getStringByStringRes(titleRes);
            CharSequence format = ColorPhrase.from("{*}" + text)
                    .outerColor(ResLoader.Color(this, R.color.color_text_gray_black_333))
                    .innerColor(ResLoader.Color(this, R.color.color_brown_f41337))
                    .format();
            tvTitle.setText(format);
        } else
            tvTitle.setText(titleRes);
    }

    private String getStringByStringRes(int stringRes) {
        return ResLoader.String(this, stringRes);
    }

    @Override
    public void showStartTime(String content) {
        startTime.setText(content);
    }

    @Override
    public void showEndTime(String content) {
        endTime.setText(content);
    }

    @Override
    public void showTimes(String times) {
        this.times.setText(times);
    }

    @Override
    public void showCondition(String condition) {
        this.judgeCause.setText(condition);
    }

    @Override
    public void showOrgan(String value, Integer level) {
        // The switch unboxes level, so a null level throws NullPointerException, and levels
        // outside 1 to 4 change nothing.
        switch (level) {
            case 1:
                oneLevel.setText(value);
                break;
            case 2:
                twoLevel.setText(value);
                break;
            case 3:
                threeLevel.setText(value);
                break;
            case 4:
                fourLevel.setText(value);
                break;
        }
    }

    @Override
    public void showMember(String memberName) {
        customName.setText(memberName);
    }

    @Override
    public void showCustomerCategory(String typeName) {
        // For example, a 20-character name becomes its first 15 characters plus "...", 18 in
        // total, while a name of exactly 15 characters is shown unchanged. A null typeName throws
        // on length().
        if (typeName.length() > 15) {
            customType.setText(typeName.substring(0, 15) + "...");
        } else {
            customType.setText(typeName);
        }
    }

    @Override
    public void showDateTimePickerResult(String result) {
    }
}
