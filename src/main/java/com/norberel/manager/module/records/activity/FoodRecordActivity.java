/*
 * Shows one day's diet record for a patient: a ring and counters comparing eaten calories with the
 * recommendation, six meal lists (breakfast, lunch and dinner, each with a snack list), and a date
 * picker whose calendar days carry calorie levels. The presenter holds the current date, the six
 * data lists and their adapters; showTopView clears and refills those lists and then tells each
 * adapter to redraw. The date changes through the previous and next buttons, the calendar dialog
 * callbacks and the today button, and each of these asks the presenter for that day's record.
 * Adding food opens another screen with a meal type code from 1 to 6, unless the presenter says
 * the patient's base information must be supplied first. A SportUpdateEvent posted on the event
 * bus reloads the data; the screen registers in initData and unregisters in onDestroy.
 */
package com.norberel.manager.module.records.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.interfaces.OnClickCallBackListener;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.event.SportUpdateEvent;
import com.norberel.manager.common.util.DialogUtil;
import com.norberel.manager.databinding.ActivityFoodRecordBinding;
import com.norberel.manager.module.customer.activity.SupplyBaseInfoActivity;
import com.norberel.manager.module.records.adapter.diet.FoodCommendListAdapter;
import com.norberel.manager.module.records.api.bean.diet.FoodRecommend;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordCalendar;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordMealBean;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordReBean;
import com.norberel.manager.module.records.api.response.FoodRecordResponse;
import com.norberel.manager.module.records.presenter.diet.FoodRecordPresenter;
import com.norberel.manager.module.records.view.diet.IFoodRecordView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FoodRecordActivity extends BaseSecondaryMvpActivity<FoodRecordPresenter> implements IFoodRecordView, DialogUtil.TimeDialogListener, OnClickCallBackListener {

    /**
     * Null until getRootLayout runs; every other method reaches its views through this binding.
     */
    ActivityFoodRecordBinding mViewBinding;

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityFoodRecordBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void setListener() {
        mViewBinding.btnLeft.setOnClickListener(view -> finish());
        mViewBinding.dietAnalysisRl.setOnClickListener(view -> {

            // The analysis screen opens only when checkAnalysis returns false, and it gets the
            // presenter's current date.
            if (!mPresenter.checkAnalysis()) {
                FoodAnalysisActivity.start(this, mPresenter.getPatientBean(), mPresenter.getDate());
            }

        });
        mViewBinding.tvTime.setOnClickListener(view -> {
            DialogUtil.showSetTimeDialogNew(this, this, mPresenter.getCalendars());
        });
        mViewBinding.llBefore.setOnClickListener(view -> {
            // The label is read from getDate right after the call, so it shows whatever date the
            // presenter holds once getPreDayData returns.
            mPresenter.getPreDayData();
            mViewBinding.tvTime.setText(mPresenter.getDate());
        });
        mViewBinding.llAfter.setOnClickListener(view -> {
            mPresenter.getNextDayData();
            mViewBinding.tvTime.setText(mPresenter.getDate());
        });
        // Meal type codes passed to AddDietListActivity match the switch in showTopView: 1 is
        // breakfast, 3 lunch and 5 dinner, while the snack codes 2, 4 and 6 are chosen in
        // onClickCallBack.
        mViewBinding.tvAddBreakfast.setOnClickListener(view -> {

            if (mPresenter.isNeedSupplyInfo()) {
                SupplyBaseInfoActivity.start(this, mPresenter.getPatientBean().getPatientId());
            } else {
                AddDietListActivity.start(this, mPresenter.getPatientBean(), mPresenter.getDate(),
                        1, mPresenter.getCalorieRecommend());
            }

        });
        mViewBinding.tvAddLunch.setOnClickListener(view -> {

            if (mPresenter.isNeedSupplyInfo()) {
                SupplyBaseInfoActivity.start(this, mPresenter.getPatientBean().getPatientId());
            } else {
                AddDietListActivity.start(this, mPresenter.getPatientBean(), mPresenter.getDate(), 3, mPresenter.getCalorieRecommend());
            }

        });
        mViewBinding.tvAddDinner.setOnClickListener(view -> {

            if (mPresenter.isNeedSupplyInfo()) {
                SupplyBaseInfoActivity.start(this, mPresenter.getPatientBean().getPatientId());
            } else {
                AddDietListActivity.start(this, mPresenter.getPatientBean(), mPresenter.getDate(), 5, mPresenter.getCalorieRecommend());

            }

        });


        /*加餐*/
        mViewBinding.tvAddMeal.setOnClickListener(view -> {
            if (mPresenter.isNeedSupplyInfo()) {
                SupplyBaseInfoActivity.start(this, mPresenter.getPatientBean().getPatientId());
            } else {
                // The dialog reports the chosen snack back to onClickCallBack on this activity,
                // which turns it into a meal type code.
                DialogUtil.showAddMealNewDialog(this, this);
            }
        });

    }

    /**
     * Runs for every SportUpdateEvent posted while registered and reloads the whole day.
     */
    @Subscribe
    public void onMessageEvent(SportUpdateEvent event) {
        mPresenter.loadData();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadData();
        // Registration comes after the first load, so events posted before this line are not
        // received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void showDate(String date) {
        mViewBinding.tvTime.setText(date);
    }

    @Override
    public void showTopView(FoodRecordResponse foodRecordResponse) {
        mViewBinding.eatkcalTv.setText(foodRecordResponse.getCalorie());
        mViewBinding.recommendKcalTv.setText(foodRecordResponse.getCalorieRecommend());
        // Angle is eaten / recommended * 360. For example, 900 of 1800 gives 180 degrees. Values
        // that do not parse count as zero, and a recommendation of zero or less draws no arc.
        float recommendCalorie = parseCalorie(foodRecordResponse.getCalorieRecommend());
        Float angle = recommendCalorie > 0 ? parseCalorie(foodRecordResponse.getCalorie()) / recommendCalorie * 360.0F : 0F;

        Float roundAngle;

        // The ring is capped at a full circle: eating 2700 of 1800 gives 540 degrees, drawn as
        // 360.
        if (angle > 360) {
            roundAngle = 360F;
        } else {
            roundAngle = angle;
        }

        mViewBinding.roundView.setAngle(roundAngle);

        /*剩余的热量*/
        int remainKcal = StringUtil.StrTrimInt(foodRecordResponse.getCalorieRecommend()) - StringUtil.StrTrimInt(foodRecordResponse.getCalorie());

        // The remainder uses whole numbers from StrTrimInt rather than the float parse above. With
        // 1800 recommended and 2000 eaten it is -200, so the over-eaten label shows with 200 as
        // its value.
        if (remainKcal < 0) {
            mViewBinding.foodTvRemainTips.setText("多吃了/千卡");
        } else {
            mViewBinding.foodTvRemainTips.setText("还可以吃/千卡");
        }
        mViewBinding.tvRemainKcal.setText(String.valueOf(Math.abs(remainKcal)));


        /*清空数据*/
        mPresenter.getBreakfastData().clear();
        // The lists are emptied before refilling so the previous day's entries do not remain; item
        // clicks look up entries in these lists by row position.
        mPresenter.getLunchData().clear();
        mPresenter.getDinnerData().clear();
        mPresenter.getBreakfastAddData().clear();
        mPresenter.getLunchAddData().clear();
        mPresenter.getDinnerAddData().clear();

        // With no meals in the response the empty text is shown and the six lists stay cleared.
        if (foodRecordResponse.getRecordFoodMealList() != null && !foodRecordResponse.getRecordFoodMealList().isEmpty()) {

            // Suggestion text starts empty, so a meal absent from the response shows no range. If
            // a meal type appears more than once, its calories add up and the last entry's range
            // is kept.
            String breakfastSuggestKcal = "";
            String lunchSuggestKcal = "";
            String dinnerSuggestKcal = "";
            int breakfastEatKacl = 0;
            int breakfastAddKcal = 0;
            int lunchEatKacl = 0;
            int lunchAddKcal = 0;
            int dinnerEatKacl = 0;
            int dinnerAddKcal = 0;

            for (int i = 0; i < foodRecordResponse.getRecordFoodMealList().size(); i++) {

                FoodRecordMealBean foodRecordMealBean = foodRecordResponse.getRecordFoodMealList().get(i);

                // A null meal, or one without a food list, is skipped whole, so its calories are
                // not counted either.
                if (foodRecordMealBean == null || foodRecordMealBean.getRecordFoodRelList() == null) {
                    continue;
                }

                // Codes outside 1 to 6 match no case and are ignored.
                switch (StringUtil.StrTrimInt(foodRecordMealBean.getMealType())) {
                    case 1:  //早餐
                        mPresenter.getBreakfastData().addAll(foodRecordMealBean.getRecordFoodRelList());
                        breakfastSuggestKcal = "建议：" + foodRecordMealBean.getCalorieLow() + "~" + foodRecordMealBean.getCalorieHigh() + "千卡";
                        breakfastEatKacl += StringUtil.StrTrimInt(foodRecordMealBean.getCalorie());
                        break;
                    case 2:  //加餐早餐
                        mPresenter.getBreakfastAddData().addAll(foodRecordMealBean.getRecordFoodRelList());
                        breakfastAddKcal += StringUtil.StrTrimInt(foodRecordMealBean.getCalorie());
                        break;
                    case 3:  //午餐
                        mPresenter.getLunchData().addAll(foodRecordMealBean.getRecordFoodRelList());
                        lunchSuggestKcal = "建议：" + foodRecordMealBean.getCalorieLow() + "~" + foodRecordMealBean.getCalorieHigh() + "千卡";
                        lunchEatKacl += StringUtil.StrTrimInt(foodRecordMealBean.getCalorie());
                        break;
                    case 4:  //加餐午餐
                        mPresenter.getLunchAddData().addAll(foodRecordMealBean.getRecordFoodRelList());
                        lunchAddKcal += StringUtil.StrTrimInt(foodRecordMealBean.getCalorie());
                        break;
                    case 5:  //晚餐
                        mPresenter.getDinnerData().addAll(foodRecordMealBean.getRecordFoodRelList());
                        dinnerSuggestKcal = "建议：" + foodRecordMealBean.getCalorieLow() + "~" + foodRecordMealBean.getCalorieHigh() + "千卡";
                        dinnerEatKacl += StringUtil.StrTrimInt(foodRecordMealBean.getCalorie());
                        break;
                    case 6:  //加餐晚餐
                        mPresenter.getDinnerAddData().addAll(foodRecordMealBean.getRecordFoodRelList());
                        dinnerAddKcal += StringUtil.StrTrimInt(foodRecordMealBean.getCalorie());
                        break;
                }

            }

            /*显示热量*/
            //已经吃的热量
            mViewBinding.tvBreakfastEatKcal.setText(breakfastEatKacl + "千卡");
            mViewBinding.tvLunchEatKcal.setText(lunchEatKacl + "千卡");
            mViewBinding.tvDinnerEatKcal.setText(dinnerEatKacl + "千卡");
            mViewBinding.dinnerAddTv.setText(dinnerAddKcal + "千卡");
            mViewBinding.lunchAddTv.setText(lunchAddKcal + "千卡");
            mViewBinding.breakfastAddTv.setText(breakfastAddKcal + "千卡");

            //建议范围
            mViewBinding.tvBreakfastSuggestKcal.setText(breakfastSuggestKcal);
            mViewBinding.tvLunchSuggestKcal.setText(lunchSuggestKcal);
            mViewBinding.tvDinnerSuggestKcal.setText(dinnerSuggestKcal);
            // Adapters are notified only after all six lists are filled.
            mPresenter.getBreakfastAdapter().notifyDataSetChanged();
            mPresenter.getBreakfastAddAdapter().notifyDataSetChanged();
            mPresenter.getLunchAdapter().notifyDataSetChanged();
            mPresenter.getLunchAddAdapter().notifyDataSetChanged();
            mPresenter.getDinnerAdapter().notifyDataSetChanged();
            mPresenter.getDinnerAddAdapter().notifyDataSetChanged();

            mViewBinding.tvEmpty.setVisibility(View.GONE);
            mViewBinding.emptyLl.setVisibility(View.GONE);

        } else {
            mViewBinding.tvEmpty.setVisibility(View.VISIBLE);
            mViewBinding.emptyLl.setVisibility(View.VISIBLE);
            mViewBinding.tvEmpty.setText(getString(R.string.food_new_record_empty));
        }


        // only breakfast, breakfast snack and lunch decide whether the last view is shown
        boolean showLastView = false;

        // Each section is shown only when its list has entries.
        if (!mPresenter.getBreakfastData().isEmpty()) {
            showLastView = true;
            mViewBinding.breakfastLl.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.breakfastLl.setVisibility(View.GONE);
        }


        if (!mPresenter.getBreakfastAddData().isEmpty()) {
            showLastView = true;
            mViewBinding.breakfastAddLl.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.breakfastAddLl.setVisibility(View.GONE);
        }

        if (!mPresenter.getLunchData().isEmpty()) {
            showLastView = true;
            mViewBinding.lunchLl.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.lunchLl.setVisibility(View.GONE);
        }
        if (!mPresenter.getLunchAddData().isEmpty()) {
            mViewBinding.lunchAddLl.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.lunchAddLl.setVisibility(View.GONE);
        }
        if (!mPresenter.getDinnerData().isEmpty()) {
            mViewBinding.dinnerLl.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.dinnerLl.setVisibility(View.GONE);
        }
        if (!mPresenter.getDinnerAddData().isEmpty()) {
            mViewBinding.dinnerAddLl.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.dinnerAddLl.setVisibility(View.GONE);
        }
        if (showLastView) {
            mViewBinding.lastView.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.lastView.setVisibility(View.GONE);
        }

    }

    /**
     * 请求失败时界面的显示
     */
    @Override
    public void showFailureView() {
        // Hides every meal section and the last view, but leaves the presenter's lists and the
        // empty text as they are.
        mViewBinding.breakfastLl.setVisibility(View.GONE);
        mViewBinding.breakfastAddLl.setVisibility(View.GONE);
        mViewBinding.lunchLl.setVisibility(View.GONE);
        mViewBinding.lunchAddLl.setVisibility(View.GONE);
        mViewBinding.dinnerLl.setVisibility(View.GONE);
        mViewBinding.dinnerAddLl.setVisibility(View.GONE);
        mViewBinding.lastView.setVisibility(View.GONE);

    }

    @Override
    public void updateCalenderView(FoodRecommend foodRecommend, List<FoodRecordCalendar> foodRecordCalendarList) {
        // Returns without marking anything when an input is null or the list is empty, so the
        // calendar keeps its earlier marks.
        if (foodRecommend == null || foodRecordCalendarList == null || foodRecordCalendarList.size() == 0) {
            return;
        }

        int calorieMin = StringUtil.StrTrimInt(foodRecommend.getCalorieLow());
        int calorieMax = StringUtil.StrTrimInt(foodRecommend.getCalorieHigh());

        for (FoodRecordCalendar foodRecordCalendar : foodRecordCalendarList) {
            int calorie = StringUtil.StrTrimInt(foodRecordCalendar.getCalorie());
            // Level is 3 below the minimum, 2 above the maximum and 1 otherwise. With a range of
            // 1200 to 1800, 1000 gives 3, 1500 gives 1 and 2000 gives 2.
            int level = calorie < calorieMin ? 3 : 1;
            level = calorie > calorieMax ? 2 : level;
            // The record date is split on dashes into year, month and day; a date with fewer than
            // three parts throws here. The key joins the parsed numbers with dots.
            String[] split = foodRecordCalendar.getRecordDate().split("-");
            int year = StringUtil.StrTrimInt(split[0]);
            int month = StringUtil.StrTrimInt(split[1]);
            int day = StringUtil.StrTrimInt(split[2]);
            mPresenter.getCalendars().put(year + "." + month + "." + day, level);
        }

    }

    /**
     * Unlike StrTrimInt, this accepts decimals; a null or unparseable value becomes 0.
     */
    private static float parseCalorie(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0F;
        }
    }

    /**
     * A "type" of "0" deletes the record; any other value, including a missing one, edits it with
     * the bundle's "amount".
     */
    private void recordOp(Bundle bundle, FoodRecordReBean foodRecordReBean) {

        if ("0".equals(bundle.getString("type"))) {
            mPresenter.delFoodRecord(foodRecordReBean.getDataId());

        } else {
            mPresenter.editFoodRecord(foodRecordReBean.getDataId(), bundle.getString("amount"));
        }

    }

    @Override
    public void showBreakFastData(FoodCommendListAdapter adapter) {

        mViewBinding.breakfastList.setAdapter(adapter);
        // A tapped row is looked up by position in the presenter's breakfast list, and the count
        // dialog hands its result to recordOp for delete or edit.
        mViewBinding.breakfastList.setOnItemClickListener((parent, view, position, id) -> {

            FoodRecordReBean foodRecordReBean = mPresenter.breakfastData.get(position);

            DialogUtil.showFoodCountDialogV3(this, getString(R.string.text_basic_cancel),
                    getString(R.string.text_basic_confirm), bundle -> recordOp(bundle, foodRecordReBean), foodRecordReBean, true);

        });

    }

    @Override
    public void showBreakFastAddData(FoodCommendListAdapter adapter) {

        mViewBinding.breakfastAddList.setAdapter(adapter);
        // The same tap handling as breakfast, reading from the breakfast snack list.
        mViewBinding.breakfastAddList.setOnItemClickListener((parent, view, position, id) -> {

            FoodRecordReBean foodRecordReBean = mPresenter.getBreakfastAddData().get(position);

            DialogUtil.showFoodCountDialogV3(this, getString(R.string.text_basic_cancel),
                    getString(R.string.text_basic_confirm), bundle -> recordOp(bundle, foodRecordReBean), foodRecordReBean, true);

        });

    }

    @Override
    public void showLunchData(FoodCommendListAdapter adapter) {
        mViewBinding.lunchList.setAdapter(adapter);
        mViewBinding.lunchList.setOnItemClickListener((parent, view, position, id) -> {

            FoodRecordReBean foodRecordReBean = mPresenter.lunchData.get(position);

            DialogUtil.showFoodCountDialogV3(this, getString(R.string.text_basic_cancel),
                    getString(R.string.text_basic_confirm), bundle -> recordOp(bundle, foodRecordReBean), foodRecordReBean, true);

        });
    }

    @Override
    public void showLunchAddData(FoodCommendListAdapter adapter) {
        mViewBinding.lunchAddList.setAdapter(adapter);
        mViewBinding.lunchAddList.setOnItemClickListener((parent, view, position, id) -> {

            FoodRecordReBean foodRecordReBean = mPresenter.lunchAddData.get(position);

            DialogUtil.showFoodCountDialogV3(this, getString(R.string.text_basic_cancel),
                    getString(R.string.text_basic_confirm), bundle -> recordOp(bundle, foodRecordReBean), foodRecordReBean, true);

        });
    }

    @Override
    public void showDinnerData(FoodCommendListAdapter adapter) {
        mViewBinding.dinnerList.setAdapter(adapter);
        mViewBinding.dinnerList.setOnItemClickListener((parent, view, position, id) -> {

            FoodRecordReBean foodRecordReBean = mPresenter.dinnerData.get(position);

            DialogUtil.showFoodCountDialogV3(this, getString(R.string.text_basic_cancel),
                    getString(R.string.text_basic_confirm), bundle -> recordOp(bundle, foodRecordReBean), foodRecordReBean, true);

        });
    }

    @Override
    public void showDinnerAddData(FoodCommendListAdapter adapter) {

        mViewBinding.dinnerAddList.setAdapter(adapter);
        mViewBinding.dinnerAddList.setOnItemClickListener((parent, view, position, id) -> {

            FoodRecordReBean foodRecordReBean = mPresenter.dinnerAddData.get(position);

            DialogUtil.showFoodCountDialogV3(this, getString(R.string.text_basic_cancel),
                    getString(R.string.text_basic_confirm), bundle -> recordOp(bundle, foodRecordReBean), foodRecordReBean, true);

        });

    }

    @Override
    public void showUnFillPersonInfoView(String message) {
        mViewBinding.tvEmpty.setText(message);
    }


    @Override
    public void onSelectItem(int year, int month, int day) {
        // The day string is passed to getFoodRecord directly, so the fetch does not depend on
        // setDate having run first.
        mViewBinding.tvTime.setText(mPresenter.getDay(year, month, day));
        mPresenter.getFoodRecord(mPresenter.getDay(year, month, day));
        mPresenter.setDate(mPresenter.getDay(year, month, day));
    }

    @Override
    public void onTodayClick() {
        // Same steps as onSelectItem, using the presenter's current day.
        mViewBinding.tvTime.setText(mPresenter.getCurrentDay());
        mPresenter.getFoodRecord(mPresenter.getCurrentDay());
        mPresenter.setDate(mPresenter.getCurrentDay());
    }

    @Override
    public void pageTouch(int year, int month) {
        // Turning a calendar page asks for that month's markers, from its first day.
        mPresenter.getFoodCalender(mPresenter.getDay(year, month, 1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, ending the bus subscription opened in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClickCallBack(Bundle bundle) {
        // The dialog's choices 1, 2 and 3 map to the snack codes 2, 4 and 6, after breakfast,
        // lunch and dinner; any other value does nothing.
        int flag = bundle.getInt("type");
        switch (flag) {
            case 1:
                AddDietListActivity.start(this, mPresenter.getPatientBean(), mPresenter.getDate(), 2, mPresenter.getCalorieRecommend());
                break;
            case 2:
                AddDietListActivity.start(this, mPresenter.getPatientBean(), mPresenter.getDate(), 4, mPresenter.getCalorieRecommend());
                break;
            case 3:
                AddDietListActivity.start(this, mPresenter.getPatientBean(), mPresenter.getDate(), 6, mPresenter.getCalorieRecommend());
                break;
        }
    }

    /**
     * The patient goes under "params" and the date under "falg", with the key spelled as shown.
     */
    public static void start(Context context, PatientBean patientBean, String date) {
        Intent intent = new Intent(context, FoodRecordActivity.class);
        intent.putExtra("params", patientBean);
        intent.putExtra("falg", date);
        context.startActivity(intent);
    }


}
