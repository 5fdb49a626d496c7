/*
 * Shows a diet analysis for one patient and one date. parseIntent must run before loadData,
 * because loadData reads the patient id from the bean it stores. loadData hands the view two
 * adapters, one for meals and one for nutrition, and then queues a single food-analysis request. A
 * successful response goes to the view unchanged, and a failure only shows a toast. The two URL
 * setters supply the pages that the two go methods open in a web screen.
 */
package com.norberel.manager.module.records.presenter.diet;

import android.os.Bundle;

import com.fenrobex.appcontainer.presenter.AbstractBasePresenter;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.customer.activity.WebActivity;
import com.norberel.manager.module.records.adapter.diet.FoodAnalysisAdapter;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.PercentageBean;
import com.norberel.manager.module.records.api.request.diet.FoodAnalysisRequest;
import com.norberel.manager.module.records.view.diet.IFoodAnalysisView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

public class FoodAnalysisPresenter extends AbstractBasePresenter<IFoodAnalysisView> {

    private FoodAnalysisAdapter mealAdapter;
    private FoodAnalysisAdapter nutritionAdapter;
    /**
     * loadData hands these lists to the two adapters, and this presenter never adds to them.
     */
    private List<PercentageBean> mealData = new ArrayList<>();
    private List<PercentageBean> nutritionData = new ArrayList<>();
    private PatientBean bean;
    private String date;
    private String mealPercentageUrl;
    private String nutritionPercentageUrl;

    public FoodAnalysisPresenter() {
    }

    public void setMealPercentageUrl(String mealPercentageUrl) {
        this.mealPercentageUrl = mealPercentageUrl;
    }

    public void setNutritionPercentageUrl(String nutritionPercentageUrl) {
        this.nutritionPercentageUrl = nutritionPercentageUrl;
    }

    @Override
    public void loadData() {
        mealAdapter = new FoodAnalysisAdapter(getContext());
        mealAdapter.setData(mealData);

        nutritionAdapter = new FoodAnalysisAdapter(getContext());
        nutritionAdapter.setData(nutritionData);
        getView().showList(mealAdapter, nutritionAdapter);

        // bean and date are set only by parseIntent, so if loadData runs first, bean is null and
        // this line throws.
        FoodAnalysisRequest request = new FoodAnalysisRequest(date, bean.getPatientId());
        // The callback tag is the request's act id; onSuccessCallBack ignores it because this is
        // the only request the presenter sends.
        RequestApiUtil.getRestApiV5(RecordsApi.class).getFoodAnalysis(request).enqueue(getCallBack(request.getActId()));
    }

    @Override
    public void parseIntent(Bundle bundle) {
        bean = (PatientBean) bundle.getSerializable("params");
        date = bundle.getString("falg");
    }

    @Override
    public <T> void onSuccessCallBack(T response, String tag) {
        // The whole response, not only its data, goes to the view, which must unpack the analysis
        // itself.
        BaseResponseV5 responseData = (BaseResponseV5) response;
        getView().showData(responseData);
    }

    @Override
    public void onFailureCallBack(int code, String msg, String tag) {
        ToastUtil.showToast("饮食分析数据获取失败");
    }

    public FoodAnalysisAdapter getMealAdapter() {
        return mealAdapter;
    }

    public FoodAnalysisAdapter getNutritionAdapter() {
        return nutritionAdapter;
    }

    /**
     * The URL is whatever setMealPercentageUrl stored last, or null if it was never called.
     */
    public void goMealPercentage() {
        WebActivity.start(getContext(), mealPercentageUrl, "三餐比例知识");
    }

    /**
     * As with the meal page, the URL comes only from setNutritionPercentageUrl.
     */
    public void goNutritionPercentage() {
        WebActivity.start(getContext(), nutritionPercentageUrl, "营养比例知识");
    }
}
