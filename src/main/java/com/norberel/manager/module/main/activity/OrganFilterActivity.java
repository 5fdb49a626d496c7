/*
 * Form screen for choosing an organization across five levels, a member, and whether only the
 * order owner counts. Taps on the level 2 to 5 selectors and on the member selector go to the
 * presenter. The presenter reports back through the IOrganFilterView callbacks, which write text
 * into the bound sub-layouts or show and hide rows through presenter.hideOrShowView. The right
 * title button passes the checkbox state to saveBack. mViewBinding is assigned only in
 * getRootLayout, so every method that uses it depends on that call having run first.
 */
package com.norberel.manager.module.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.databinding.ActivityOrganFilterBinding;
import com.norberel.manager.module.main.presenter.OrganFilterPresenter;
import com.norberel.manager.module.main.view.IOrganFilterView;

public class OrganFilterActivity extends BaseSecondaryMvpActivity<OrganFilterPresenter> implements IOrganFilterView {

    private ActivityOrganFilterBinding mViewBinding;

    public static void start(Context context, boolean isFullServiceOwner) {
        Intent intent = new Intent(context, OrganFilterActivity.class);
        // The extra key is the literal "falg", and any code reading this flag must use exactly
        // that string.
        intent.putExtra("falg", isFullServiceOwner);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleTextRes() {
        return R.string.title_activity_organ_filter;
    }

    @Override
    public void initView() {
        setTitleRight(R.string.text_basic_save);
        // Level one is shown in a disabled edit field, and setListener gives it no selector,
        // unlike levels 2 to 5.
        mViewBinding.organFilterOneLevel.customerInfoEtName.setEnabled(false);
        mViewBinding.organFilterOneLevel.customerInfoTvName.setText(R.string.service_filter_one_level);
        mViewBinding.organFilterTwoLevel.customerInfoTvGender.setText(R.string.service_filter_two_level);
        mViewBinding.organFilterThreeLevel.customerInfoTvGender.setText(R.string.service_filter_three_level);
        mViewBinding.organFilterFourLevel.customerInfoTvGender.setText(R.string.service_filter_four_level);
        mViewBinding.organFilterFiveLevel.customerInfoTvGender.setText(R.string.service_filter_five_level);

        mViewBinding.organFilterCustomName.customerInfoTvGender.setText(R.string.service_filter_custom_name);
        mViewBinding.organFilterIsOrderOwner.multiTvName.setText(R.string.text_consumption_order_owner);
        mViewBinding.organFilterIsOrderOwner.multiCb.setEnabled(true);
        mViewBinding.organFilterIsOrderOwner.multiCb.setClickable(true);
        mViewBinding.organFilterIsOrderOwner.multiCb.setFocusableInTouchMode(true);
    }

    @Override
    public void setListener() {
        mViewBinding.organFilterTwoLevel.customerInfoTvGenderSelect.setOnClickListener(v -> mPresenter.selectTwoLevel());
        mViewBinding.organFilterThreeLevel.customerInfoTvGenderSelect.setOnClickListener(v -> mPresenter.selectThreeLevel());
        mViewBinding.organFilterFourLevel.customerInfoTvGenderSelect.setOnClickListener(v -> mPresenter.selectFourLevel());
        mViewBinding.organFilterFiveLevel.customerInfoTvGenderSelect.setOnClickListener(v -> mPresenter.selectFiveLevel());
        mViewBinding.organFilterCustomName.customerInfoTvGenderSelect.setOnClickListener(v -> mPresenter.selectMembers());
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first. Only the right title button is handled here, and it saves with
        // the checkbox's current state.
        switch (v.getId()) {
            case R.id.btn_right:
                CheckBox isOrderOwner = mViewBinding.organFilterIsOrderOwner.multiCb;
                mPresenter.saveBack(isOrderOwner.isChecked());
                break;
            default:
                break;
        }
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityOrganFilterBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void showOrgan(String organName, Integer level) {
        // level is an Integer that the switch unboxes, so a null level throws a
        // NullPointerException. Levels outside 1 to 5 are ignored.
        switch (level) {
            case 1:
                mViewBinding.organFilterOneLevel.customerInfoEtName.setText(organName);
                break;
            case 2:
                mViewBinding.organFilterTwoLevel.customerInfoTvGenderSelect.setText(organName);
                break;
            case 3:
                mViewBinding.organFilterThreeLevel.customerInfoTvGenderSelect.setText(organName);
                break;
            case 4:
                mViewBinding.organFilterFourLevel.customerInfoTvGenderSelect.setText(organName);
                break;
            case 5:
                mViewBinding.organFilterFiveLevel.customerInfoTvGenderSelect.setText(organName);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMember(String memberName) {
        mViewBinding.organFilterCustomName.customerInfoTvGenderSelect.setText(memberName);
        // A non-empty member name shows the owner filter. An empty name hides it and unchecks it,
        // subject to the presenter allowing the filter.
        showOwnerFilter(CheckUtil.isNotEmpty(memberName));
    }

    @Override
    public void showLevel(boolean isVisible, int level) {
        // Uses the same level-to-row mapping as showOrgan, toggling the whole row's root view.
        // Other levels do nothing.
        switch (level) {
            case 1:
                mPresenter.hideOrShowView(mViewBinding.organFilterOneLevel.getRoot(), isVisible);
                break;
            case 2:
                mPresenter.hideOrShowView(mViewBinding.organFilterTwoLevel.getRoot(), isVisible);
                break;
            case 3:
                mPresenter.hideOrShowView(mViewBinding.organFilterThreeLevel.getRoot(), isVisible);
                break;
            case 4:
                mPresenter.hideOrShowView(mViewBinding.organFilterFourLevel.getRoot(), isVisible);
                break;
            case 5:
                mPresenter.hideOrShowView(mViewBinding.organFilterFiveLevel.getRoot(), isVisible);
                break;
            default:
                break;
        }
    }

    @Override
    public void showOwnerFilter(boolean isShow) {
        MyUtil.showLog("com.norberel.manager.module.main.activity.OrganFilterActivity.showOwnerFilter.[isShow = " + isShow + "; " + "mPresenter.isEnableOwnerFilter() = " + mPresenter.isEnableOwnerFilter());
        // When the presenter disables the owner filter, this call changes nothing, neither
        // visibility nor check state. When hiding, the box is unchecked first so a hidden filter
        // is not saved as checked.
        if (mPresenter.isEnableOwnerFilter()) {
            if (!isShow) {
                mViewBinding.organFilterIsOrderOwner.multiCb.setChecked(false);
            }
            mPresenter.hideOrShowView(mViewBinding.organFilterIsOrderOwner.getRoot(), isShow);
        }
    }
}
