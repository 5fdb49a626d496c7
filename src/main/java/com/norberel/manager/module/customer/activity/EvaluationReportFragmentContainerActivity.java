/*
 * Fragment container for evaluation and analysis reports, launched with an id, a patient id and
 * optionally an action. The presenter supplies the title resource and can add a right title-bar
 * button through showRightBtn. Clicks on that button go back to the presenter.
 */
package com.norberel.manager.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryFragmentContainerActivity;
import com.norberel.manager.R;
import com.norberel.manager.module.customer.presenter.EvaluationReportFragmentContainerPresenter;
import com.norberel.manager.module.customer.view.IEvaluationReportFragmantContainerView;

/**
 * @desc: 评估与分析
 */
public class EvaluationReportFragmentContainerActivity extends BaseSecondaryFragmentContainerActivity<EvaluationReportFragmentContainerPresenter>
        implements IEvaluationReportFragmantContainerView {

    /**
     * patientId is stored under the "userid" key; readers must use that key.
     */
    public static void start(Context context, int id, int patientId) {
        Intent intent = new Intent(context, EvaluationReportFragmentContainerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("userid", patientId);
        context.startActivity(intent);
    }

    /**
     * Same extras as the other start, plus "action"; when launched without it, the extra is absent
     * and a reader gets its default.
     */
    public static void start(Context context, int id, int patientId, int action) {
        Intent intent = new Intent(context, EvaluationReportFragmentContainerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("userid", patientId);
        intent.putExtra("action", action);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleTextRes() {
        // The title resource id is chosen by the presenter rather than fixed here.
        return mPresenter.getPageTitle();
    }


    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showRightBtn(String text, int colorInteger) {
        setTitleRight(text, colorInteger);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first; after that, only the right button is routed to the presenter.
        if (v.getId() == R.id.btn_right) {
            mPresenter.onRightBtnClick();
        }
    }
}
