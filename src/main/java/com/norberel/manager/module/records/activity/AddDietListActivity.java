/*
 * Lets the user build a meal from foods. A food-type menu on the left drives a paged food list on
 * the right, and the picked foods collect in a selection panel that the presenter submits. Both
 * lists belong to the presenter. The activity changes them through getFoodRecordBeanList and
 * getAddFoodsList, and the adapters are built from those same getters, so each change is followed
 * by operateSelectedFoods or an adapter notify. Foods reach the selection in two ways: through the
 * count dialog on a list item, or through the photo flow, where the camera result opens
 * AddPhotoFoodActivity, which posts a FoodRecordBean back over EventBus. The page number lives in
 * the presenter and is advanced here in loadChildMenu.
 */
package com.norberel.manager.module.records.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.commonlib.view.PullToRefreshView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberel.manager.R;
import com.norberel.manager.common.util.DialogUtil;
import com.norberel.manager.databinding.ActivityAddDietListBinding;
import com.norberel.manager.module.records.adapter.diet.FoodAddAdapter;
import com.norberel.manager.module.records.adapter.diet.FoodMenuAdapter;
import com.norberel.manager.module.records.adapter.diet.FoodMenuChildAdapter;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordBean;
import com.norberel.manager.module.records.api.bean.diet.FoodTypeBean;
import com.norberel.manager.module.records.presenter.diet.AddDietListPresenter;
import com.norberel.manager.module.records.view.diet.IAddDietListView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 添加饮食记录，选择食物
 */
public class AddDietListActivity extends BaseSecondaryMvpActivity<AddDietListPresenter> implements IAddDietListView,
        PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnScrollBottomListener {
    /**
     * Created lazily on the first loadMenu call and reused after that; the other two adapters are
     * made in initData.
     */
    private FoodMenuAdapter foodMenuAdapter;
    private FoodMenuChildAdapter foodMenuChildAdapter;
    private FoodAddAdapter foodAddAdapter;
    /**
     * Extras go under the keys params, date, mealType and calorieRecommend, so the receiving side
     * must read the same names; PatientBean has to be Parcelable or Serializable for putExtra to
     * accept it.
     */
    public static void start(Context context, PatientBean bean, String date, int mealType, String calorieRecommend) {
        Intent intent = new Intent(context, AddDietListActivity.class);
        intent.putExtra("params", bean);
        intent.putExtra("date", date);
        intent.putExtra("mealType", mealType);
        intent.putExtra("calorieRecommend", calorieRecommend);
        context.startActivity(intent);
    }

    /**
     * Assigned in getRootLayout; every view reference in this class goes through it, so it is null
     * until the layout has been inflated.
     */
    ActivityAddDietListBinding mViewBinding;

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void setListener() {
        // Header pull, footer pull and reaching the bottom all route into the presenter's paging,
        // and the footer pull and the bottom both call footerRefresh.
        mViewBinding.refreshView.setOnHeaderRefreshListener(this);
        mViewBinding.refreshView.setOnFooterRefreshListener(this);
        mViewBinding.refreshView.setOnScrollBottomListener(this);
        // Tapping the selection bar toggles the detail panel between shown and gone.
        mViewBinding.foodsSelectedRl.setOnClickListener(v -> {
            if (mViewBinding.detailFoodsRl.getVisibility() == View.GONE) {
                mViewBinding.detailFoodsRl.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.detailFoodsRl.setVisibility(View.GONE);
            }
        });
        mViewBinding.submitFoodLl.setOnClickListener(v -> mPresenter.requestAddFoodList());
        // Both clear controls empty the presenter's selection list in place, then call
        // operateSelectedFoods so the count and totals are recomputed from the now empty list.
        mViewBinding.clearIv.setOnClickListener(v -> {
            mPresenter.getAddFoodsList().clear();
            mPresenter.operateSelectedFoods();
        });
        mViewBinding.clearTv.setOnClickListener(v -> {
            mPresenter.getAddFoodsList().clear();
            mPresenter.operateSelectedFoods();
        });

        // Tapping the open detail panel itself hides it again.
        mViewBinding.detailFoodsRl.setOnClickListener(v -> mViewBinding.detailFoodsRl.setVisibility(View.GONE));

        mViewBinding.searchLl.setOnClickListener(v -> SearchAddFoodActivity.start(AddDietListActivity.this));

        mViewBinding.takePhotoRl.setOnClickListener(v -> mPresenter.showCamera());

        mViewBinding.timeTv.setOnClickListener(v -> mPresenter.showDateTimePickerHms());

        mViewBinding.titleCenterTxt.setOnClickListener(v -> mPresenter.showDateTimePickerHms());

        // Uses foodMenuChildAdapter and foodAddAdapter, which initData creates, so this wiring
        // depends on initData having run first. Tapping a food opens the quantity dialog, and only
        // a FoodRecordBean returned under the key foodRecordBean is accepted.
        foodMenuChildAdapter.setListener(new FoodMenuChildAdapter.onAddFoodsListener() {
            @Override
            public void getFoodRecordBean(FoodRecordBean foodRecordBean) {
                DialogUtil.showFoodCountDialogV2(AddDietListActivity.this,
                        getString(R.string.text_basic_cancel),
                        getString(R.string.text_basic_confirm), bundle -> {
                            if (bundle.getSerializable("foodRecordBean") != null &&
                                    bundle.getSerializable("foodRecordBean") instanceof FoodRecordBean) {
                                FoodRecordBean selectedBean = (FoodRecordBean) bundle.getSerializable
                                        ("foodRecordBean");
                                // A food that checkRepeatFood reports as already selected is not
                                // appended a second time, and operateSelectedFoods runs in both
                                // cases.
                                if (!mPresenter.checkRepeatFood(selectedBean)) {
                                    mPresenter.getAddFoodsList().add(selectedBean);
                                }
                                mPresenter.operateSelectedFoods();
                            }
                        }, foodRecordBean, false);
            }
        });

        // Deleting from the selection panel removes the bean by equals() from the presenter's
        // list, then recomputes the totals.
        foodAddAdapter.setListener(new FoodAddAdapter.onDeleteFoodListener() {
            @Override
            public void getFoodRecordBean(FoodRecordBean foodRecordBean) {
                mPresenter.getAddFoodsList().remove(foodRecordBean);
                mPresenter.operateSelectedFoods();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy; while registered, FoodRecordBean events
        // such as those posted by AddPhotoFoodActivity arrive in onMessageEvent.
        EventBus.getDefault().register(this);

        mPresenter.loadData();

        // Both adapters are given the presenter's lists, so the selection handlers update the
        // screen by changing those lists and then notifying.
        foodMenuChildAdapter = new FoodMenuChildAdapter(this,
                mPresenter.getFoodRecordBeanList());
        mViewBinding.homeLv.setAdapter(foodMenuChildAdapter);

        foodAddAdapter = new FoodAddAdapter(this, mPresenter.getAddFoodsList());
        mViewBinding.foodsLv.setAdapter(foodAddAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showTitle(String value) {
        mViewBinding.titleCenterTxt.setText(value);
    }

    @Override
    public void showTime(String value) {
        mViewBinding.timeTv.setText(value);
    }

    @Override
    public void showDateTimePickerResult(String result) {
    }

    @Override
    public void loadMenu(final List<FoodTypeBean> foodTypeBeanList) {
        // The adapter stays bound to the list from the first call, and later calls only notify it
        // about that first list.
        if (foodMenuAdapter == null) {
            foodMenuAdapter = new FoodMenuAdapter(AddDietListActivity.this, foodTypeBeanList);
            mViewBinding.menuLv.setAdapter(foodMenuAdapter);
        } else {
            foodMenuAdapter.notifyDataSetChanged();
        }
        // The listener is set again on every call, so clicks read names and category keys from the
        // most recently passed list. Choosing a type highlights it, shows its value as the heading
        // and asks the presenter for that category's foods.
        mViewBinding.menuLv.setOnItemClickListener((parent, view, position, id) -> {
            foodMenuAdapter.setSelectItem(position);
            foodMenuAdapter.notifyDataSetInvalidated();
            mViewBinding.titleTv.setText(foodTypeBeanList.get(position).getValue());
            mPresenter.getFoodByCid(foodTypeBeanList.get(position).getKey());
        });
    }

    @Override
    public void loadChildMenu(List<FoodRecordBean> foodRecordBeanList, String hasNoDataTip) {
        mViewBinding.refreshView.setVisibility(View.VISIBLE);

        // Page 1 is treated as a fresh load, so the old items are dropped before this page is
        // appended.
        if (mPresenter.getPage() == 1) {
            mPresenter.getFoodRecordBeanList().clear();
        }
        // Ends whichever pull indicator is active, header or footer, before the content changes.
        if (mViewBinding.refreshView.isHead()) {
            mViewBinding.refreshView.onHeaderRefreshComplete();
        }
        if (mViewBinding.refreshView.isFoot()) {
            mViewBinding.refreshView.onFooterRefreshComplete();
        }
        // Any empty response hides the list view, whatever page it was for.
        if (foodRecordBeanList.size() == 0) {
            mViewBinding.refreshView.setVisibility(View.GONE);
        }

        mPresenter.getFoodRecordBeanList().addAll(foodRecordBeanList);
        // Only a non-empty page advances the counter. For example, page 1 returning 20 items
        // leaves 20 in the list and makes the next footer load ask for page 2. An empty page turns
        // auto loading off and shows hasNoDataTip as the end marker.
        if (!foodRecordBeanList.isEmpty()) {
            mPresenter.setPage(mPresenter.getPage() + 1);
            mViewBinding.refreshView.setCanRefresh(true);
        } else {
            mViewBinding.refreshView.setCanAutoRefresh(false);
            mViewBinding.refreshView.setDoneRefresh(hasNoDataTip);
            if (mPresenter.getPage() > 1) {
                mPresenter.getFoodRecordBeanList().addAll(foodRecordBeanList);
            }
            foodMenuChildAdapter.notifyDataSetChanged();
        }

        // When the whole list is empty, auto refresh and head mode are switched back on,
        // overriding the false set above. An empty page 1 therefore ends with auto refresh on,
        // while an empty page 3 after 40 items ends with it off.
        foodMenuChildAdapter.setData(mPresenter.getFoodRecordBeanList());
        if (mPresenter.getFoodRecordBeanList() == null || mPresenter.getFoodRecordBeanList().isEmpty()) {
            mViewBinding.refreshView.setCanAutoRefresh(true);
            mViewBinding.refreshView.setHead(true);
        } else {
            mViewBinding.refreshView.setCanAutoRefresh(false);
            mViewBinding.refreshView.setHead(false);
        }
    }

    @Override
    public void updateSelectedFoods(int foodCount, int calorie) {

        foodAddAdapter.notifyDataSetChanged();
        mViewBinding.foodsTv.setText(foodCount + "");
        // For example, 3 foods and 450 calories display as "3" and "450千卡".
        mViewBinding.totalCalorieTv.setText(calorie + "千卡");
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        mPresenter.footerRefresh();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // A header pull first re-enables the auto loading that an earlier empty page switched off,
        // then restarts paging through the presenter.
        if (!mViewBinding.refreshView.isCanAutoRefresh()) {
            mViewBinding.refreshView.setCanAutoRefresh(true);
        }
        mPresenter.headerRefresh();
    }

    @Override
    public void onScrollBottomRefresh(int id) {
        mPresenter.footerRefresh();
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivityAddDietListBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1024 with RESULT_OK is handled here. Only the first selected item's
        // file path (getPath may be a content URI) is passed on, with the patient id.
        if (requestCode == AddDietListPresenter.REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            if (result != null && result.size() > 0) {
                // Passes getRealPath of the first picked item; AddPhotoFoodActivity later posts
                // the finished FoodRecordBean back to onMessageEvent.
                AddPhotoFoodActivity.start(AddDietListActivity.this, result.get(0).getRealPath(), mPresenter.getBean()
                        .getPatientId());
            }
        }
    }

    @Subscribe
    public void onMessageEvent(FoodRecordBean addedPhotoFoodBean) {
        // Photo foods are appended without the checkRepeatFood check used for list picks. The
        // count text is updated at once from the list size, and then operateSelectedFoods
        // recomputes the totals.
        mPresenter.getAddFoodsList().add(addedPhotoFoodBean);
        mViewBinding.foodsTv.setText(mPresenter.getAddFoodsList().size() + "");
        foodAddAdapter.notifyDataSetChanged();
        mPresenter.operateSelectedFoods();
    }
}
