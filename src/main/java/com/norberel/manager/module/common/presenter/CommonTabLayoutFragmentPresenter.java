/*
 * Builds a tabbed screen of fragments for one of five categories chosen by the launch bundle.
 * parseIntent copies the bundle into fields, may hide the search view, then calls loadData, which
 * sends control to exactly one handler for the category. Each handler builds a fragment list,
 * appends one title per fragment to mTabTitleList in the same order, and passes the list and a
 * starting index to the view's bindFragments. getTabText and getActivityTitle read what the
 * handlers leave behind, so they give meaningful results only after parseIntent has run.
 */
package com.norberel.manager.module.common.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.constant.SearchIndex;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.module.common.activity.SearchIndexActivity;
import com.norberel.manager.module.common.view.ICommonTabLayoutFragmentView;
import com.norberel.manager.module.consumption.fragment.OrderStatisticsListFragment;
import com.norberel.manager.module.consumption.fragment.OutStockListFragment;
import com.norberel.manager.module.consumption.fragment.ProductStatisticsListFragment;
import com.norberel.manager.module.records.fragment.medical.MedicalListFragment;
import com.norberel.manager.module.records.fragment.sport.SportListFragemt;
import com.norberel.manager.module.servicepack.fragment.HealthClassAudioFragment;
import com.norberel.manager.module.servicepack.fragment.HealthClassVideoFragment;
import com.norberel.manager.module.workbench.fragment.CustomerStatisticsListFragment;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayoutFragmentPresenter extends AbstractBasePresenter<ICommonTabLayoutFragmentView> {

    /**
     * Values matched against the bundle's "type" int; any other value, including 0 when the key is
     * missing, makes loadData build no tabs.
     */
    public static final class TabCategory{
        public static final int TAB_SPORT = 1;
        public static final int TAB_MEDICINE = 2;
        public static final int TAB_STATISTICS = 3;
        public static final int TAB_CONSUMPTION = 4;
        public static final int TAB_HEALTHCLASS = 5;
    }


    private int mTabCategory;
    /**
     * Title i labels fragment i. Handlers only append to this list, so every loadData call adds
     * another set of titles to it.
     */
    private List<String> mTabTitleList = new ArrayList<>(3);
    /**
     * Only the statistics handler passes this on; every other handler starts on tab 0.
     */
    private int mDefaultTab;
    private String mActivityTitle;
    private int patientId;
    private int mTabSubType;
    private Bundle extrasBundle;
    private boolean isSearchEnable;


    @Override
    public void parseIntent(Bundle params) {
        // When the bundle has no content the fields keep their defaults: category 0 builds
        // nothing, and isSearchEnable stays false, so the search view is hidden.
        if(!isBundleEmpty(params)){
            mTabCategory = params.getInt("type");
            patientId = params.getInt("userid");
            mActivityTitle = params.getString("title");
            // Defaults to true when the key is absent, which leaves the search view alone.
            isSearchEnable = params.getBoolean("falg", true);
            mTabSubType = params.getInt("subtype", 0);
            mDefaultTab = params.getInt("index", 0);
            extrasBundle = params.getBundle("params");
        }

        // This only ever hides the search view; showing it is left to the view's own initial
        // state.
        if(!isSearchEnable) {
            getView().showSearchView(isSearchEnable);
        }

        loadData();
    }


    @Override
    public void loadData() {
        if(mTabCategory == TabCategory.TAB_MEDICINE){
            handleMedicineFragment();
        }else if(mTabCategory == TabCategory.TAB_SPORT){
            handleSportFragment();
        }else if(mTabCategory == TabCategory.TAB_STATISTICS){
            handleStatisticsFragment();
        }else if(mTabCategory == TabCategory.TAB_CONSUMPTION){
            handleConsumptionFragment();
        }else if(mTabCategory == TabCategory.TAB_HEALTHCLASS){
            handleHealthClassFragment();
        }
    }

    /**
     * Always hides search and overrides the bundle title; the audio and video fragments both
     * receive the patient id and the nested "params" bundle.
     */
    private void handleHealthClassFragment() {
        getView().showSearchView(false);
        mActivityTitle = "健康课程";

        List<Fragment> fragments = new ArrayList<>(2);
        fragments.add(HealthClassAudioFragment.newInstance(patientId,extrasBundle));
        fragments.add(HealthClassVideoFragment.newInstance(patientId,extrasBundle));

        mTabTitleList.add("音频");
        mTabTitleList.add("视频");

        getView().bindFragments(fragments, 0);

    }

    /**
     * 出入库统计
     */
    private void handleConsumptionFragment() {
        // Unlike the other handlers, this keeps the bundle's "title" and hands it to each of the
        // three fragments.
        getView().showSearchView(false);

        List<Fragment> fragments = new ArrayList<>(2);
        fragments.add(OrderStatisticsListFragment.newInstance(patientId,mActivityTitle));
        fragments.add(OutStockListFragment.newInstance(patientId,mActivityTitle));
        fragments.add(ProductStatisticsListFragment.newInstance(patientId,mActivityTitle));

        mTabTitleList.add(getString(R.string.title_activity_order_statistics));
        mTabTitleList.add(getString(R.string.title_activity_outstock_statistics));
        mTabTitleList.add(getString(R.string.title_activity_product_statistics));

        getView().bindFragments(fragments,0);
    }

    /*====================================处理药品界面===========================================*/
    /**
     * 处理药品界面
     */
    private void handleMedicineFragment() {
        getView().showSearchTips(R.string.text_medicine_search);
        mActivityTitle = getString(R.string.text_medical_add_medical);
        // When the cached dictionary list is empty, a toast is shown and no fragments are bound,
        // so the screen gets no tabs.
        ArrayList<DictionItemBean> itemList = DicCodeCacheManager.getInstance().getDictionListByCode(6);
        if(CheckUtil.isEmpty(itemList)){
            ToastUtil.showToast(getString(R.string.basic_data_error));
        }else{
            handleMedicineFragment(itemList);
        }
    }

    /**
     * One tab per dictionary item in list order: the fragment is keyed by the item's key and the
     * tab shows its value.
     */
    private void handleMedicineFragment(List<DictionItemBean> itemList) {
        List<Fragment> fragments = new ArrayList<>(itemList.size());
        itemList.stream().forEach(item->{
            fragments.add(MedicalListFragment.newInstance(item.getKey()));
            mTabTitleList.add(item.getValue());
        });
        getView().bindFragments(fragments, 0);
    }

    /*==================================处理运动相关界面=========================================*/
    private void handleSportFragment() {
        getView().showSearchTips(R.string.text_sport_search);
        mActivityTitle = getString(R.string.text_sport_add);

        //确定Fragment数量以及标题
        List<Fragment> fragments = new ArrayList<>(3);
        // Indexes 0, 1 and 2 line up with the three titles added below.
        fragments.add(SportListFragemt.newInstance(0, patientId));
        fragments.add(SportListFragemt.newInstance(1, patientId));
        fragments.add(SportListFragemt.newInstance(2, patientId));

        mTabTitleList.add("常见运动");
        mTabTitleList.add("有氧运动");
        mTabTitleList.add("抗阻运动");

        getView().bindFragments(fragments, 0);
    }

    /*==================================处理工作台数据统计界面===================================*/
    private void handleStatisticsFragment() {
        // The subtype picks both the title and the string array of tab names. A subtype outside 0
        // to 3 only sets a generic title: typeRes stays 0, so nothing is bound.
        String[] stateStrings;
        int typeRes = 0;
        switch (mTabSubType) {
            case 0:
                mActivityTitle = getString(R.string.title_statistics_client);
                typeRes = R.array.array_workbench_client_statistics;
                break;
            case 1:
                mActivityTitle = getString(R.string.title_statistics_service);
                typeRes = R.array.array_workbench_service_statistics;
                break;
            case 2:
                mActivityTitle = getString(R.string.title_statistics_fivepoint);
                typeRes = R.array.array_workbench_fivepoint_statistics;
                break;
            case 3:
                mActivityTitle = getString(R.string.title_statistics_nutrition);
                typeRes = R.array.array_workbench_nutrition_statistics;
                break;
            default:
                mActivityTitle = getString(R.string.workbench_data_statistics);
                break;
        }

        if (typeRes != 0) {
            stateStrings = ResLoader.StringArray(getContext(), typeRes);
            List<Fragment> fragments = new ArrayList<>(stateStrings.length);
            // For example, subtype 1 with a four-entry array gives four tabs, where tab i holds
            // newInstance(1, i).
            for(int i = 0; i < stateStrings.length; i++){
                mTabTitleList.add(stateStrings[i]);
                fragments.add(CustomerStatisticsListFragment.newInstance(mTabSubType, i));
            }

            // The bundle's "index" picks the starting tab here.
            getView().bindFragments(fragments, mDefaultTab);
        }
    }

    /*=====================================普通方法==============================================*/
    public String getTabText(int position){
        // Positions wrap around: with 3 titles, position 4 gives title 1. If no tabs were built,
        // the size is 0 and the int modulo throws ArithmeticException.
        int truePosition = position % mTabTitleList.size();
        return mTabTitleList.get(truePosition);
    }

    /**
     * Results of any requests are ignored by this presenter.
     */
    @Override
    public <T> void onSuccessCallBack(T bean, String tag) {

    }

    @Override
    public void onFailureCallBack(int code, String message, String tag) {

    }

    /**
     * Only the medicine category searches medicines; every other category, including ones that hid
     * the search view, opens the sport search.
     */
    public void goSearch() {
        int searchType;
        if (mTabCategory == TabCategory.TAB_MEDICINE) {
            searchType = SearchIndex.SearchMedicine;
        }else{
            searchType = SearchIndex.SearchSport;
        }

        SearchIndexActivity.start(getContext(), searchType, false);
    }

    /**
     * For consumption this is the bundle's "title", which may be null. For the other built
     * categories it is the text the handler set.
     */
    public String getActivityTitle(){
        return mActivityTitle;
    }
}
