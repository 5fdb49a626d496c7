/*
 * Shows a list of scale readings in a single-column list with thin light-gray dividers and no
 * pull-to-refresh, footer or scroll-to-bottom loading. Callers open it through one of two start
 * methods, which pass either a list of beans under the "content" extra or an id under the "id"
 * extra. The presenter and the base class take the data from there. Rows are drawn by two
 * delegates that the adapter picks between by view type.
 */
package com.norberel.manager.module.records.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.base.activity.BaseSecondaryRecyclerViewRefreshLoadMoreActivity;
import com.fenrobex.common.utils.ResLoader;
import com.norberel.manager.R;
import com.norberel.manager.module.records.adapter.bodyfat.QnScaleInfoTimeViewDelegate;
import com.norberel.manager.module.records.adapter.bodyfat.QnScaleInfoViewDelegate;
import com.norberel.manager.module.records.api.bean.QnScaleInfoBean;
import com.norberel.manager.module.records.presenter.QnScaleInfoPresenter;
import com.norberel.manager.module.records.util.HorizonListItemDecoration;

import java.util.ArrayList;

public class QnScaleInfoActivity extends BaseSecondaryRecyclerViewRefreshLoadMoreActivity<QnScaleInfoPresenter, QnScaleInfoActivity.QnScaleInfoAdapter> {

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the call also works from a Context that is not an Activity,
     * such as an application context.
     */
    public static void start(Context context, ArrayList<QnScaleInfoBean> beans) {
        Intent intent = new Intent(context, QnScaleInfoActivity.class);
        intent.putParcelableArrayListExtra("content", beans);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Launches with an id instead of a list of beans; the same new-task flag applies.
     */
    public static void start(Context context, Integer id) {
        Intent intent = new Intent(context, QnScaleInfoActivity.class);
        intent.putExtra("id",id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // The light-gray color drawable set below is what the decoration draws between rows.
        HorizonListItemDecoration decoration = new HorizonListItemDecoration(this, 1);
        decoration.setDrawable(new ColorDrawable(ResLoader.Color(this, R.color.color_common_light_gray_f2f2f2)));
        return decoration;
    }

    @Override
    protected boolean isOnFooter() {
        return false;
    }

    @Override
    protected boolean isOnScrollBottom() {
        return false;
    }

    @Override
    protected int getTitleTextRes() {
        return R.string.qnscale;
    }

    @Override
    public void initTitleRight() {
    }

    /**
     * Maps view type 0 to the time delegate and view type 1 to the reading delegate, so the
     * delegate used for each row follows the type its item reports.
     */
    @Override
    protected void initAdapter() {
        mAdapter = new QnScaleInfoAdapter(this);
        mAdapter.addItemViewDelegate(0, new QnScaleInfoTimeViewDelegate());
        mAdapter.addItemViewDelegate(1, new QnScaleInfoViewDelegate());
    }

    /**
     * Has only a context constructor; all of its behaviour comes from the base adapter and the
     * delegates added in initAdapter.
     */
    static class QnScaleInfoAdapter extends BaseRecyclerViewAdapter {

        public QnScaleInfoAdapter(Context context) {
            super(context);
        }
    }
}
