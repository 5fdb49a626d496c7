/*
 * Shows a customer's introduction in a fragment-container screen built from view binding, started
 * with a PatientBean under "params". A call button hands off to the presenter. While registered on
 * the default EventBus, each posted CustomerInfoBean is forwarded to the presenter as an update.
 * Registration happens in setListener and is undone in onDestroy.
 */
package com.norberel.manager.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryFragmentContainerActivity;
import com.norberel.manager.common.bean.CustomerInfoBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.databinding.ActivityCustomerintroBinding;
import com.norberel.manager.module.customer.presenter.CustomerIntroPresenter;
import com.norberel.manager.module.customer.view.ICustomerIntroView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomerIntroActivity extends BaseSecondaryFragmentContainerActivity<CustomerIntroPresenter> implements ICustomerIntroView {

    ActivityCustomerintroBinding mViewBinding;

    public static void start(Context context, PatientBean patientBean) {
        Intent intent = new Intent(context, CustomerIntroActivity.class);
        intent.putExtra("params", patientBean);
        context.startActivity(intent);
    }

    @Override
    public void setListener() {
        mViewBinding.customerintroImgbtnCall.setOnClickListener(v -> mPresenter.contactClient());

        // Guarded because EventBus throws when the same subscriber is registered twice, so calling
        // setListener again does no harm.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs for each CustomerInfoBean posted while registered; with no thread mode given, it runs
     * on the posting thread.
     */
    @Subscribe
    public void onMessageEvent(CustomerInfoBean t) {
        MyUtil.showLog("com.norberel.manager.module.customer.activity.CustomerIntroActivity.onMessageEvent.[t " + t + "; mPresenter = " + mPresenter);
        // Before a presenter exists, the event is only logged and dropped.
        if (null != mPresenter) {
            mPresenter.onCustomerInfoUpdate(t);
        } else {
            MyUtil.showLog("com.norberel.manager.module.customer.activity.CustomerIntroActivity.onMessageEvent.[t] mPresenter is null ");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching a destroyed
        // activity and lets EventBus drop its reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        // Assigning mTitleBarViewBinding lets the base class drive the title bar embedded in this
        // layout.
        mViewBinding = ActivityCustomerintroBinding.inflate(inflater);
        mTitleBarViewBinding = mViewBinding.titleBar;
        return mViewBinding.getRoot();
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showPageTitle(int titleRes) {
        if (0 != titleRes) {
            setTitle(titleRes);
        }
    }

    @Override
    public void showPageTitle(String title) {
        setTitle(title);
    }
}
