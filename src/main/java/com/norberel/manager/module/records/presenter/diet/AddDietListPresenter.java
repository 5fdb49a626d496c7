/*
 * Runs the screen for adding foods to one meal of a patient. parseIntent reads the patient, meal
 * type, date and recommended calories, then sets the title and the current time. loadData requests
 * the food categories and the current page of foods in category cid. The view's picks are merged
 * into addFoodsList by checkRepeatFood and totalled by operateSelectedFoods, then
 * requestAddFoodList sends them all in one add request. onSuccessCallBack dispatches responses by
 * action tag: categories and foods fill the two menus, and a successful add posts a
 * SportUpdateEvent and closes the screen.
 */
package com.norberel.manager.module.records.presenter.diet;

import android.os.Bundle;
import android.text.TextUtils;

import com.fenrobex.appcontainer.presenter.AbstractBaseDateTimePickerPresenter;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.fenrobex.commonlib.view.pictureselector.LubanCompressor;
import com.fenrobex.commonlib.view.pictureselector.PictureSelectorGlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.common.bean.event.SportUpdateEvent;
import com.norberel.manager.common.constant.Action;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.module.records.api.RecordsApi;
import com.norberel.manager.module.records.api.bean.diet.AddRecord;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordBean;
import com.norberel.manager.module.records.api.request.diet.FoodAddRequest;
import com.norberel.manager.module.records.api.request.diet.FoodRequest;
import com.norberel.manager.module.records.api.request.diet.FoodTypeRequest;
import com.norberel.manager.module.records.api.response.FoodTypeResponse;
import com.norberel.manager.module.records.view.diet.IAddDietListView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import lombok.Getter;
import lombok.Setter;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加饮食清单
 */

public class AddDietListPresenter extends AbstractBaseDateTimePickerPresenter<IAddDietListView> {

    /**
     * Passed to forResult in showCamera, so the host matches the gallery result by this code.
     */
    public static final int REQUEST_CODE = 1024;//图库
    public static final int COMPRESS_REQUEST_CODE = 2048;//压缩图片

    @Getter
    @Setter
    private PatientBean bean;//用户信息
    /**
     * Values 1 to 6 each pick a title in parseIntent. The default is 1 when the extra is missing,
     * and the value is also sent as the add request's meal type.
     */
    private int mealType;//餐段
    private String date;//选择日期

    /**
     * Starts at 1 and is changed only by getFoodByCid, which also resets the page.
     */
    private int cid = 1;//食物种类 类型
    @Getter
    @Setter
    private int page = 1;//子类型菜单列表翻页 页码
    private static final int UPLOADTIMEDELAY = 150;//每次上传间隔
    /**
     * Parsed with Integer.parseInt in requestAddFoodList, so it must hold integer text once foods
     * are selected. Otherwise the parse throws.
     */
    private String calorieRecommend;//推荐每日热量
    @Getter
    @Setter
    private List<FoodRecordBean> foodRecordBeanList = new ArrayList<>();//child菜单列表 已选列表
    @Getter
    @Setter
    private List<FoodRecordBean> addFoodsList = new ArrayList<>();//已添加的食物列表

    /**
     * Holds "HH:mm" text. It is set from the clock in parseIntent and replaced by onTimeSelected.
     */
    private String time;//选择的时间
    private int currentHour;//当前 时
    private int currentMinute;//当前分


    @Override
    public void loadData() {
        super.loadData();
        //拉取父类的数据
        requestFoodType();
        //拉取子类的数据
        requestFood(cid, "");
    }

    /**
     * 拉取饮食菜单数据
     */
    private void requestFoodType() {
        // The action id given here becomes the callback tag that onSuccessCallBack and
        // onFailureCallBack compare against.
        FoodTypeRequest request = new FoodTypeRequest(Action.GET_DICTIONARY, 3);
        RequestApiUtil.getRestApiV4(RecordsApi.class).getFoodType(request).enqueue(getCallBack(request.getActId()));
    }

    /**
     * 获取子类饮食列表
     */
    private void requestFood(int cid, String keyword) {
        FoodRequest request = new FoodRequest(cid, keyword, Action.GET_FOOD_LIST);
        // Sends the current page field as it stands. Callers decide whether it is reset first.
        request.setPage(page);
        RequestApiUtil.getRestApiV5(RecordsApi.class).getFoodList(request).enqueue(getCallBack(request.getActId()));
    }

    /**
     * 接收到intent
     *
     * @param b
     */
    @Override
    public void parseIntent(Bundle b) {
        if (isBundleEmpty(b)) {
            return;
        }
        bean = (PatientBean) b.getSerializable("params");
        mealType = b.getInt("mealType", 1);
        date = b.getString("date");
        calorieRecommend = b.getString("calorieRecommend");
        String title = "";
        // A meal type outside 1 to 6 leaves the title empty.
        switch (mealType) {
            case 1:
                title = date + " 添加早餐";
                break;
            case 2:
                title = date + " 添加早加餐";
                break;
            case 3:
                title = date + " 添加午餐";
                break;
            case 4:
                title = date + " 添加午加餐";
                break;
            case 5:
                title = date + " 添加晚餐";
                break;
            case 6:
                title = date + " 添加晚加餐";
                break;
        }
        getView().showTitle(title);
        //设置初始化时间
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTime(new Date());
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMinute = calendar.get(Calendar.MINUTE);
        // Builds the initial time text from the current hour and minute, in the same "HH:mm" form
        // the picker returns.
        time = StringUtil.formatnum(currentHour, "00") + ":" + StringUtil.formatnum(currentMinute, "00");
        getView().showTime(time);
    }

    /**
     * handle callback
     *
     * @param t
     * @param taskTag
     * @param <T>
     */
    @Override
    public <T> void onSuccessCallBack(T t, String taskTag) {
        if (taskTag.equals(String.valueOf(Action.GET_DICTIONARY))) {
            FoodTypeResponse response = (FoodTypeResponse) t;
            getView().loadMenu(response.getRecordList());
        } else if (taskTag.equals(String.valueOf(Action.GET_FOOD_LIST))) {
            BaseResponseV5<List<FoodRecordBean>> response = (BaseResponseV5<List<FoodRecordBean>>) t;
            // The view receives the message along with the data, so it can show server text when
            // the list is empty.
            getView().loadChildMenu(response.getData(), response.getMsg());
        } else if (taskTag.equals(String.valueOf(Action.ADD_FOOD_RECORED))) {
            ToastUtil.showToast("添加成功");
            // Lets subscribers elsewhere know that the patient's records changed.
            EventBus.getDefault().post(new SportUpdateEvent());
            getView().dismissLoading();
            getView().finish();
        }
    }

    @Override
    public void onFailureCallBack(int resultCode, String message, String taskTag) {
        // Failures of the food category and add food requests show a toast.
        if (taskTag.equals(String.valueOf(Action.GET_DICTIONARY))) {
            ToastUtil.showToast("获取饮食大类失败");
        } else if (taskTag.equals(String.valueOf(Action.ADD_FOOD_RECORED))) {
            // Clears the loading state opened in requestAddFoodList before the toast.
            getView().dismissLoading();
            ToastUtil.showToast("添加失败");
        }
    }

    /**
     * 显示图库
     */
    public void showCamera() {
        // Opens the image gallery with a camera entry and the Luban compressor, allowing at most
        // MAXIMGCOUNT picks. The result comes back to the host under REQUEST_CODE.
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
                .setSelectionMode(2)
                .isMaxSelectEnabledMask(true)
                .setCompressEngine(new LubanCompressor())
                .setImageSpanCount(4)
                .isDisplayCamera(true)
                .setMaxSelectNum(MAXIMGCOUNT)
                .forResult(REQUEST_CODE);
    }

    private static final int MAXIMGCOUNT = 1;//doCompress 上传最大数量

    /**
     * get time
     */
    @Override
    public void onTimeSelected(String time) {
        // Stores the picked time so the next requestAddFoodList uses it, and shows it on screen.
        this.time = time;
        getView().showTime(time);
    }


    @Override
    public void showDateTimePickerHms() {
        mDateTimePickerHelper.setCurrentSecond(-1);
        super.showDateTimePickerHms();
    }

    @Override
    protected String getDateTimePattern() {
        // The picked time only: requestAddFoodList puts the record's date before it.
        return "HH:mm";
    }

    @Override
    protected boolean isHourMinuteJudged() {
        return false;
    }


    /**
     * 加载更多
     */
    public void footerRefresh() {
        // Requests the current page value without changing it, so the page must be advanced
        // through setPage before load-more fetches new rows.
        requestFood(cid, "");
    }

    /**
     * 下拉刷新
     */
    public void headerRefresh() {
        // Pull-to-refresh always restarts the current category at page 1.
        page = 1;
        requestFood(cid, "");
    }

    /**
     * 请求 子类菜单
     */
    public void getFoodByCid(int cid) {
        // Switching category resets the page, so the new category starts from its first page
        // rather than the previous category's page.
        this.cid = cid;
        page = 1;
        requestFood(cid, "");
    }

    /**
     * 检测重复添加食物
     */
    public boolean checkRepeatFood(FoodRecordBean foodRecordBean) {
        // A food whose id matches an existing entry replaces that entry in place, keeping its
        // position, and the method returns true. On false nothing is added here, so the caller
        // must append the food itself.
        boolean isRepeatAdd = false;
        //遍历已添加的食物集合
        for (int i = 0; i < addFoodsList.size(); i++) {
            FoodRecordBean addFood = addFoodsList.get(i);
            //如果新添加的食物id与已添加的id相同，则移除原有的，添加现在的；如果id不相同，则为新添加的食物集合，添加
            if (foodRecordBean.getId() == addFood.getId()) {
                addFoodsList.remove(i);
                addFoodsList.add(i, foodRecordBean);
                isRepeatAdd = true;
                break;
            }
        }
        return isRepeatAdd;
    }

    /**
     * 操作选中食物
     */
    public void operateSelectedFoods() {
        //遍历添加过的食物集合，计算出来食物总热量，个数
        int calorieCount = 0;
        // Entries with empty calorie text add nothing, and any other text must parse as an
        // integer. Example: calories "120", "" and "80" give a total of 200 with a count of 3.
        for (FoodRecordBean foodRecordBean : addFoodsList) {
            if (!TextUtils.isEmpty(foodRecordBean.getCalorie())) {
                calorieCount += Integer.parseInt(foodRecordBean.getCalorie());
            }
        }
        //更新已选择食物
        getView().updateSelectedFoods(addFoodsList.size(), calorieCount);
    }

    /**
     * 添加已有的食物
     */
    public void requestAddFoodList() {
        // With nothing selected, the screen just closes and no request is sent.
        if (addFoodsList.size() == 0) {
            getView().finish();
            return;
        }
        getView().showLoading();
        // Joins the date from the intent with the picked time to form one timestamp.
        String eatTime = date + " " + time;//时间格式"yyyy-MM-dd HH:mm"
        FoodAddRequest request = new FoodAddRequest(mealType, eatTime, Integer.parseInt(calorieRecommend));
        request.setPatientId(bean.getPatientId());
        List<AddRecord> addRecords = new ArrayList<>();
        for (FoodRecordBean foodRecordBean : addFoodsList) {
            AddRecord addRecord = new AddRecord();
            //根据新添加的食物类型 是否来自拍照 添加不同的数据
            if (foodRecordBean.isPhoto()) {
                addRecord.setFoodName(foodRecordBean.getName());
                addRecord.setFoodThumb(foodRecordBean.getThumb());
                if (!TextUtils.isEmpty(foodRecordBean.getCalorie())) {
                    addRecord.setCalorie(Integer.parseInt(foodRecordBean.getCalorie()));
                }
            } else {
                addRecord.setFoodId(foodRecordBean.getId());
                addRecord.setAmount(Integer.parseInt(foodRecordBean.getAmount()));
                addRecord.setCalorie(Integer.parseInt(foodRecordBean.getCalorie()));
                addRecord.setFoodName(foodRecordBean.getName());
                addRecord.setFoodThumb(foodRecordBean.getThumb());
            }
            addRecords.add(addRecord);

        }
        request.setFoodList(addRecords);

        RequestApiUtil.getRestApiV5(RecordsApi.class).addFoodList(request).enqueue(getCallBack(request.getActId()));
    }

}
