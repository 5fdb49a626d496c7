/*
 * Screen for writing a health course record. start packs code, id, userid, params and content into
 * intent extras. getRootLayout inflates the binding that every other method uses. Tapping the time
 * view's right side asks the presenter for a date-time picker, and the picked value comes back
 * through showDateTimePickerResult. The title bar's save button hands the content field's text to
 * the presenter's save.
 */
package com.norberel.manager.module.servicepack.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.databinding.ActivityHealthcourserecordBinding;
import com.norberel.manager.module.servicepack.presenter.HealthCourseRecordPresenter;
import com.norberel.manager.module.servicepack.view.IHealthCourseRecordView;

/**
 * @describe 健康课程记录(随访记录)  健康管理与营养干预
 */
public class HealthCourseRecordActivity extends BaseSecondaryMvpActivity<HealthCourseRecordPresenter> implements IHealthCourseRecordView {
    /**
     * Created in getRootLayout. The listeners and show methods dereference it, so they depend on
     * inflation having happened first.
     */
    private ActivityHealthcourserecordBinding mViewBinding;

    /**
     * @param code    健康管理或者营养干预
     * @param userid  医生对应的userid
     */
    public static void start(Context context, int code, int id, String params, String content, Integer userid) {
        Intent intent = new Intent(context, HealthCourseRecordActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("id", id);
        // Because userid is an Integer, this call resolves to the Serializable overload of
        // putExtra. A null userid is therefore stored as null rather than unboxed.
        intent.putExtra("userid", userid);
        intent.putExtra("params", params);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Labels the right title button as save. Its clicks arrive in onClick under the btn_right
        // id.
        setTitleRight(R.string.text_basic_save);
    }

    @Override
    public void setListener() {
        MyUtil.showLog("com.norberel.manager.module.servicepack.activity..setListener.[]");
        mViewBinding.healthCourseTimeView.setOnRightClickListener(
            () -> {
                MyUtil.showLog("com.norberel.manager.module.servicepack.activity..setListener.[]");
                mPresenter.showDateTimePickerYmdhm();
            }
        );
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the right title button triggers a save; other ids are left to the superclass
        // handling above.
        if (v.getId() == R.id.btn_right) {
            // Sends the current text of the content view's bottom edit field.
            mPresenter.save(mViewBinding.healthCourseContentView.getBottomEtText());
        }
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityHealthcourserecordBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showRecordContent(String content) {
        mViewBinding.healthCourseContentView.setBottomViewText(content);
    }

    @Override
    public void showActivityTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showDateTimePickerResult(String resultTime) {
        // Writes the picker's formatted result into the time view's right-hand text field.
        mViewBinding.healthCourseTimeView.setRightEtText(resultTime);
    }
}
