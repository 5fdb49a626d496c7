/*
 * Loads region lists level by level from the REST API, drives the RegionChoiceFragment picker with
 * them and turns a confirmed pick into an address for the view and the calling activity. initData
 * fetches a first province, city and area list. Moves on the picker's province or city wheel start
 * new fetches, whose callbacks refill the shared lists in place and reload the matching wheel. The
 * three lists and the last confirmed positions live here and are handed to the fragment whenever
 * it is shown. saveAddress checks the required fields, then broadcasts the address on EventBus and
 * returns it as the activity's result.
 */
package com.norberel.manager.module.customer.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.constant.EventType;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.api.CustomerApi;
import com.norberel.manager.module.customer.api.bean.RegionBean;
import com.norberel.manager.module.customer.api.request.RegionRequest;
import com.norberel.manager.module.customer.fragment.RegionChoiceFragment;
import com.norberel.manager.module.customer.view.ICustomerAddressView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerAddressPresenter extends AbstractBasePresenter<ICustomerAddressView> {

    /**
     * Province, city and area lists filled by the getRegions callbacks; the city and area lists
     * are cleared and refilled in place, while the province list is only appended to.
     */
    private ArrayList<RegionBean> one = new ArrayList<>();
    private ArrayList<RegionBean> two = new ArrayList<>();
    private ArrayList<RegionBean> three = new ArrayList<>();

    /**
     * Wheel positions from the last confirm, not region ids; they seed the picker on its next
     * showing and choose the city used when a province change reloads the areas.
     */
    private Integer provinceIndex = 0;
    private Integer cityIndex = 0;
    private Integer areaIndex = 0;

    /**
     * A single picker for the presenter's lifetime, so its adapters and wheel positions carry over
     * between showings.
     */
    RegionChoiceFragment fragment = new RegionChoiceFragment();

    public void saveAddress(String address, String showAddress, String province, String detail) {
        // Defaults to 0 when the launching intent has no customerType, and 0 skips the
        // required-field checks below.
        Integer customerType = ((FragmentActivity) getContext()).getIntent().getIntExtra("customerType", 0);
        // These customer types require both region and detail address
        if (customerType == 110 || customerType == 111
                || customerType == 112 || customerType == 113) {
            if (TextUtils.isEmpty(province)) {
                ToastUtil.showToast(getString(R.string.tip_address_province_is_not_null));
                return;
            }
            if (TextUtils.isEmpty(detail)) {
                ToastUtil.showToast(getString(R.string.tip_address_detail_is_not_null));
                return;
            }
        }
        // The address goes out twice: as an event to any EventBus subscriber, and as the result
        // extras of this activity.
        Activity2ActivityBean activity2ActivityBean = new Activity2ActivityBean();

        activity2ActivityBean.setEventType(EventType.TypeAddress);
        Bundle bundle = new Bundle();
        bundle.putString("content", address);
        bundle.putString("title", showAddress);
        activity2ActivityBean.setBundle(bundle);
        EventBus.getDefault().post(activity2ActivityBean);

        Intent intent = new Intent();
        intent.putExtra("addressJson", address);
        intent.putExtra("showAddress", showAddress);
        ((FragmentActivity) getContext()).setResult(100, intent);
        ((FragmentActivity) getContext()).finish();
    }

    /**
     * Three independent first-load requests with fixed ids. isFirst stops the city response from
     * chaining an area request, and secReq 0 leaves the picker untouched. Responses may arrive in
     * any order, because each one writes only its own list.
     */
    public void initData() {
        getRegions(0, 0, true, 0);
        getRegions(110000, 1, true, 0);
        getRegions(110100, 2, true, 0);

    }

    /**
     * level picks the list a response fills (0 province, 1 city, 2 area). isFirst false lets a
     * city response chain an area fetch. secReq 1 or 2 reloads the city or area wheel after the
     * response, and 0 reloads nothing.
     */
    private void getRegions(Integer id, Integer level, boolean isFirst, Integer secReq) {

        RegionRequest regionRequest = new RegionRequest(id, false);
        RequestApiUtil.getRestApiV5(CustomerApi.class).getRegions(regionRequest).enqueue(new Callback<BaseResponseV5<List<RegionBean>>>() {
            @Override
            public void onResponse(Call<BaseResponseV5<List<RegionBean>>> call, Response<BaseResponseV5<List<RegionBean>>> response) {
                // A missing body or missing data leaves every list as it was, yet the wheel reload
                // below still runs with the old list.
                List<RegionBean> regions = response.body() != null ? response.body().getData() : null;
                if (regions != null) {
                    switch (level) {
                        case 0:
                            one.addAll(regions);
                            break;
                        case 1:
                            two.clear();
                            two.addAll(regions);
                            // After a province change, also reloads areas for the city at the last
                            // confirmed position, or the last city when the new province has fewer.
                            if (!isFirst && !two.isEmpty()) {
                                // Example: with cityIndex 5 and a new province of 3 cities, min(5,
                                // 2) = 2, so areas load for the third city.
                                getRegions(two.get(Math.min(cityIndex, two.size() - 1)).getDistrictInfoDiId(), 2, false, 2);
                            }
                            break;
                        case 2:
                            three.clear();
                            three.addAll(regions);
                            break;
                    }
                }

                // These reloads reach into the fragment's views, so they depend on the picker
                // having been shown; the initData requests pass 0 and skip them.
                if (secReq == 1) {
                    fragment.loadDataCity(two);
                }
                if (secReq == 2) {
                    fragment.loadDataArea(three);
                }


            }

            @Override
            public void onFailure(Call<BaseResponseV5<List<RegionBean>>> call, Throwable t) {
                // Shows only a toast; the lists and wheels keep their previous contents.
                Toast.makeText(getContext(), "获取区域数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void parseIntent(Bundle bundle) {
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {

    }

    @Override
    public <T> void onSuccessCallBack(T response, String tag) {

    }

    public void showChoice() {
        // All three lists must hold data, because the picker and onSelected index into each of
        // them.
        if (one.size() == 0 || two.size() == 0 || three.size() == 0) {
            ToastUtil.showToast("区域获取失败，请检查网络");
            return;
        }
        // The arguments are set after commitAllowingStateLoss, which only schedules the
        // transaction, so the fragment still finds them in onCreateView. The positions passed are
        // those from the last confirm.
        if (!fragment.isAdded()) {

            FragmentTransaction transaction = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
            transaction.add(fragment, "choice");
            transaction.commitAllowingStateLoss();
            Bundle bundle = new Bundle();
            bundle.putSerializable("one", one);
            bundle.putSerializable("two", two);
            bundle.putSerializable("three", three);
            bundle.putSerializable("provinceId", provinceIndex);
            bundle.putSerializable("cityId", cityIndex);
            bundle.putSerializable("areaId", areaIndex);
            fragment.setArguments(bundle);

            transaction.show(fragment);

        }

        // A new listener is installed on every call and replaces the previous one.
        fragment.setRegionChangingListener(new RegionChoiceFragment.RegionChangingListener() {
            @Override
            public void changingTouch(Integer level, Integer oldIndex, Integer newIndex) {

                // A province move fetches that province's cities with secReq 1, and the city
                // response then fetches areas for the city at the last confirmed position. A city
                // move fetches only its areas.
                if (level == 1)
                    getRegions(one.get(newIndex).getDistrictInfoDiId(), 1, false, 1);
                else if (level == 2) {
                    getRegions(two.get(newIndex).getDistrictInfoDiId(), 2, false, 2);
                }
            }

            @Override
            public void onSelected(Integer provinceIndex, Integer cityIndex, Integer areaIndex) {
                getView().showAddress(one.get(provinceIndex).getDistrictInfoDiName() + two.get(cityIndex).getDistrictInfoDiName() + three.get(areaIndex).getDistrictInfoDiName());


                // The parameters shadow the fields, hence the qualified names; storing them makes
                // the next showing reopen the wheels at these positions.
                CustomerAddressPresenter.this.provinceIndex = provinceIndex;
                CustomerAddressPresenter.this.cityIndex = cityIndex;
                CustomerAddressPresenter.this.areaIndex = areaIndex;
                // "@@@@@" prefix followed by a JSON array of the three ids and the three names
                String addressName = "@@@@@[\"" + one.get(provinceIndex).getDistrictInfoDiId() + "\"," +
                        "\"" + two.get(cityIndex).getDistrictInfoDiId() + "\"," +
                        "\"" + three.get(areaIndex).getDistrictInfoDiId() + "\"," +
                        "\"" + one.get(provinceIndex).getDistrictInfoDiName() + "\"," +
                        "\"" + two.get(cityIndex).getDistrictInfoDiName() + "\"," +
                        "\"" + three.get(areaIndex).getDistrictInfoDiName() + "\"]";
                // The three names are joined with no separator. For ids 1, 2, 3 and names A, B, C,
                // addressName is @@@@@["1","2","3","A","B","C"] and showAddress is ABC.
                String showAddress = one.get(provinceIndex).getDistrictInfoDiName() + two.get(cityIndex).getDistrictInfoDiName() + three.get(areaIndex).getDistrictInfoDiName();
                getView().getAllAddress(addressName, showAddress);
            }
        });
    }
}
