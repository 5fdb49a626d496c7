/*
 * Shows a popup of checkable options for one dictionary type, with a leading "全部" entry of id 0
 * that stands for every option, and hands the picked ids and texts to a caller. showView wires the
 * confirm button, builds the option list and inflates the options into a FlexboxLayout one at a
 * time on the main thread after a background subscription. One shared checked-change listener
 * keeps "全部" and the single options consistent, and stores the number of checked single options as
 * the flexbox tag. mFlexbox is set only in showView, so the listener, reset and confirm handlers
 * all need showView to have run first.
 */
package com.norberel.manager.module.main.fragment;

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
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.databinding.LayoutDialogFilterCategoryBinding;
import com.norberel.manager.databinding.LayoutFilterMoreItemBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FilterCategoryPopupWindow extends PopupWindow {
    private final LayoutDialogFilterCategoryBinding mViewBinding;
    private final LayoutInflater inflater;
    /**
     * Holds the option boxes, with "全部" at index 0 and the dictionary items after it. Its tag
     * carries the count of checked options other than "全部", which the listener reads and rewrites.
     */
    FlexboxLayout                                   mFlexbox;
    /**
     * Every option box shares this listener. When it changes a box itself, it detaches the
     * listener around setChecked, so the change does not re-enter here and the count is not
     * changed a second time.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener
            = ((compoundButton, isCheck) -> {
        int curTag = StringUtil.StrTrimInt(compoundButton.getTag());//当前选项的id

        //当前标签下选中的数量
        int selectedCount = StringUtil.StrTrimInt(mFlexbox.getTag());
        int checkCount;
        if (isCheck) {
            // Checking "全部" silently checks every option that is still unchecked, so the count
            // becomes the number of options without "全部"; for example, 5 children give a count of
            // 4.
            if (curTag == 0) {//当前选中全部
                int childCount = mFlexbox.getChildCount();
                for (int i = 1; i < childCount; i++) {
                    View childAt = mFlexbox.getChildAt(i);
                    AppCompatCheckBox cb =
                            childAt.findViewById(R.id.filter_more_item_tv);
                    if (!cb.isChecked()) {
                        cb.setOnCheckedChangeListener(null);
                        cb.setChecked(true);
                        cb.setOnCheckedChangeListener(this.checkedChangeListener);
                    }
                }
                checkCount = mFlexbox.getChildCount() - 1;
            } else {
                //list内的子选项
                MyUtil.showLog(
                        "com.norberel.manager.module.main.fragment" +
                                ".FilterCategoryPopupWindow. setChecked count =" +
                                selectedCount);
                // One more option is now checked. Example: with 4 dictionary options (5 children)
                // and 3 already checked, checkCount becomes 4, which equals 5 - 1, so "全部" is also
                // checked without firing the listener.
                checkCount = selectedCount + 1;
                //选中的数量等于除"全部"以外的所有选项数量,同时全选
                if (checkCount == mFlexbox.getChildCount() - 1) {
                    View childAt = mFlexbox.getChildAt(0);
                    AppCompatCheckBox cb =
                            childAt.findViewById(R.id.filter_more_item_tv);
                    cb.setOnCheckedChangeListener(null);
                    cb.setChecked(true);
                    cb.setOnCheckedChangeListener(this.checkedChangeListener);
                    MyUtil.showLog(
                            "com.norberel.manager.module.main.fragment" +
                                    ".FilterCategoryPopupWindow. setChecked all selected" +
                                    " count ="
                                    + checkCount);
                }
                MyUtil.showLog(
                        "com.norberel.manager.module.main.fragment.FilterCategoryPopupWindow"
                                + " setChecked after handle count=" + checkCount);
            }
        } else {
            // Unchecking "全部", by the user or by reset, clears every option, so the count goes to
            // 0.
            if (curTag == 0) {//当前取消选中全部
                int childCount = mFlexbox.getChildCount();
                for (int i = 1; i < childCount; i++) {
                    View childAt = mFlexbox.getChildAt(i);
                    AppCompatCheckBox cb =
                            childAt.findViewById(R.id.filter_more_item_tv);
                    if (cb.isChecked()) {
                        cb.setOnCheckedChangeListener(null);
                        cb.setChecked(false);
                        cb.setOnCheckedChangeListener(this.checkedChangeListener);
                    }
                }
                checkCount = 0;
            } else {
                //list内的子选项
                MyUtil.showLog(
                        "com.norberel.manager.module.main.fragment" +
                                ".FilterCategoryPopupWindow. cancel select count = " +
                                selectedCount);
                // If every option was checked before this one was unchecked, "全部" no longer holds
                // and is silently unchecked, while the other options stay checked. For example, a
                // count of 4 of 4 drops to 3 and "全部" clears.
                if (selectedCount == mFlexbox.getChildCount() - 1) {
                    View childAt = mFlexbox.getChildAt(0);
                    AppCompatCheckBox cb =
                            childAt.findViewById(R.id.filter_more_item_tv);
                    cb.setOnCheckedChangeListener(null);
                    cb.setChecked(false);
                    cb.setOnCheckedChangeListener(this.checkedChangeListener);
                }
                checkCount = selectedCount - 1;
                MyUtil.showLog(
                        "com.norberel.manager.module.main.fragment.FilterCategoryPopupWindow"
                                + ". cancel select count = " + checkCount);
            }
        }
        // The new count is stored back on the flexbox so that the next change starts from it.
        mFlexbox.setTag(checkCount);
    });

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Sets the window to full width and two thirds of AppUtil.getScreenHeight (1920 gives 1280)
     * and wires the reset button. The options and the confirm button come later from showView.
     */
    public FilterCategoryPopupWindow(Context context, int type) {
        super(context);
        inflater = LayoutInflater.from(context);
        mViewBinding = LayoutDialogFilterCategoryBinding.inflate(inflater);

        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(AppUtil.getScreenHeight(context) * 2 / 3);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setContentView(mViewBinding.getRoot());
        setOutsideTouchable(false);
        // Reset drives "全部" to checked and then unchecked, so the listener's bulk uncheck clears
        // every option and sets the count to 0. If "全部" was already unchecked, the first call is
        // what makes the second one fire. With no options yet there is nothing to clear.
        mViewBinding.filterMoreBtnReset.setOnClickListener(view -> {
            View childAt = mFlexbox.getChildAt(0);
            if (childAt == null) {
                return;
            }
            AppCompatCheckBox cb = childAt.findViewById(R.id.filter_more_item_tv);
            if (!cb.isChecked()) cb.setChecked(true);
            cb.setChecked(false);
        });


    }

    /**
     * Wires confirm for this call's type, then loads that type's dictionary list from
     * DicCodeCacheManager, puts "全部" with id 0 in front and rebuilds the option views. Calling it
     * again replaces both the options and the confirm handler.
     */
    public void showView(OnClickCallBackListener callBackListener, int type) {
        mViewBinding.filterMoreBtnConfirm.setOnClickListener(view -> {
            if (callBackListener != null) {
                Bundle bundle = new Bundle();
                ArrayList<Integer> ids = new ArrayList<>(1);
                ArrayList<String> texts = new ArrayList<>(1);
                View childAt = mFlexbox.getChildAt(0);
                if (childAt == null) {
                    // The options have not arrived yet, so nothing is picked.
                    dismiss();
                    return;
                }
                AppCompatCheckBox checkBox = childAt.findViewById(R.id.filter_more_item_tv);
                // When "全部" is checked, only id 0 and its text are sent, not the single option
                // ids. Otherwise each checked option's data id and text are sent in display order.
                // If nothing is checked, both lists are empty.
                if (checkBox.isChecked()) {
                    ids.add(0);
                    texts.add(checkBox.getText().toString());
                } else {
                    int childCount = mFlexbox.getChildCount();
                    for (int i = 1; i < childCount; i++) {
                        childAt = mFlexbox.getChildAt(i);
                        checkBox = childAt.findViewById(R.id.filter_more_item_tv);
                        if (checkBox.isChecked()) {
                            ids.add(StringUtil.StrTrimInt(checkBox.getTag()));
                            texts.add(checkBox.getText().toString());
                        }
                    }
                }
                // The callback finds the ids under "code", the texts under "params" and the
                // dictionary type under "type".
                bundle.putIntegerArrayList("code", ids);
                bundle.putStringArrayList("params", texts);
                bundle.putInt("type", type);
                callBackListener.onClickCallBack(bundle);
            }
            dismiss();

        });
        ArrayList<DictionItemBean> dictionListByCode =
                DicCodeCacheManager.getInstance().getDictionListByCode(type);
        DictionItemBean itemBean = new DictionItemBean();
        itemBean.setDataId(0);
        itemBean.setValue("全部");
        // Inserted at index 0 so that, with the in-order delivery below, "全部" becomes the first
        // child that the listener and the confirm handler look at.
        dictionListByCode.add(0, itemBean);
        mFlexbox = mViewBinding.filterCategoryFlexboxCategory;
        showFilterOptions(inflater, mFlexbox, dictionListByCode);
    }

    /**
     * 展示筛选项
     */
    private void showFilterOptions(LayoutInflater inflater, FlexboxLayout mFlexbox,
                                   ArrayList<DictionItemBean> data) {
        // On a rebuild the old views are removed and the count is reset to 0, matching the fresh
        // options, which are all unchecked.
        if (mFlexbox.getChildCount() > 0) {
            mFlexbox.removeAllViews();
            mFlexbox.setTag(0);
        }
        // Items are emitted on a new thread and handled on the main thread in list order. The
        // views therefore appear shortly after this call returns rather than during it, and until
        // then confirm and reset find no children.
        Observable.fromIterable(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelfDestructObserver<DictionItemBean>() {
                    @Override
                    public void onNext(DictionItemBean itemBean) {
                        LayoutFilterMoreItemBinding itemBinding =
                                LayoutFilterMoreItemBinding.inflate(inflater);
                        itemBinding.filterMoreItemTv.setText(itemBean.getValue());
                        // The plain tag carries the data id that the listener and the confirm
                        // handler read; R.id.click_type holds the item's code.
                        itemBinding.filterMoreItemTv.setTag(itemBean.getDataId());
                        itemBinding.filterMoreItemTv.setTag(R.id.click_type,
                                itemBean.getCode());
                        itemBinding.filterMoreItemTv.setOnCheckedChangeListener(checkedChangeListener);
                        mFlexbox.addView(itemBinding.getRoot());

                    }
                });
    }
}
