/*
 * Shows a refreshable, paged list of dictionary items with multiple choice, for a category passed
 * in "type". Previously chosen items go in "content" and reach the adapter together with loaded
 * data; the title-bar action collects the adapter's selected items and passes them to the
 * presenter. Whether refresh, the footer and scroll-to-bottom loading apply is decided by the
 * presenter.
 */
package com.norberel.manager.module.common.activity;

import android.content.Context;
import android.content.Intent;

import com.fenrobex.base.activity.BaseSecondaryListRefreshLoadMoreActivity;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.module.common.adapter.RecommendRemarkMultiChoiceAdapter;
import com.norberel.manager.module.common.presenter.RecommendRemarkPresenter;
import com.norberel.manager.module.common.view.IRecommendRemarkView;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:多项选择
 */
public class RecommendRemarkActivity extends BaseSecondaryListRefreshLoadMoreActivity<RecommendRemarkPresenter, DictionItemBean, RecommendRemarkMultiChoiceAdapter> implements IRecommendRemarkView {

    /**
     * @param context      上下文
     * @param recommendRemarkType 推荐类型
     * @param selectedList 已选择的 列表 可为null
     */
    public static void start(Context context, int recommendRemarkType, ArrayList<DictionItemBean> selectedList) {
        Intent intent = new Intent(context, RecommendRemarkActivity.class);
        intent.putExtra("type", recommendRemarkType);
        // A null list is stored as is, so readers of "content" must allow for null.
        intent.putExtra("content", selectedList);
        context.startActivity(intent);
    }

    /**
     * @param context      上下文
     * @param recommendRemarkType 推荐类型
     * @param selectedList 已选择的 列表 可为null
     * @param editable     是否可编辑
     */
    public static void start(Context context, int recommendRemarkType, ArrayList<DictionItemBean> selectedList, boolean editable) {
        Intent intent = new Intent(context, RecommendRemarkActivity.class);
        intent.putExtra("type", recommendRemarkType);
        intent.putExtra("content", selectedList);
        // "editable" is present only when this overload is used.
        intent.putExtra("editable", editable);
        context.startActivity(intent);
    }

    /**
     * 仅作为选择远程控制类型使用 "falg"
     *
     * @param context      上下文
     * @param selectedList 已选择的 列表 可为null
     */
    public static void startAsRemoteChoice(Context context, int remoteControlCategoryType, ArrayList<DictionItemBean> selectedList) {
        Intent intent = new Intent(context, RecommendRemarkActivity.class);
        intent.putExtra("type", remoteControlCategoryType);
        intent.putExtra("content", selectedList);
        // Only this starter puts "falg", always false.
        intent.putExtra("falg", false);
        context.startActivity(intent);
    }

    @Override
    public void showPageTitle(int titleId) {
        super.showPageTitle(titleId);
    }

    @Override
    protected void doAddOperation() {
        super.doAddOperation();
        // The base action runs first, then the adapter's current selection goes to the presenter.
        mPresenter.onItemsSelected(mAdapter.getSelectedItemList());
    }

    @Override
    protected void initAdapter() {
        mAdapter = new RecommendRemarkMultiChoiceAdapter(this);
    }

    @Override
    public void showRightBtn(int actionTextResId) {
        // The right button label comes from the presenter's string id and is shown in the blue
        // action color.
        setTitleRight(ResLoader.String(this, actionTextResId), R.color.color_common_blue_4aa4fc);
    }

    @Override
    public void updateSelectState(int index, boolean addToSelelected) {
        // Marks the item at this adapter index selected or unselected according to the flag.
        mAdapter.setItemAtIdxSelected(index, addToSelelected);
    }

    @Override
    public void showLoadResult(List<DictionItemBean> data, ArrayList<DictionItemBean> selectedList) {
        // Loaded data and the prior selection go to the adapter in one call.
        mAdapter.setData(data, selectedList);
    }

    @Override
    public void setListSelectable(boolean selectable) {
    }

    @Override
    protected boolean isRefreshEnable() {
        return mPresenter.isRefreshEnable();
    }

    @Override
    protected boolean isOnFooter() {
        return mPresenter.isOnFooter();
    }

    @Override
    protected boolean isOnScrollBottom() {
        return mPresenter.isOnScrollBottom();
    }
}
