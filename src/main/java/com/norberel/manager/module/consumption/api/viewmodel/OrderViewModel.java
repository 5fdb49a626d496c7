/*
 * Holds the filter state shared by the order screens as LiveData: search keyword, organisation
 * ids, date list, an input flag, a ServiceRecordStatisticsFilter and a list of product dictionary
 * items. Each setter uses postValue, so it may be called from any thread and observers receive the
 * value later on the main thread. Several posts made before that dispatch may collapse into the
 * last one. Each getter returns the MutableLiveData itself, so screens observe it directly and
 * share the same instance.
 */
package com.norberel.manager.module.consumption.api.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.module.service.api.bean.ServiceRecordStatisticsFilter;

import java.util.ArrayList;
import java.util.List;

public class OrderViewModel extends ViewModel {

    private MutableLiveData<String> keyword = new MutableLiveData<>();
    private MutableLiveData<List<Integer>> orgId = new MutableLiveData<>();
    private MutableLiveData<List<String>> dates = new MutableLiveData<>();
    private MutableLiveData<Boolean> isInputing = new MutableLiveData<>();
    private MutableLiveData<ServiceRecordStatisticsFilter> isOwner = new MutableLiveData<>();
    private MutableLiveData<List<DictionItemBean>> products = new MutableLiveData<>();

    public MutableLiveData<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(String searchKey) {
        keyword.postValue(searchKey);
    }

    public MutableLiveData<List<Integer>> getOrgId() {
        return orgId;
    }

    /**
     * Packs the three ids into a fixed order [groupUnionId, storeId, storeGroupId], so readers
     * must pick them by index; for example setOrgId(3, null, 7) posts [3, null, 7], because the
     * two Integer parameters may be null.
     */
    public void setOrgId(Integer groupUnionId, Integer storeId, int storeGroupId) {
        List<Integer> orgIds = new ArrayList<>();
        orgIds.add(groupUnionId);
        orgIds.add(storeId);
        orgIds.add(storeGroupId);
        this.orgId.postValue(orgIds);
    }

    public MutableLiveData<List<String>> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates.postValue(dates);
    }

    public MutableLiveData<Boolean> isInputing() {
        return isInputing;
    }

    public void setIsInputing(Boolean inputing) {
        isInputing.postValue(inputing);
    }

    public MutableLiveData<ServiceRecordStatisticsFilter> isOwner() {
        return isOwner;
    }

    public void setIsOwner(ServiceRecordStatisticsFilter isAll) {
        isOwner.postValue(isAll);
    }

    public MutableLiveData<List<DictionItemBean>> getProducts() {
        return products;
    }

    public void setProducts(List<DictionItemBean> items) {
        products.postValue(items);
    }
}
