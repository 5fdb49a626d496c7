/*
 * Shows medicine categories as swipeable tabs, one AddMedicineListFragment per category. The
 * presenter loads the categories in initCategory and returns them to showCategory, which builds
 * the tabs, fragments and pager. When a medicine is chosen in any fragment, it goes to the
 * presenter together with its use mode and that mode's name, for the previous page. The search
 * entry replaces this screen with MedicalSearchActivity.
 */
package com.norberel.manager.module.fivepoint.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.ResLoader;
import com.google.android.material.tabs.TabLayout;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.adapter.FragmentAdapter;
import com.norberel.manager.module.fivepoint.api.bean.MedicineCategoryBean;
import com.norberel.manager.module.fivepoint.fragment.AddMedicineListFragment;
import com.norberel.manager.module.fivepoint.presenter.MedicineListPresenter;
import com.norberel.manager.module.fivepoint.view.IMedicineListView;
import com.norberel.manager.module.records.util.MedicineUseCategory;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

public class MedicineListActivity extends BaseSecondaryMvpActivity<MedicineListPresenter> implements IMedicineListView {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private FragmentAdapter fragmentAdapter;
    private AppCompatTextView searchTv;

    /**
     * Started for a result with request code 100, so the caller's onActivityResult sees 100.
     */
    public static void start(Activity activity, PatientBean patientBean) {
        Intent intent = new Intent(activity, MedicineListActivity.class);
        intent.putExtra("params", patientBean);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void initView() {
        showPageTitle(ResLoader.String(this, R.string.text_fivepoint_record_add_medicine));
        mTabLayout = findViewById(R.id.tab);
        mViewPager = findViewById(R.id.tab_layout_viewpager);
        searchTv = findViewById(R.id.search_tv);
        mPresenter.initCategory();
    }

    @Override
    public void setListener() {

        searchTv.setOnClickListener(v -> {
            // The search screen starts with no patient, and this page finishes so the search
            // screen takes its place.
            MedicalSearchActivity.start(MedicineListActivity.this, null);
            finish();
        });

    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showCategory(List<MedicineCategoryBean> data) {
        // With a null or empty list, nothing is built and the pager gets no adapter.
        if (data != null && data.size() > 0) {
            List<Fragment> fragmentList = new ArrayList<>();
            List<String> titleList = new ArrayList<>();


            for (MedicineCategoryBean bean : data) {
                titleList.add(bean.getValue());
                mTabLayout.addTab(mTabLayout.newTab().setText(bean.getValue()));
                // Each fragment receives its category key and display value as arguments.
                Bundle bundle = new Bundle();
                bundle.putString("value", bean.getValue());
                bundle.putInt("key", bean.getKey());

                AddMedicineListFragment addMedicineListFragment = new AddMedicineListFragment();
                addMedicineListFragment.setArguments(bundle);
                // The fragment's id and value arguments are ignored. Use mode and its name come
                // from the chosen bean itself.
                addMedicineListFragment.setFragmentListener((medicalInfoBean, fragmentId, value) -> {
                    mPresenter.getMedicineForPreviousPage(medicalInfoBean, medicalInfoBean.getUseMode(), MedicineUseCategory.getUseModeNameByUseMode(medicalInfoBean.getUseMode()));
                });

                fragmentList.add(addMedicineListFragment);
            }

            // With this behavior only the page on screen reaches the resumed state; the others
            // stop at started.
            fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList, titleList);
            mViewPager.setAdapter(fragmentAdapter);
            // The offscreen limit equals the page count, so every category fragment is kept alive.
            // For example, 5 categories give a limit of 5.
            mViewPager.setOffscreenPageLimit(fragmentList.size());
            mTabLayout.setupWithViewPager(mViewPager);
        }

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_medicial_list;
    }
}
