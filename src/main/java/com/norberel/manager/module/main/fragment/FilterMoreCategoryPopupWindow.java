/*
 * Shows a popup with three single-choice groups: channels from dictionary code 15, client levels
 * from code 16, and a fixed yes/no install option. It hands the chosen ids and texts to a
 * callback. The option boxes are inflated asynchronously into three FlexboxLayouts and share one
 * checked-change listener, which sorts each event into a group by the box's R.id.click_type tag.
 * For each group the listener keeps the chosen id, the text where one is kept, and the last
 * checked box, and confirm reads these fields rather than the boxes. Reset unchecks the remembered
 * boxes and zeroes the ids.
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
import com.norberel.manager.databinding.LayoutDialogFilterMoreBinding;
import com.norberel.manager.databinding.LayoutFilterMoreItemBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FilterMoreCategoryPopupWindow extends PopupWindow {
    private int                     mClientChannelId;
    private String                  mClientChannelText;
    private String                  mClientLevelText;
    private int                     mClientLevelId;
    private int                     mInstallOption;
    /**
     * The last checked box of each group is kept so it can be unchecked when another box in the
     * same group is picked, and so reset can clear it.
     */
    private CompoundButton          mPreviousChannelBtn;/*上一次选中的渠道按钮*/
    private CompoundButton          mPreviousLevelBtn;/*上一次选中等级按钮*/
    private CompoundButton          mPreviousInstallOptionBtn;/*上一次选中安装选项*/
    /**
     * Before the code unchecks a box, it marks the box with R.id.tag. That box's uncheck event
     * then only clears the mark and leaves the group's fields, which already hold the new choice.
     * An uncheck without the mark is a user deselect and resets the group's id to 0 and its text
     * to null.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                    int id = StringUtil.StrTrimInt(compoundButton.getTag());
                    // click_type holds the item's code. Codes 15 and 16 select the channel and
                    // level groups; any other value, including the install items' codes 2 and 1,
                    // goes to the install group.
                    int type = StringUtil.StrTrimInt(compoundButton.getTag(R.id.click_type));
                    String tag = StringUtil.StrTrim(compoundButton.getTag(R.id.tag));
                    String text = compoundButton.getText().toString();
                    if (isCheck) {
                        if (type == 15) {//当前选中渠道
                            mClientChannelId = id;
                            mClientChannelText = text;
                            //同时只能选中一个
                            if (mClientChannelId != 0 && mPreviousChannelBtn != null && compoundButton != mPreviousChannelBtn && mPreviousChannelBtn.isChecked()) {
                                mPreviousChannelBtn.setTag(R.id.tag, true);
                                mPreviousChannelBtn.setChecked(false);
                            }
                            mPreviousChannelBtn = compoundButton;
                        } else if (type == 16) {//当前选中的等级
                            mClientLevelId = id;
                            mClientLevelText = text;
                            //同时只能选中一个
                            if (mClientLevelId != 0 && mPreviousLevelBtn != null && compoundButton != mPreviousLevelBtn && mPreviousLevelBtn.isChecked()) {
                                mPreviousLevelBtn.setTag(R.id.tag, true);
                                mPreviousLevelBtn.setChecked(false);
                            }
                            mPreviousLevelBtn = compoundButton;
                        } else {//选中安装选项
                            // The install group keeps only the id; the text sent on confirm is
                            // derived from it.
                            mInstallOption = id;
                            if (mInstallOption != 0 && mPreviousInstallOptionBtn != null && compoundButton != mPreviousInstallOptionBtn && mPreviousInstallOptionBtn.isChecked()) {
                                mPreviousInstallOptionBtn.setTag(R.id.tag, true);
                                mPreviousInstallOptionBtn.setChecked(false);
                            }
                            mPreviousInstallOptionBtn = compoundButton;
                        }
                    } else {
                        if (CheckUtil.isEmpty(tag)) {

                            if (type == 15) {
                                mClientChannelId = 0;
                                mClientChannelText = null;
                            } else if (type == 16) {
                                mClientLevelId = 0;
                                mClientLevelText = null;
                            } else {
                                mInstallOption = 0;
                            }
                        } else {
                            // Clearing the mark lets a later user uncheck of this box reset the
                            // group in the normal way.
                            compoundButton.setTag(R.id.tag, null);
                        }

                    }
                }
            };

    /**
     * Builds the whole window at once: its size, at three quarters of the screen height, the three
     * option groups, and the confirm and reset handlers. The type argument is only passed back in
     * the result bundle.
     */
    public FilterMoreCategoryPopupWindow(Context context, OnClickCallBackListener callBackListener, int type) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        LayoutDialogFilterMoreBinding viewBinding =
                LayoutDialogFilterMoreBinding.inflate(inflater);

        //设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(AppUtil.getScreenHeight(context) * 3 / 4);

        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setContentView(viewBinding.getRoot());
        setOutsideTouchable(false);
        ArrayList<DictionItemBean> channelList =
                DicCodeCacheManager.getInstance().getDictionListByCode(15);
        // The channel and level groups are filled only when the cache returns a non-empty list;
        // otherwise their flexbox stays empty.
        if (CheckUtil.isNotEmpty(channelList))
            showFilterOptions(inflater, viewBinding.filterMoreFlexboxCategory,
                    channelList);

        ArrayList<DictionItemBean> clientLevelList =
                DicCodeCacheManager.getInstance().getDictionListByCode(16);
        if (CheckUtil.isNotEmpty(clientLevelList))
            showFilterOptions(inflater, viewBinding.filterMoreFlexboxClientLevel,
                    clientLevelList);

        // The install items use the same number for data id and code: 2 for 是 and 1 for 否. Confirm
        // maps 2 to "已下载" and 1 to "未下载".
        ArrayList<DictionItemBean> list = new ArrayList<>();
        DictionItemBean itemBean = new DictionItemBean();
        itemBean.setDataId(2);
        itemBean.setCode(2);
        itemBean.setValue("是");
        list.add(itemBean);
        itemBean = new DictionItemBean();
        itemBean.setDataId(1);
        itemBean.setCode(1);
        itemBean.setValue("否");
        list.add(itemBean);
        showFilterOptions(inflater, viewBinding.filterMoreFlexboxClientApp, list);
        // This runs before any box has been added or checked, so it logs the initial zero and null
        // values.
        MyUtil.showLog("com.norberel.manager.module.main.fragment" +
                ".FilterMoreCategoryPopupWindow" + ".FilterMoreCategoryPopupWindow" +
                ".[context, callBackListener, type] mClientChannelId= " + mClientChannelId + " ; mClientChannelText = " + mClientChannelText +
                " ; mClientLevelId = " + mClientLevelId + " ; mClientLevelText = " + mClientLevelText);
        viewBinding.filterMoreBtnConfirm.setOnClickListener(view -> {
            if (callBackListener != null) {
                Bundle bundle = new Bundle();
                MyUtil.showLog("com.norberel.manager.module.main.fragment" +
                        ".FilterMoreCategoryPopupWindow" + ".FilterMoreCategoryPopupWindow" +
                        ".[context, callBackListener, type] mClientChannelId= " +
                        mClientChannelId + " ; mClientChannelText = " +
                        mClientChannelText +
                        " ; mClientLevelId = " + mClientLevelId + " ; mClientLevelText =" +
                        " " + mClientLevelText + ";mInstallOption " + mInstallOption);
                // The order is fixed: index 0 is the channel, 1 the level and 2 the install
                // option, and 0 means no choice in that group. Example: channel 7, no level and 否
                // give ids {7, 0, 1} and texts {channel text, null, "未下载"}.
                bundle.putIntArray("id", new int[]{mClientChannelId, mClientLevelId,
                        mInstallOption});
                bundle.putStringArray("content",
                        new String[]{mClientChannelText,
                                mClientLevelText, mInstallOption == 0 ? null :
                                (mInstallOption == 2 ? "已下载" : "未下载")});
                bundle.putInt("type", type);

                callBackListener.onClickCallBack(bundle);
            }
            dismiss();
        });

        // Each setChecked(false) on a box that is still checked reaches the listener without the
        // mark, so it also clears that group's text. The ids are zeroed here directly, which also
        // covers boxes that were already unchecked.
        viewBinding.filterMoreBtnReset.setOnClickListener(view -> {
            if (mPreviousChannelBtn != null) {//重置选项
                mPreviousChannelBtn.setChecked(false);
            }
            mClientChannelId = 0;
            mClientLevelId = 0;
            mInstallOption = 0;
            if (mPreviousLevelBtn != null) {
                mPreviousLevelBtn.setChecked(false);
            }
            if (mPreviousInstallOptionBtn != null) {
                mPreviousInstallOptionBtn.setChecked(false);
            }
        });
    }

    /**
     * 展示筛选项
     */
    private void showFilterOptions(LayoutInflater inflater, FlexboxLayout mFlexbox,
                                   ArrayList<DictionItemBean> data) {
        // No count tag is kept here, so a rebuild only removes the old views. Items then arrive on
        // the main thread in list order.
        if (mFlexbox.getChildCount() > 0) {
            mFlexbox.removeAllViews();
        }
        Observable.fromIterable(data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelfDestructObserver<DictionItemBean>() {
                    @Override
                    public void onNext(DictionItemBean itemBean) {
                        LayoutFilterMoreItemBinding itemBinding =
                                LayoutFilterMoreItemBinding.inflate(inflater);
                        itemBinding.filterMoreItemTv.setText(itemBean.getValue());
                        // The data id becomes the plain tag and the code becomes R.id.click_type,
                        // which the listener uses to pick the group.
                        itemBinding.filterMoreItemTv.setTag(itemBean.getDataId());
                        itemBinding.filterMoreItemTv.setTag(R.id.click_type,
                                itemBean.getCode());
                        itemBinding.filterMoreItemTv.setOnCheckedChangeListener(checkedChangeListener);
                        mFlexbox.addView(itemBinding.getRoot());

                    }
                });
    }
}
