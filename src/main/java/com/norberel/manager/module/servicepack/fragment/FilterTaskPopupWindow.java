/*
 * Pops up a single-choice list of filter options with confirm and reset buttons. The constructor
 * sets up the window, then fills a FlexboxLayout with one check box per DictionItemBean and
 * pre-checks the box whose value equals tagName. A shared change listener unchecks every other
 * option whenever one changes. Confirm sends the checked options' ids, texts and descriptions to
 * the caller's OnClickCallBackListener in a Bundle, then closes the window.
 */
package com.norberel.manager.module.servicepack.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.fenrobex.common.util.SelfDestructObserver;
import com.fenrobex.common.utils.AppUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.interfaces.OnClickCallBackListener;
import com.google.android.flexbox.FlexboxLayout;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.databinding.LayoutDialogFilterCategoryBinding;
import com.norberel.manager.databinding.LayoutFilterMoreItemBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FilterTaskPopupWindow extends PopupWindow {

    /**
     * Assigned late in the constructor. The click lambdas read it only when a tap happens, by
     * which time it is set.
     */
    FlexboxLayout mFlexbox;

    // 单选：先取消所有选项，再恢复当前选项的状态
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
        // The container's tag is read before the loop and written back afterwards as the int
        // StrTrimInt returned.
        int currentCode = StringUtil.StrTrimInt(mFlexbox.getTag());
        for (int i = 0; i < mFlexbox.getChildCount(); i++) {
            View child = mFlexbox.getChildAt(i);
            AppCompatCheckBox checkbox = child.findViewById(R.id.filter_more_item_tv);
            // Detaching the listener while unchecking stops each setChecked(false) from calling
            // back into this handler.
            checkbox.setOnCheckedChangeListener(null);
            checkbox.setChecked(false);
            checkbox.setOnCheckedChangeListener(this.checkedChangeListener);
        }
        // Restores the state of the box that fired the event, and every other box stays unchecked.
        buttonView.setChecked(isChecked);
        mFlexbox.setTag(currentCode);
    };


    public FilterTaskPopupWindow(Context context, OnClickCallBackListener listener, int tag, String tagName, ArrayList<DictionItemBean> dataList) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        LayoutDialogFilterCategoryBinding viewBinding = LayoutDialogFilterCategoryBinding.inflate(inflater);
        //设置popupwindow的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Integer arithmetic multiplies first, so a 1920-pixel screen gives 1920 * 2 / 3 = 1280.
        setHeight(AppUtil.getScreenHeight(context) * 2 / 3);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //设置可以获取焦点
        setFocusable(true);
        setContentView(viewBinding.getRoot());
        setOutsideTouchable(false);

        viewBinding.filterCategoryTvCategory.setVisibility(View.GONE);

        viewBinding.filterMoreBtnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                Bundle bundle = new Bundle();
                // Three parallel lists: entry i of code, params and falg all come from the same
                // checked box, in the order the boxes appear in the row.
                ArrayList<Integer> codes = new ArrayList<>(1);
                ArrayList<String> falgs = new ArrayList<>(1);
                ArrayList<String> params = new ArrayList<>(1);
                for (int i = 0; i < mFlexbox.getChildCount(); i++) {
                    View child = mFlexbox.getChildAt(i);
                    AppCompatCheckBox checkbox = child.findViewById(R.id.filter_more_item_tv);
                    if (checkbox.isChecked()) {
                        int code = StringUtil.StrTrimInt(checkbox.getTag());
                        codes.add(code);
                        params.add(checkbox.getText().toString());
                        falgs.add((String) checkbox.getTag(R.id.click_type));
                    }
                }
                bundle.putIntegerArrayList("code", codes);
                bundle.putStringArrayList("params", params);
                bundle.putStringArrayList("falg", falgs);
                // The constructor's tag is passed back unchanged under "type".
                bundle.putInt("type", tag);
                listener.onClickCallBack(bundle);
            }
            // The window closes on confirm even when no listener was given.
            dismiss();
        });

        // Forces a change event on the first option whatever its state. The single-choice handler
        // then clears every option, leaving none checked. With no options yet there is nothing to
        // clear, since getChildAt(0) returns null on an empty list.
        viewBinding.filterMoreBtnReset.setOnClickListener(v -> {
            View child = mFlexbox.getChildAt(0);
            if (child == null) {
                return;
            }
            AppCompatCheckBox checkbox = child.findViewById(R.id.filter_more_item_tv);
            if (!checkbox.isChecked()) {
                checkbox.setChecked(true);
            }
            checkbox.setChecked(false);
        });

        mFlexbox = viewBinding.filterCategoryFlexboxCategory;

        showFilterOptions(inflater, mFlexbox, dataList, tagName);

    }

    private void showFilterOptions(LayoutInflater inflater, FlexboxLayout fb_label_values_layout, ArrayList<DictionItemBean> optionList, String tagName) {
        // Old options are cleared so the row holds only this list.
        if (fb_label_values_layout.getChildCount() > 0) {
            fb_label_values_layout.removeAllViews();
        }
        // Items are emitted on a new thread but handled on the main thread. The views are
        // therefore built after the constructor returns, and the row can still be empty at first.
        Observable.fromIterable(optionList)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelfDestructObserver<DictionItemBean>() {
                    @Override
                    public void onNext(DictionItemBean item) {
                        LayoutFilterMoreItemBinding viewBinding = LayoutFilterMoreItemBinding.inflate(inflater);
                        viewBinding.filterMoreItemTv.setText(item.getValue());
                        // The data id goes in the default tag and the description goes under
                        // click_type, and confirm reads both back.
                        viewBinding.filterMoreItemTv.setTag(item.getDataId());
                        // The box is pre-checked before its listener is attached, so pre-checking
                        // does not run the single-choice handler.
                        if (item.getValue().equals(tagName)) {
                            viewBinding.filterMoreItemTv.setChecked(true);
                        }
                        viewBinding.filterMoreItemTv.setTag(R.id.click_type, item.getDesc());
                        viewBinding.filterMoreItemTv.setOnCheckedChangeListener(checkedChangeListener);
                        fb_label_values_layout.addView(viewBinding.getRoot());
                    }
                });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
