/*
 * Builds popup dialogs on an Activity: a calendar day picker, a numeric wheel picker for year,
 * height, weight or daily times, two editors for a food amount, and a bottom menu of three extra
 * meals. Each popup dims the window through setAlpha with WINDOW_ALPHA_DARK, and its dismiss
 * listener sets alpha back to 1. Choices go back to the caller through listener callbacks, mostly
 * as Bundles keyed by "type", "value", "amount" or "foodRecordBean". The wheel picker keeps its
 * range in static fields shared by every call. Its confirm handler reads startValue when clicked,
 * so the value reflects the latest call.
 */
package com.norberel.manager.common.util;

import android.app.Activity;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.common.utils.TimeUtil;
import com.fenrobex.common.view.bottommenu.BottomMenuFragment;
import com.fenrobex.common.view.bottommenu.MenuItem;
import com.fenrobex.common.view.bottommenu.MenuItemOnClickListener;
import com.fenrobex.commonlib.interfaces.OnClickCallBackListener;
import com.fenrobex.commonlib.util.ToastUtil;
import com.fenrobex.commonlib.view.wheelview.NumericWheelAdapter;
import com.fenrobex.commonlib.view.wheelview.WheelView;
import com.norberel.manager.R;
import com.norberel.manager.base.AppConfig;
import com.norberel.manager.common.view.calendarnew.bean.DateBean;
import com.norberel.manager.common.view.calendarnew.listener.CalendarViewAdapter;
import com.norberel.manager.common.view.calendarnew.listener.OnPagerChangeListener;
import com.norberel.manager.common.view.calendarnew.listener.OnSingleChooseListener;
import com.norberel.manager.common.view.calendarnew.utils.CalendarUtil;
import com.norberel.manager.common.view.calendarnew.weiget.CalendarView;
import com.norberel.manager.common.view.keyboard.KeyboardManager;
import com.norberel.manager.common.view.keyboard.KeyboardWithSearchView;
import com.norberel.manager.common.view.keyboard.NumberKeyboard;
import com.norberel.manager.component.imageloader.ImageLoaderUtil;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordBean;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordReBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DialogUtil {

  /**
   * The alpha the show methods pass to setAlpha to dim the window.
   */
  final static public float WINDOW_ALPHA_DARK = 0.5f;

  final private static int MAXHEIGHT = 250; //最大身高
  final private static int MINHEIGHT = 30; //最小身高
  final private static int MAXWEIGHT = 250; //最大体重
  final private static int MINWEIGHT = 0; //最小体重
  final private static int MIN_TIMES = 0;//每日运动最少次数
  final private static int MAX_TIMES = 5;//每日运动最大次数

  /**
   * Shared state for showYearHWDialog: startValue is the value at wheel index 0, maxValue the top
   * of the range and curValue the value selected at first; e.g. height runs 30 to 250, and 170
   * sits at index 140.
   */
  private static int curValue;
  private static int maxValue;
  private static int startValue;

  /**
   * Shows a month calendar at the top of the screen, offset by the status bar height. Tapping a
   * day closes it and reports year, month and day. The today link closes it and calls
   * onTodayClick.
   */
  public static void showSetTimeDialogNew(Activity context,
      final TimeDialogListener timeDialogListener,
      HashMap<String, Integer> specifyIvDate) {
    View view = View.inflate(context, R.layout.dialog_set_time_new, null);

    final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setFocusable(true);
    // Turning clipping off lets the window sit at the status-bar offset without the system moving
    // it back inside the screen bounds.
    popupWindow.setClippingEnabled(false);
    // 以状态栏高度作为顶部偏移
    int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    // getIdentifier returns 0 when the dimen is not found, and the offset then stays at -1.
    int layoutMarginTop = -1;
    if (resId > 0) {
      layoutMarginTop = context.getResources().getDimensionPixelSize(resId);
    }

    // A background drawable lets the focusable popup close on an outside touch or back press on
    // older platform versions.
    popupWindow.setBackgroundDrawable(new PaintDrawable());
    popupWindow.showAtLocation(view, Gravity.TOP, 0, layoutMarginTop);
    // Dims only after the popup is shown; the dismiss listener below restores alpha 1, which also
    // clears FLAG_DIM_BEHIND.
    setAlpha(context, WINDOW_ALPHA_DARK);
    popupWindow.setOnDismissListener(
        new PopupWindow.OnDismissListener() {
          @Override
          public void onDismiss() {
            DialogUtil.setAlpha(context, 1f);
          }
        });

    LinearLayout ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
    ll_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        popupWindow.dismiss();
      }
    });

    final CalendarView calendarView = (CalendarView) view.findViewById(R.id.calendar);
    TextView title = (TextView) view.findViewById(R.id.title);
    LinearLayout ll_before = (LinearLayout) view.findViewById(R.id.ll_before);
    // The month arrows page the calendar only when a listener was supplied; with a null listener
    // they do nothing.
    ll_before.setOnClickListener(v -> {
      if (timeDialogListener != null) {
        calendarView.lastMonth();
      }
    });
    LinearLayout ll_after = (LinearLayout) view.findViewById(R.id.ll_after);
    ll_after.setOnClickListener(v -> {
      if (timeDialogListener != null) {
        calendarView.nextMonth();
      }
    });

    TextView tv_today = (TextView) view.findViewById(R.id.tv_today);
    tv_today.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        popupWindow.dismiss();
        if (timeDialogListener != null) {
          timeDialogListener.onTodayClick();
        }
      }
    });

    // The array holds year, month and day at indexes 0 to 2, joined with dots into the
    // "year.month" and "year.month.day" strings the calendar builder takes.
    int currentDate[] = CalendarUtil.getCurrentDate();
    title.setText(currentDate[0] + "年" + currentDate[1] + "月");
    // Days before "2014.1.1" or after today are disabled, and today starts selected.
    calendarView.setSpecifyIv(specifyIvDate)
        .setDisableStartEndDate("2014.1.1", CalendarUtil.getCurrentDateStr())
        .setInitDate(currentDate[0] + "." + currentDate[1])
        .setSingleDate(currentDate[0] + "." + currentDate[1] + "." + currentDate[2])//设置默认时间
        .setOnCalendarViewAdapter(R.layout.item_calendar_layout, new CalendarViewAdapter() {
          // Maps each cell of item_calendar_layout to its solar and lunar day TextViews and its
          // status ImageView.
          @Override
          public TextView[] convertView(View v, DateBean date) {
            TextView solarDay = (TextView) v.findViewById(R.id.solar_day);
            TextView lunarDay = (TextView) v.findViewById(R.id.lunar_day);
            return new TextView[]{solarDay, lunarDay};
          }

          @Override
          public ImageView convertViewIv(View v, DateBean date) {
            return (ImageView) v.findViewById(R.id.currentStatus);
          }
        }).init();

    calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
      @Override
      public void onPagerChanged(int[] date) {
        // Without a listener the title is not updated on page change.
        if (timeDialogListener != null) {
          title.setText(date[0] + "年" + date[1] + "月");
          timeDialogListener.pageTouch(date[0], date[1]);
        }
      }
    });
    calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {

      @Override
      public void onSingleChoose(View v, DateBean date) {
        // The popup closes before the type check, so a tap on a cell of any other type closes it
        // without a callback.
        popupWindow.dismiss();
        if (timeDialogListener != null) {
          if (date.getType() == DateBean.TYPE_CURRENT_MONTH || date.getType() == DateBean.TYPE_LAST_MONTH) {
            timeDialogListener.onSelectItem(date.getSolar()[0], date.getSolar()[1],
                date.getSolar()[2]);
          }
        }
      }
    });
  }

  /**
   * 设置添加屏幕的背景透明度
   */
  public static void setAlpha(Activity context, float alpha) {
    // The attributes object is changed in place and only takes effect through setAttributes at the
    // end; an alpha of exactly 1f turns dimming off and any other value turns it on.
    WindowManager.LayoutParams params = context.getWindow().getAttributes();
    params.alpha = alpha;
    if (alpha == 1f) {
      context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    } else {
      context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    context.getWindow().setAttributes(params);
  }

  /**
   * 选择年份、身高、体重或次数的Dialog
   */
  public static void showYearHWDialog(final Activity context, final int resourceid,
      String lefttxt, String righttxt,
      final OnClickCallBackListener onClickCallBackListener, int showValue, final String unit,
      final ChooseType chooseType) {
    View view = View.inflate(context, R.layout.layout_dialog_date_time, null);

    // Each case sets a default for showValue, the selected value and the range; a year runs from
    // AppConfig.STARTYEAR to the current year.
    switch (chooseType) {
      case TYPE_YEAR:
        int currentYear = TimeUtil.getInstance().getCurrentYear();
        curValue = currentYear;
        // A showValue of 0 means none given and is replaced by the default, so 0 can't be
        // preselected for height or weight; for times the default is 0 anyway.
        if (showValue == 0) {
          showValue = currentYear;
        }
        curValue = showValue;
        startValue = AppConfig.STARTYEAR;
        maxValue = currentYear;
        break;
      case TYPE_HEIGHT:
        curValue = 170;
        if (showValue == 0) {
          showValue = 170;
        }
        curValue = showValue;
        startValue = MINHEIGHT;
        maxValue = MAXHEIGHT;
        break;
      case TYPE_WEIGHT:
        curValue = 60;
        if (showValue == 0) {
          showValue = 60;
        }
        curValue = showValue;
        startValue = MINWEIGHT;
        maxValue = MAXWEIGHT;
        break;
      case TYPE_TIMES:
        curValue = 0;
        if (showValue == 0) {
          showValue = 0;
        }
        curValue = showValue;
        startValue = MIN_TIMES;
        maxValue = MAX_TIMES;
        break;
    }

    final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setFocusable(true);
    popupWindow.setBackgroundDrawable(new PaintDrawable());
    // Anchored to the bottom edge, unlike the calendar, which hangs from the top.
    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    setAlpha(context, WINDOW_ALPHA_DARK);
    popupWindow.setOnDismissListener(
        new PopupWindow.OnDismissListener() {
          @Override
          public void onDismiss() {
            DialogUtil.setAlpha(context, 1f);
          }
        });

    final WheelView wheel_year = (WheelView) view.findViewById(R.id.wheel_year);
    wheel_year.setVisibility(View.VISIBLE);

    // Each button appears only when its text is non-empty, so an empty righttxt leaves no way to
    // confirm.
    if (!TextUtils.isEmpty(lefttxt)) {
      Button dialog_btn_cancel = (Button) view.findViewById(R.id.dialog_btn_cancel);
      dialog_btn_cancel.setVisibility(View.VISIBLE);
      dialog_btn_cancel.setText(lefttxt);
      dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          popupWindow.dismiss();
        }
      });
    }

    if (!TextUtils.isEmpty(righttxt)) {
      Button dialog_btn_ensure = (Button) view.findViewById(R.id.dialog_btn_ensure);
      dialog_btn_ensure.setVisibility(View.VISIBLE);
      dialog_btn_ensure.setText(righttxt);
      dialog_btn_ensure.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The wheel index is an offset from startValue, e.g. index 140 + 30 = 170 cm. "type"
          // carries chooseType.ordinal(), so reordering the ChooseType constants changes what
          // receivers get.
          int value = wheel_year.getCurrentItem() + startValue;
          Bundle bundle = new Bundle();
          bundle.putInt("type", chooseType.ordinal());
          bundle.putInt("value", value);
          onClickCallBackListener.onClickCallBack(bundle);
          popupWindow.dismiss();
        }
      });
    }

    // resourceid is a color resource for the title bar; 0 keeps the layout's own color.
    if (resourceid != 0) {
      RelativeLayout dialogBar = (RelativeLayout) view.findViewById(R.id.dialogBar);
      dialogBar.setBackgroundColor(context.getResources().getColor(resourceid));
    }

    // The adapter is built from startValue and maxValue after the switch, so it shows the range
    // chosen for this call.
    NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(context, startValue, maxValue,
        unit);
    wheel_year.setViewAdapter(numericWheelAdapter);
    numericWheelAdapter.setItemResource(R.layout.layout_singlechoice_lvitem);
    numericWheelAdapter.setItemTextResource(R.id.singlechoice_tv);

    wheel_year.setCyclic(false);
    wheel_year.setVisibleItems(7);
    // Selects curValue as an index offset from startValue, e.g. a weight of 60 with a minimum of 0
    // is index 60.
    wheel_year.setCurrentItem(curValue - startValue);
  }

  /**
   * 设置食物摄入量Dialog(增加删除按钮)
   */
  public static void showFoodCountDialogV2(final Activity context, String lefttxt,
      String righttxt, final OnClickCallBackListener onClickCallBackListener,
      FoodRecordBean foodRecordBean, final boolean isShow) {
    // A record with id 0 shows nothing and gives no callback.
    if (foodRecordBean.getId() == 0) {
      return;
    }
    View view = View.inflate(context, R.layout.dialog_add_foodv2, null);

    final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setFocusable(true);
    popupWindow.setBackgroundDrawable(new PaintDrawable());
    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    setAlpha(context, WINDOW_ALPHA_DARK);
    popupWindow.setOnDismissListener(() -> setAlpha(context, 1f));

    LinearLayout deleteBtn = (LinearLayout) view.findViewById(R.id.deleteLl);
    final EditText countEdit = (EditText) view.findViewById(R.id.countEt);
    ImageView foodPicIv = (ImageView) view.findViewById(R.id.foodPicIv);
    TextView nameTv = (TextView) view.findViewById(R.id.nameTv);
    TextView calorieTv = (TextView) view.findViewById(R.id.calorieTv);
    final TextView actualCalorieTv = (TextView) view.findViewById(R.id.actualCalorieTv);
    final TextView actualKgTv = (TextView) view.findViewById(R.id.actualKgTv);
    final ImageView tipIv = (ImageView) view.findViewById(R.id.tipIv);
    final String[] stringArray = context.getResources().getStringArray(R.array.food_title_tip);

    // The delete area shows only when isShow is true.
    if (isShow) {
      deleteBtn.setVisibility(View.VISIBLE);
    } else {
      deleteBtn.setVisibility(View.GONE);
    }

    if (foodRecordBean != null) {
      ImageLoaderUtil.displayRoundedCornerV2(foodRecordBean.getThumb(), foodPicIv, 10,
          R.drawable.default_image);
      nameTv.setText(foodRecordBean.getName());
    }

    // The labels start from the record's stored strings; calorieTv shows the stored calories over
    // the stored grams.
    actualCalorieTv.setText(foodRecordBean.getCalorie() + "千卡");
    actualKgTv.setText(foodRecordBean.getAmount() + "克");
    calorieTv.setText(foodRecordBean.getCalorie() + "千卡/" + foodRecordBean.getAmount() + "克");

    // The calories per gram are worked out once from the record's strings; e.g. "150" kcal over
    // "200" g gives 0.75, so typing 5 g previews 3.75, shown as "4千卡".
    final float caloriePerGram =
        Float.parseFloat(foodRecordBean.getCalorie()) / Float
            .parseFloat(foodRecordBean.getAmount());
    countEdit.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        String c = s.toString();
        // Empty text falls back to the stored amount and calories. Text that is not an int, such
        // as digits beyond int range, leaves the preview as it was; confirm refuses it.
        if (TextUtils.isEmpty(c)) {
          actualKgTv.setText(foodRecordBean.getAmount() + "克");
          actualCalorieTv.setText(foodRecordBean.getCalorie() + "千卡");

        } else {
          int count;
          try {
            count = Integer.parseInt(c);
          } catch (NumberFormatException e) {
            return;
          }
          // 按输入的克数计算卡路里

          float calories = caloriePerGram * count;
          // "#0" with HALF_UP prints no decimals and rounds halves up, so 3.5 becomes "4" and 0.4
          // becomes "0".
          DecimalFormat format = new DecimalFormat("#0");
          format.setRoundingMode(RoundingMode.HALF_UP);
          actualKgTv.setText(count + "克");
          actualCalorieTv.setText(format.format(calories) + "千卡");
        }

      }
    });

    // Binds countEdit to the number keyboard layout inside keyboardView.
    KeyboardWithSearchView keyboardView = (KeyboardWithSearchView)
        view.findViewById(R.id.keyView);
    KeyboardManager keyboardHelper = new KeyboardManager(context, keyboardView);
    keyboardHelper.bindToEditor(countEdit, new NumberKeyboard(context, R.xml.keyboard_number));
    // Delete sends an empty Bundle, so a receiver can tell it apart from confirm by the missing
    // "foodRecordBean" key.
    deleteBtn.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      onClickCallBackListener.onClickCallBack(bundle);
      popupWindow.dismiss();
    });
    if (!TextUtils.isEmpty(lefttxt)) {
      Button dialog_btn_cancel = (Button) view.findViewById(R.id.dialog_btn_cancel);
      dialog_btn_cancel.setVisibility(View.VISIBLE);
      dialog_btn_cancel.setText(lefttxt);
      dialog_btn_cancel.setOnClickListener(v -> popupWindow.dismiss());
    }

    if (!TextUtils.isEmpty(righttxt)) {
      Button dialog_btn_ensure = (Button) view.findViewById(R.id.dialog_btn_ensure);
      dialog_btn_ensure.setVisibility(View.VISIBLE);
      dialog_btn_ensure.setText(righttxt);
      dialog_btn_ensure.setOnClickListener(v -> {
        // Empty and zero entries get different toasts. A parse failure, such as digits beyond int
        // range, lands in the catch and shows basic_data_error.
        if (TextUtils.isEmpty(countEdit.getText())) {
          ToastUtil.showToast(context.getString(R.string.exercise_edittext_null_food));
          return;
        }
        try {
          int grams = Integer.parseInt(countEdit.getText().toString());
          if (grams == 0) {
            ToastUtil.showToast(context.getString(R.string.food_edittext_null));
            return;
          }
          // Saved calories are rounded like the preview, so 3.75 is stored as "4". The bean is
          // updated in place before it is passed on.
          String calorieStr = "" + Math.round(grams * caloriePerGram);
          foodRecordBean.setCalorie(calorieStr);
          // The amount keeps the raw text, so "050" is stored as "050" although the calories were
          // worked out from 50.
          foodRecordBean.setAmount(countEdit.getText().toString());
          Bundle bundle = new Bundle();
          bundle.putSerializable("foodRecordBean", foodRecordBean);
          onClickCallBackListener.onClickCallBack(bundle);
          popupWindow.dismiss();
        } catch (Exception e) {
          ToastUtil
              .showToast(ResLoader.String(context, R.string.basic_data_error));
        }

      });
    }
  }

  /**
   * 日记添加快捷操作菜单
   */
  public static void showAddMealNewDialog(Activity activity,
      final OnClickCallBackListener onClickCallBackListener) {
    // Builds three menu items that report "type" 1, 2 or 3 in list order through the same
    // callback.
    BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
    List<MenuItem> menuItems = new ArrayList<>();
    MenuItem item1 = new MenuItem();
    item1.setText("早加餐");
    item1.setStyle(MenuItem.MenuItemStyle.COMMON);
    MenuItem item2 = new MenuItem();
    item2.setText("午加餐");
    item2.setStyle(MenuItem.MenuItemStyle.COMMON);
    MenuItem item3 = new MenuItem();
    item3.setText("晚加餐");
    item3.setStyle(MenuItem.MenuItemStyle.COMMON);
    menuItems.add(item1);
    menuItems.add(item2);
    menuItems.add(item3);
    item1.setMenuItemOnClickListener(
        new MenuItemOnClickListener(bottomMenuFragment, item1) {
          @Override
          public void onClickMenuItem(View v, MenuItem menuItem) {
            // 早加餐
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            onClickCallBackListener.onClickCallBack(bundle);
          }
        });
    item2.setMenuItemOnClickListener(
        new MenuItemOnClickListener(bottomMenuFragment, item2) {
          @Override
          public void onClickMenuItem(View v, MenuItem menuItem) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            onClickCallBackListener.onClickCallBack(bundle);
          }
        }
    );

    item3.setMenuItemOnClickListener(
        new MenuItemOnClickListener(bottomMenuFragment, item3) {
          @Override
          public void onClickMenuItem(View v, MenuItem menuItem) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            onClickCallBackListener.onClickCallBack(bundle);
          }
        }
    );
    bottomMenuFragment.setMenuItems(menuItems);
    bottomMenuFragment
        .show(activity.getFragmentManager(), "BottomMenuFragment");
  }

  /**
   * Shows the same food popup as showFoodCountDialogV2 for a FoodRecordReBean and returns without
   * showing it when the food id is null or empty. Unlike V2, the field starts filled in and the
   * header gives calories per 100 g. Delete sends "type" "0" with the record, and confirm sends
   * "type" "1" with the amount text without changing the record. Here "type" is a String, not an
   * int.
   */
  public static void showFoodCountDialogV3(final Activity context, String lefttxt,
      String righttxt, final OnClickCallBackListener onClickCallBackListener,
      FoodRecordReBean foodRecordBean, final boolean isShow) {
    if (foodRecordBean.getFoodId() == null || foodRecordBean.getFoodId().length() == 0) {
      return;
    }
    View view = View.inflate(context, R.layout.dialog_add_foodv2, null);

    final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setFocusable(true);
    popupWindow.setBackgroundDrawable(new PaintDrawable());
    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    setAlpha(context, WINDOW_ALPHA_DARK);
    popupWindow.setOnDismissListener(() -> setAlpha(context, 1f));

    LinearLayout deleteBtn = (LinearLayout) view.findViewById(R.id.deleteLl);
    final EditText countEdit = (EditText) view.findViewById(R.id.countEt);
    ImageView foodPicIv = (ImageView) view.findViewById(R.id.foodPicIv);
    TextView nameTv = (TextView) view.findViewById(R.id.nameTv);
    TextView calorieTv = (TextView) view.findViewById(R.id.calorieTv);
    final TextView actualCalorieTv = (TextView) view.findViewById(R.id.actualCalorieTv);
    final TextView actualKgTv = (TextView) view.findViewById(R.id.actualKgTv);
    final ImageView tipIv = (ImageView) view.findViewById(R.id.tipIv);
    final String[] stringArray = context.getResources().getStringArray(R.array.food_title_tip);

    if (isShow) {
      deleteBtn.setVisibility(View.VISIBLE);
    } else {
      deleteBtn.setVisibility(View.GONE);
    }

    if (foodRecordBean != null) {
      ImageLoaderUtil.displayRoundedCornerV2(foodRecordBean.getFoodThumb(), foodPicIv, 10,
          R.drawable.default_image);
      nameTv.setText(foodRecordBean.getFoodName());
    }

    final float caloriePerGram =
        Float.parseFloat(foodRecordBean.getCalorie()) / Float
            .parseFloat(foodRecordBean.getAmount());

    actualCalorieTv.setText(foodRecordBean.getCalorie() + "千卡");
    actualKgTv.setText(foodRecordBean.getAmount() + "克");
    // Per-100 g calories are truncated; e.g. 1.236 per gram gives 123.6, shown as "123千卡/100克".
    calorieTv.setText((int) (caloriePerGram * 100) + "千卡/" + "100克");

    // The field is filled before the watcher is added, so this text does not trigger a preview;
    // the labels keep the stored values set above.
    countEdit.setText(foodRecordBean.getAmount());

    countEdit.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        String c = s.toString();
        if (TextUtils.isEmpty(c)) {
          actualKgTv.setText(foodRecordBean.getAmount() + "克");
          actualCalorieTv.setText(foodRecordBean.getCalorie() + "千卡");

        } else {
          // Here the calories truncate instead of rounding, e.g. 1.25 per gram times 3 g shows
          // "3千卡". Text that is not an int leaves the preview as it was; confirm refuses it.
          int count;
          try {
            count = Integer.parseInt(c);
          } catch (NumberFormatException e) {
            return;
          }
          // 按输入的克数计算卡路里

          int calories = (int) (caloriePerGram * count);
          actualKgTv.setText(count + "克");
          actualCalorieTv.setText(calories + "千卡");
        }

      }
    });

    KeyboardWithSearchView keyboardView = (KeyboardWithSearchView)
        view.findViewById(R.id.keyView);
    KeyboardManager keyboardHelper = new KeyboardManager(context, keyboardView);
    keyboardHelper.bindToEditor(countEdit, new NumberKeyboard(context, R.xml.keyboard_number));
    // The record is passed on unchanged, marked with the String type "0".
    deleteBtn.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      bundle.putString("type", "0");
      bundle.putSerializable("foodRecordBean", foodRecordBean);
      onClickCallBackListener.onClickCallBack(bundle);
      popupWindow.dismiss();
    });
    if (!TextUtils.isEmpty(lefttxt)) {
      Button dialog_btn_cancel = (Button) view.findViewById(R.id.dialog_btn_cancel);
      dialog_btn_cancel.setVisibility(View.VISIBLE);
      dialog_btn_cancel.setText(lefttxt);
      dialog_btn_cancel.setOnClickListener(v -> popupWindow.dismiss());
    }

    if (!TextUtils.isEmpty(righttxt)) {
      Button dialog_btn_ensure = (Button) view.findViewById(R.id.dialog_btn_ensure);
      dialog_btn_ensure.setVisibility(View.VISIBLE);
      dialog_btn_ensure.setText(righttxt);
      dialog_btn_ensure.setOnClickListener(v -> {
        if (TextUtils.isEmpty(countEdit.getText())) {
          ToastUtil.showToast(context.getString(R.string.exercise_edittext_null_food));
          return;
        }
        try {
          int grams = Integer.parseInt(countEdit.getText().toString());
          if (grams == 0) {
            ToastUtil.showToast(context.getString(R.string.food_edittext_null));
            return;
          }
          // Only the entered text is sent as "amount"; working out the calories is left to the
          // receiver.
          Bundle bundle = new Bundle();
          bundle.putString("type", "1");
          bundle.putString("amount", countEdit.getText().toString());
          onClickCallBackListener.onClickCallBack(bundle);
          popupWindow.dismiss();
        } catch (Exception e) {
          ToastUtil
              .showToast(ResLoader.String(context, R.string.basic_data_error));
        }

      });
    }
  }

  /**
   * 设置日历
   */
  public interface TimeDialogListener {

    /**
     * Called after the popup is dismissed by the today link.
     */
    void onTodayClick();

    /**
     * Gets the three solar date fields of the tapped cell; only cells of the current or last month
     * type call it.
     */
    void onSelectItem(int year, int monthOfYear, int day);

    /**
     * Called on each calendar page change, right after the title is updated to the new year and
     * month.
     */
    void pageTouch(int year, int month);
  }
}
