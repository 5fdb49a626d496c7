/*
 * Shows a patient's diet analysis for one date: a pie chart and list of calorie shares per meal,
 * and a second chart and list of nutrient shares. The presenter hands over the two list adapters
 * through showList and the response through showData. showData turns the response into
 * PercentageBean items, draws both charts with generateData and fills the adapters it gets from
 * the presenter. The two percentage texts send the presenter to pages whose URLs showData stores
 * on it. All view access goes through mViewBinding, which getRootLayout creates.
 */
package com.norberel.manager.module.records.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.databinding.ActivityFoodAnalysisBinding;
import com.norberel.manager.module.records.adapter.diet.FoodAnalysisAdapter;
import com.norberel.manager.module.records.api.bean.PercentageBean;
import com.norberel.manager.module.records.api.bean.diet.FoodAnalysisBean;
import com.norberel.manager.module.records.presenter.diet.FoodAnalysisPresenter;
import com.norberel.manager.module.records.view.diet.IFoodAnalysisView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

public class FoodAnalysisActivity extends BaseSecondaryMvpActivity<FoodAnalysisPresenter> implements IFoodAnalysisView {
    //早餐
    private final static int COLOR_BREAKFAST = Color.parseColor("#4AA4FC");
    //午餐
    private final static int COLOR_LUNCH = Color.parseColor("#FF8900");
    //晚餐
    private final static int COLOR_DINNER = Color.parseColor("#1BCA8A");
    //碳水化合物
    private final static int COLOR_CARBOHYDRATE = Color.parseColor("#FACB37");
    //蛋白质
    private final static int COLOR_PROTEIN = Color.parseColor("#4AA4FC");
    //脂肪
    private final static int COLOR_FAT = Color.parseColor("#76C977");

    /**
     * Set in getRootLayout; every later view access reads it, so nothing may touch it before that
     * call.
     */
    ActivityFoodAnalysisBinding mViewBinding;

    /**
     * The date travels under the "falg" extra key, which the reading side must match exactly.
     */
    public static void start(Context context, PatientBean patientBean, String date) {
        Intent intent = new Intent(context, FoodAnalysisActivity.class);
        intent.putExtra("params", patientBean);
        intent.putExtra("falg", date);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();

        showPageTitle("饮食分析");
    }

    @Override
    public void initData() {
        super.initData();

        mPresenter.loadData();
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityFoodAnalysisBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void setListener() {
        mViewBinding.tvMealPercent.setOnClickListener(v -> {
            mPresenter.goMealPercentage();
        });

        mViewBinding.tvVPercent.setOnClickListener(v -> {
            mPresenter.goNutritionPercentage();
        });
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }


    @Override
    public void showData(BaseResponseV5<FoodAnalysisBean> response) {
        FoodAnalysisBean bean = response.getData();

        List<PercentageBean> data = new ArrayList<>();
        // Both URLs are stored before the emptiness check, so the percentage buttons get them even
        // when no meal has data.
        mPresenter.setMealPercentageUrl(bean.getMealRateUrl());
        mPresenter.setNutritionPercentageUrl(bean.getNutritionRateUrl());

        //早餐
        if (!TextUtils.isEmpty(bean.getBreakfastCalorieResult())) {
            data.add(generateSubItem("早餐+早加餐","早餐", 1, bean.getBreakfastCalorieRate(),
                    StringUtil.StrTrimInt(bean.getBreakfastCalorieResult()), COLOR_BREAKFAST));
        }
        //午餐
        if (!TextUtils.isEmpty(bean.getLunchCalorieResult())) {
            data.add(generateSubItem("午餐+午加餐","午餐", 1, bean.getLunchCalorieRate(),
                    StringUtil.StrTrimInt(bean.getLunchCalorieResult()), COLOR_LUNCH));
        }
        //晚餐
        if (!TextUtils.isEmpty(bean.getSupperCalorieResult())) {
            data.add(generateSubItem("晚餐+晚加餐","晚餐", 1, bean.getSupperCalorieRate(),
                    StringUtil.StrTrimInt(bean.getSupperCalorieResult()), COLOR_DINNER));
        }

        // With no meal items, only a toast is shown: neither chart nor either adapter changes, and
        // the nutrient items are not built even if the response has them.
        if(data.size() == 0) {
            ToastUtil.showToast("您还没有添加饮食记录～");
        } else {
            // Meal items go to piechart through the true flag, and the same list then feeds the
            // meal adapter.
            generateData(data,true);
            mPresenter.getMealAdapter().setData(data);

            //营养
            List<PercentageBean> data2 = new ArrayList<>();
            //碳水化合物
            data2.add(generateSubItem("碳水化合物", bean.getCarbohydrate(), 2, bean.getCarbohydrateRate(),
                    StringUtil.StrTrimInt(bean.getCarbohydrateResult()), COLOR_CARBOHYDRATE));
            //蛋白质
            data2.add(generateSubItem("蛋白质", bean.getProtein(), 2, bean.getProteinRate(),
                    StringUtil.StrTrimInt(bean.getProteinResult()), COLOR_PROTEIN));
            //脂肪
            data2.add(generateSubItem("脂肪", bean.getFat(), 2, bean.getFatRate(),
                    StringUtil.StrTrimInt(bean.getFatResult()), COLOR_FAT));

            // All three nutrient items above are always added, each with the bean's nutrient value
            // as its sub-name and type 2, so this chart always gets three slices in piechart2.
            generateData(data2,false);
            mPresenter.getNutritionAdapter().setData(data2);
        }
    }

    @Override
    public void showList(FoodAnalysisAdapter mealAdapter, FoodAnalysisAdapter nutritionAdapter) {
        // showData fills the adapters it gets back from the presenter's getters, not these
        // parameters, so the lists update only if those getters return these same instances.
        mViewBinding.mealList.setAdapter(mealAdapter);
        mViewBinding.nutritionList.setAdapter(nutritionAdapter);
    }

    /**
     * name becomes the bean's name, which generateData uses in the chart label. subName becomes
     * the sub-name.
     */
    private PercentageBean generateSubItem(String name, String subName, int type, String percentage, int status, int color) {
        // The status and type values are stored as given, and the color later becomes the slice
        // color in generateData.
        PercentageBean percentageBean = new PercentageBean();
        percentageBean.setName(name);
        percentageBean.setSubName(subName);
        percentageBean.setPercentage(percentage);
        percentageBean.setStatus(status);
        percentageBean.setType(type);
        percentageBean.setColor(color);

        return percentageBean;
    }

    private void generateData(List<PercentageBean> list, boolean isMealAnalysis) {
        // A null or empty list leaves whatever the chart showed before.
        if (list == null || list.isEmpty()) {
            return;
        }
        List<SliceValue> values = new ArrayList<SliceValue>();

        for (int i = 0; i < list.size(); ++i) {
            PercentageBean bean = list.get(i);

            // Slice size is the percentage string parsed as a float, and slices are sized relative
            // to each other. The label is that same string, then "%", then the name: percentage
            // "40" with name "午餐+午加餐" gives "40%午餐+午加餐".
            SliceValue sliceValue = new SliceValue(StringUtil.StrTrimFloat(bean.getPercentage()), bean.getColor());
            sliceValue.setLabel(bean.getPercentage() + "%" + bean.getName());
            values.add(sliceValue);
        }

        if(values.size() > 0) {
            PieChartData pieChartData = new PieChartData(values);
            //显示标签
            pieChartData.setHasLabels(true);
            //不只在点击时显示标签
            pieChartData.setHasLabelsOnlyForSelected(false);
            //标签布局在中间
            pieChartData.setHasLabelsOutside(false);
            //不设置空心圆
            pieChartData.setHasCenterCircle(false);
            //隐藏标签背景
            pieChartData.setValueLabelBackgroundEnabled(false);

            // The flag alone picks the chart: true draws into piechart for meals, false into
            // piechart2 for nutrients.
            if(isMealAnalysis) {
                mViewBinding.piechart.setPieChartData(pieChartData);
            } else {
                mViewBinding.piechart2.setPieChartData(pieChartData);
            }
        }
    }
}
