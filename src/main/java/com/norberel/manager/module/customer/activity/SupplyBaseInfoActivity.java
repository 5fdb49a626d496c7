/*
 * Collects three body measurements for a client: height, weight and work strength. Each value sits
 * in an included row, and tapping it or the title-bar save button hands control to the presenter.
 * The presenter writes values back through the show* callbacks. initData caches each row's value
 * view in a field before asking the presenter to load. setListener and the show* methods
 * dereference those fields, so they must be assigned first.
 */
package com.norberel.manager.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.view.ColorPhrase;
import com.norberel.manager.R;
import com.norberel.manager.databinding.ActivitySupplyBaseInfoBinding;
import com.norberel.manager.module.customer.presenter.SupplyBaseInfoPresenter;
import com.norberel.manager.module.customer.view.ISupplyBaseInfoView;

public class SupplyBaseInfoActivity extends BaseSecondaryMvpActivity<SupplyBaseInfoPresenter> implements ISupplyBaseInfoView {
    ActivitySupplyBaseInfoBinding mViewBinding;

    AppCompatTextView mTvHeight;
    AppCompatTextView mTvWeight;
    AppCompatTextView mTvLabourIntensity;

    /**
     * The client id is stored under the "params" extra key; a null Integer is accepted here as it
     * stands.
     */
    public static void start(Context context, Integer clientId) {
        Intent starter = new Intent(context, SupplyBaseInfoActivity.class);
        starter.putExtra("params", clientId);
        context.startActivity(starter);
    }
    @Override
    public void initData() {
        super.initData();
        showPageTitle("完善信息");
        setTitleRight("保存");
        // All three rows reuse the same inner view ids, so the label resource passed here is what
        // decides which field receives the row's value view; false gives a plain, uncoloured
        // label.
        initSelectView(R.id.supply_layout_height, R.string.text_fivepoint_record_height, false);
        initSelectView(R.id.supply_layout_weight, R.string.text_fivepoint_record_weight, false);
        initSelectView(R.id.supply_layout_work_strength, R.string.service_work_strength, false);
        // Loading comes after the three fields are assigned, because the presenter's callbacks
        // write straight into them.
        mPresenter.loadData();
    }

    @Override
    public void setListener() {
        mTvHeight.setOnClickListener((v) -> {mPresenter.selectHeight();});
        mTvWeight.setOnClickListener((v)->{mPresenter.selectWeight();});
        mTvLabourIntensity.setOnClickListener((v)->{mPresenter.selectWorkIntensity();});
        mViewBinding.titleBar.btnRight.setOnClickListener(view->{mPresenter.save();});
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivitySupplyBaseInfoBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    /**
     * Looks up the row container by its id, then the label and value views inside it by ids shared
     * across rows. The switch on the label resource id picks the field to fill. A label id not
     * listed in the switch leaves every field untouched.
     */
    private void initSelectView(int resId, int typeNameResId, boolean isColorful) {
        View infoRootView = findViewById(resId);
        AppCompatTextView typeNameTextView = (AppCompatTextView) infoRootView.findViewById(R.id.customer_info_tv_gender);
        showTextViewText(typeNameTextView, typeNameResId, isColorful);
        AppCompatTextView typeSelectTextView = (AppCompatTextView) infoRootView.findViewById(R.id.customer_info_tv_gender_select);
        switch (typeNameResId){
            case R.string.text_fivepoint_record_height: mTvHeight = typeSelectTextView;break;
            case R.string.text_fivepoint_record_weight:mTvWeight = typeSelectTextView;break;
            case R.string.service_work_strength:mTvLabourIntensity = typeSelectTextView;break;
        }
    }

    /**
     * In colourful mode the text is prefixed with "{*}". ColorPhrase draws the braced part in the
     * inner colour, so the asterisk takes the inner colour and the label keeps the dark grey outer
     * colour.
     */
    private void showTextViewText(AppCompatTextView textView, int typeNameResId, boolean isColorful) {
        if(isColorful) {
            ColorPhrase colorPhrase = ColorPhrase.from("{*}" + getStringByStringRes(typeNameResId))
                    .outerColor(ResLoader.Color(this, R.color.color_text_gray_black_333))
                    .innerColor(ResLoader.Color(this, R.color.color_brown_f41337));
            textView.setText(colorPhrase.format());
        } else {
            textView.setText(typeNameResId);
        }
    }

    private String getStringByStringRes(int typeNameResId) {
        return ResLoader.String(this, typeNameResId);
    }

    @Override
    public void showHeight(String height) {
        mTvHeight.setText(height);
    }

    @Override
    public void showWeight(String weight) {
        mTvWeight.setText(weight);
    }

    @Override
    public void showLabourIntensity(String labourIntensity) {
        mTvLabourIntensity.setText(labourIntensity);
    }
}
