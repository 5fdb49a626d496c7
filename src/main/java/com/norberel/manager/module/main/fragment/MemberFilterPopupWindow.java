/*
 * Builds a filter popup of checkable client-level options and hands the chosen ones to a callback
 * on confirm. The constructor sizes the window, loads dictionary group 16, puts an all entry in
 * front and passes the list to showFilterOptions, which adds one checkbox per entry on the main
 * thread. A single checked-change listener keeps mSelectionArray in step with the boxes. Together
 * with changeAllFlagItemState and changeSelectionState, it keeps the first box (key 0) checked
 * exactly when every other box is checked. Confirm turns mSelectionArray into a Bundle for the
 * listener and dismisses; reset unchecks everything.
 */
package com.norberel.manager.module.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.fenrobex.common.util.SelfDestructObserver;
import com.fenrobex.common.utils.AppUtil;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.interfaces.OnClickCallBackListener;
import com.google.android.flexbox.FlexboxLayout;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.databinding.LayoutFilterMoreItemBinding;
import com.norberel.manager.databinding.LayoutMemberFilterMoreBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.StringJoiner;

import java.util.ArrayList;

public class MemberFilterPopupWindow extends PopupWindow {

    /**
     * Selected options, keyed by the number parsed from each box's tag and valued by its label.
     * Key 0 stands for the all entry, and SparseArray keeps its keys in ascending order.
     */
    private SparseArray<String> mSelectionArray = new SparseArray<>();
    private LayoutMemberFilterMoreBinding mViewBinding;

    @SuppressLint("CutPasteId")
    public MemberFilterPopupWindow(Context context, OnClickCallBackListener listener, int type) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        mViewBinding = LayoutMemberFilterMoreBinding.inflate(inflater);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Integer math on three quarters of the screen height; for example, a 1600 px screen gives
        // 3 * 1600 / 4 = 1200 px.
        this.setHeight(3 * AppUtil.getScreenHeight(context) / 4);
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.setFocusable(true);
        this.setContentView(mViewBinding.getRoot());
        //不允许外围touch消散
        setOutsideTouchable(false);
        // 16: client level dictionary group
        ArrayList<DictionItemBean> clientLevelList =
                DicCodeCacheManager.getInstance().getDictionListByCode(16);
        // The all entry is added only when the group has items, so an empty group leaves the
        // flexbox without boxes.
        if (CheckUtil.isNotEmpty(clientLevelList)) {
            // Index 0 matters: showFilterOptions adds views in list order, and
            // changeAllFlagItemState treats child 0 as the all checkbox.
            clientLevelList.add(0, new DictionItemBean().init("全部"));
            this.showFilterOptions(inflater, mViewBinding.filterMoreFlexboxClientLevel, clientLevelList);
        }

        mViewBinding.filterMoreBtnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                Bundle bundle = new Bundle();
                MyUtil.showLog("com.norberel.manager.module.main.fragment" +
                        ".FilterMoreCategoryPopupWindow" +
                        ".FilterMoreCategoryPopupWindow" +
                        ".[context, callBackListener, type] ; " +
                        "mClientLevelId = " + mSelectionArray);
                // With nothing selected, neither id nor content goes into the bundle. Keys are
                // ascending, so when the all entry is selected and no key is negative, key 0 sits
                // at index 0 and a single all label is sent instead of a list.
                if (mSelectionArray.size() > 0) {
                    if (mSelectionArray.keyAt(0) == 0) {
                        bundle.putString("content", "全选");
                    } else {
                        // Example: keys 3 and 7 labelled A and B give id "3,7" and content "A,B".
                        StringJoiner idJoiner = new StringJoiner(",");
                        StringJoiner valueJoiner = new StringJoiner(",");
                        for (int index = 0; index < mSelectionArray.size(); index++) {
                            final int key = mSelectionArray.keyAt(index);
                            idJoiner.add("" + key);
                            valueJoiner.add(mSelectionArray.get(key));
                        }
                        bundle.putString("id", idJoiner.toString());
                        bundle.putString("content", valueJoiner.toString());
                    }
                }
                // True only when the number of selected keys equals the number of boxes, which
                // needs key 0 plus every level.
                bundle.putBoolean("state",
                        mSelectionArray.size() == mViewBinding.filterMoreFlexboxClientLevel.getChildCount());
                bundle.putInt("type", type);
                listener.onClickCallBack(bundle);
            }
            // Dismisses whether or not a listener was given.
            dismiss();
        });
        // Clears the selection and unchecks every box; each box's listener then runs against an
        // array that is already empty.
        mViewBinding.filterMoreBtnReset.setOnClickListener(v ->
                changeSelectionState(false));
    }

    private void showFilterOptions(LayoutInflater inflater,
                                   FlexboxLayout mFlexbox, ArrayList<DictionItemBean> filterArray) {
        // Clearing first keeps a repeated call from doubling the boxes.
        if (mFlexbox.getChildCount() > 0) {
            mFlexbox.removeAllViews();
        }
        // Items are emitted on a new thread but views are built on the main thread in list order,
        // so the boxes, and the child counts used elsewhere, appear only after the constructor has
        // returned.
        Observable.fromIterable(filterArray)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelfDestructObserver<DictionItemBean>() {
                    @Override
                    public void onNext(@NonNull DictionItemBean clientLevelBean) {
                        LayoutFilterMoreItemBinding itemBinding = LayoutFilterMoreItemBinding.inflate(inflater);
                        itemBinding.filterMoreItemTv.setText(clientLevelBean.getValue());
                        // The default tag holds the data id that the listener parses into its
                        // selection key; the click_type tag carries the code.
                        itemBinding.filterMoreItemTv.setTag(clientLevelBean.getDataId());
                        itemBinding.filterMoreItemTv.setTag(R.id.click_type, clientLevelBean.getCode());
                        itemBinding.filterMoreItemTv.setOnCheckedChangeListener(checkedChangeListener);
                        mFlexbox.addView(itemBinding.getRoot());
                    }
                });
    }


    /**
     * Shared by every option box, so it handles both user clicks and the setChecked calls made by
     * the helpers below.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {//直接使用lmbda表达式
        final int autoTag = StringUtil.StrTrimInt(buttonView.getTag());
        final String displayValue = buttonView.getText().toString();
        // A non-null R.id.tag marks a change made by changeAllFlagItemState. The marker is cleared
        // and the event ignored, so syncing the all box neither checks nor clears the other boxes.
        Object tag = buttonView.getTag(R.id.tag);
        MyUtil.showLog("com.norberel.manager.module.main.fragment.MemberFilterPopupWindow." +
                ".autoTag = " + tag + "; checked = " + isChecked + "; buttonView= " + buttonView.getText() + "; " +
                " mSelectionArray = " + mSelectionArray);
        if (tag != null) {
            buttonView.setTag(R.id.tag, null);
            return;
        }
        //处理全部的状态,全选全部按钮必须放在其他按钮在其他按钮总和内
        if (autoTag == 0) {
            // Toggling the all box sets every box to the same state; each setChecked fires this
            // listener again and adds or removes that box's key.
            this.changeSelectionState(isChecked);
        }
        if (isChecked) {
            mSelectionArray.put(autoTag, displayValue);
            // Example: with four boxes (all plus three levels), checking the third level makes the
            // size 3, which equals 4 - 1, so the all box is checked too.
            if (mSelectionArray.size() == mViewBinding.filterMoreFlexboxClientLevel.getChildCount() - 1) {
                this.changeAllFlagItemState(true);
            }
        } else {
            mSelectionArray.remove(autoTag);
            // Unchecking any level also drops key 0 and unchecks the all box, because not
            // everything is selected any more.
            if (autoTag != 0) {
                this.changeAllFlagItemState(false);
            }
        }
        MyUtil.showLog("com.norberel.manager.module.main.fragment.MemberFilterPopupWindow.finally .mSelectionArray="
                + mSelectionArray);
    };

    private boolean isAllSelected() {
        // Key 0 is the smallest key unless some key is negative, so looking only at index 0 finds
        // the all entry.
        return mSelectionArray.size() > 0 && mSelectionArray.keyAt(0) == 0;
    }

    private void changeAllFlagItemState(boolean seleted) {
        // Child 0 must already exist, so this depends on showFilterOptions having added the boxes.
        AppCompatCheckBox allCheckbox = (AppCompatCheckBox)
                mViewBinding.filterMoreFlexboxClientLevel.getChildAt(0).findViewById(R.id.filter_more_item_tv);
        if (seleted) {
            mSelectionArray.put(0, "");
        } else {
            if (isAllSelected()) {
                mSelectionArray.removeAt(0);
            }
        }
        // setChecked with the current state fires no listener, so the marker is set only when the
        // state really changes; otherwise it would stay set and swallow the next real click.
        if (seleted != allCheckbox.isChecked()) {
            allCheckbox.setTag(R.id.tag, true);
            allCheckbox.setChecked(seleted);
        }
    }

    private void changeSelectionState(boolean isAllChecked) {
        // Clearing up front empties the array even for boxes that are already unchecked and
        // therefore fire no listener.
        if (!isAllChecked) {
            mSelectionArray.clear();
        }
        for (int index = 0; index < mViewBinding.filterMoreFlexboxClientLevel.getChildCount(); index++) {
            AppCompatCheckBox allCheckbox = (AppCompatCheckBox)
                    mViewBinding.filterMoreFlexboxClientLevel.getChildAt(index).findViewById(R.id.filter_more_item_tv);
            // Only boxes whose state differs are set, and each such change runs the listener,
            // which adds keys when checking.
            if (allCheckbox.isChecked() != isAllChecked) {
                allCheckbox.setChecked(isAllChecked);
            }
        }
    }


}
