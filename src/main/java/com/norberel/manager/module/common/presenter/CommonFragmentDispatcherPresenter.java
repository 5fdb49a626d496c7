/*
 * Registers the pages a generic dispatcher screen can show and handles its right-hand header
 * button. parseIntent keeps the launch bundle and the "userid" value, then lets the base class
 * continue and creates the view model. fragmentRegister builds one FragmentAction per category,
 * and onRightBtnClick acts according to the category currently shown.
 */
package com.norberel.manager.module.common.presenter;

import android.os.Bundle;

import com.fenrobex.base.presenter.BaseFragmentDispatcherPresenter;
import com.fenrobex.base.view.IFragmentDispatcherView;
import com.fenrobex.common.bean.FragmentAction;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.module.common.fragment.ExpandableRecyclerViewFragment;
import com.norberel.manager.module.common.util.FragmentCategory;
import com.norberel.manager.module.servicepack.activity.ServicePackFragmentDispatcherActivity;
import com.norberel.manager.module.servicepack.fragment.AddOrEditServicePackFragment;
import com.norberel.manager.module.servicepack.fragment.ServicePackListFragment;

import java.util.ArrayList;

public class CommonFragmentDispatcherPresenter extends BaseFragmentDispatcherPresenter<IFragmentDispatcherView> {

    private Bundle bundle;
    private ArrayList<DictionItemBean> dictionList;
    private int patientId;

    @Override
    public void parseIntent(Bundle arguments) {
        bundle = arguments;
        // Defaults to 0 when "userid" is absent; it is handed to the service-pack list and to the
        // add/edit page.
        patientId = arguments.getInt("userid");
        // bundle and patientId are assigned before this call, so they are already set for whatever
        // runs inside it; fragmentRegister reads both.
        super.parseIntent(arguments);
        initViewModel(MyApplication.getInstance());
    }

    @Override
    protected void fragmentRegister() {
        // 1: 服务包列表
        FragmentAction action = new FragmentAction(getString(R.string.service_pack_name_twy), "ServicePackListFragment", ServicePackListFragment.newInstance(patientId));
        action.setRightBtnText(getString(R.string.text_common_add));
        action.setRightBtnTextColor(ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc));
        // The list fragment was already created with patientId above; both pages' fragments are
        // built at registration, not when first shown.
        fragmentArray.put(FragmentCategory.FRAGMENT_SERVICEPACK_LIST, action);

        // 12: 疾病选择
        FragmentAction diseaseAction = new FragmentAction(getString(R.string.text_customer_disease), "ExpandableRecyclerViewFragment", ExpandableRecyclerViewFragment.newInstance().withArguments(bundle));

        diseaseAction.setRightBtnText(getString(R.string.text_common_save));
        diseaseAction.setRightBtnTextColor(ResLoader.Color(getContext(), R.color.color_common_blue_4aa4fc));
        fragmentArray.put(FragmentCategory.FRAGMENT_DISEASE_CHOICE, diseaseAction);
    }

    @Override
    public void onRightBtnClick() {
        // The base handling runs first; the extra step then depends on which page is showing.
        super.onRightBtnClick();
        if (mFragmentCategory == FragmentCategory.FRAGMENT_SERVICEPACK_LIST) {
            ServicePackFragmentDispatcherActivity.start(getContext(), FragmentCategory.FRAGMENT_ADD_EDIT_SERVICEPACK, AddOrEditServicePackFragment.buildArguments(patientId));
        } else if (mFragmentCategory == FragmentCategory.FRAGMENT_DISEASE_CHOICE) {
            // On the disease page, the click is only passed to the shared view model as the
            // category value, with no other step here.
            mViewModel.setRightbtnClickAction(mFragmentCategory);
        }

    }

}
