/*
 * Lists a patient's five-point records in a paged, pull-to-refresh list that the presenter fills.
 * The "type" extra switches the screen between two modes. Types 1, 2 and 3 are pick modes: there
 * is no Add button, and a tapped record is sent back over EventBus. Every other type, including 0
 * when no type is given, opens the record's detail page and offers Add. The presenter drives the
 * list through setListData, setNoData, stopRefresh and stopLoadMore.
 */
package com.norberel.manager.module.fivepoint.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.commonlib.view.promptdialog.PromptDialogBuilder;
import com.norberel.manager.R;
import com.norberel.manager.common.view.NoticeDialog;
import com.norberel.manager.module.fivepoint.adapter.FivePointListAdapter;
import com.norberel.manager.module.fivepoint.api.bean.FivePointInfoBean;
import com.norberel.manager.module.fivepoint.presenter.FivePointListPresenter;
import com.norberel.manager.module.fivepoint.view.IFivePointListView;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FivePointListActivity extends BaseSecondaryMvpActivity<FivePointListPresenter> implements IFivePointListView {

    private xRecyclerView recyclerView;
    private FivePointListAdapter fivePointListAdapter;
    private TextView noData;

    public static void start(Context context, PatientBean patientBean) {
        Intent intent = new Intent(context, FivePointListActivity.class);
        intent.putExtra("params", patientBean);
        context.startActivity(intent);
    }

    /**
     * Same as the one-argument start, but also passes the mode under "type". Values 1, 2 and 3
     * select pick mode.
     */
    public static void start(Context context, PatientBean patientBean, int type) {
        Intent intent = new Intent(context, FivePointListActivity.class);
        intent.putExtra("params", patientBean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        int type = getIntent().getIntExtra("type", 0);
        // In pick modes the right title action gets no text, so no Add button label is shown. In
        // any other mode it reads "add".
        if (type == 1 || type == 2 || type == 3) {
            setTitleRight(null, R.color.color_common_blue_4aa4fc);
        } else {
            setTitleRight(ResLoader.String(this, R.string.text_common_add), R.color.color_common_blue_4aa4fc);
        }
        recyclerView = findViewById(R.id.refresh_recyclerview);
        noData = findViewById(R.id.no_data_tv);

        showPageTitle(ResLoader.String(this, R.string.text_fivepoint_record_list));
        // The patient must reach the presenter before startRefreshing, because the refresh the
        // presenter runs depends on which patient is set.
        PatientBean patientBean = (PatientBean) getIntent().getSerializableExtra("params");
        mPresenter.setPatientBean(patientBean);
        recyclerView.startRefreshing();
    }

    @Override
    public void setListener() {
        recyclerView.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                mPresenter.startRefresh();
            }

            @Override
            public void startLoadMore() {
                mPresenter.startLoadMore();
            }
        });
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void onInitLoadFailed() {
    }

    /**
     * A resource id of 0 is ignored, so the current title stays in place.
     */
    @Override
    public void showPageTitle(int resId) {
        if (resId != 0) {
            setTitle(resId);
        }
    }

    /**
     * Called by the presenter with a non-empty page of records. It hides the empty message and
     * brings the list back into view.
     */
    @Override
    public void setListData(List<FivePointInfoBean> dataList) {
        noData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The adapter is built only on the first call, with the list given then. Later calls only
        // notify it, so new rows appear only if that same list object has been updated.
        if (fivePointListAdapter == null) {
            fivePointListAdapter = new FivePointListAdapter(dataList);
            recyclerView.setAdapter(fivePointListAdapter);
            // Pick mode. The presenter's type is checked here, not the intent extra read in
            // initView.
            if (mPresenter.getType() == 1 || mPresenter.getType() == 2 || mPresenter.getType() == 3) {
                fivePointListAdapter.setEveryWightOnClickListener(new FivePointListAdapter.EveryWightOnClickListener() {
                    @Override
                    public void onViewClick(FivePointInfoBean data) {
                        //仅预览
                        FivePointDetailActivity.start(mPresenter.getContext(), data );
                    }

                    @Override
                    public void onShadowLayoutClick(FivePointInfoBean data) {
                        //加载数据到上一页
                        data.setType(mPresenter.getType());
                        EventBus.getDefault().post(data);
                        finish();

                    }
                });
            } else {
                fivePointListAdapter.setListener(data -> {
                    //详情
                    data.setType(1);
                    FivePointDetailActivity.start(mPresenter.getContext(), data );
                });
            }

            // Long press works in both modes. It asks for confirmation and only then deletes by
            // report id.
            fivePointListAdapter.setLongClickListener(reportId -> {
                //删除提示框
                NoticeDialog.getInstance().confirmDialog(this, "提示", "确定删除该记录", "确定", "取消", new PromptDialogBuilder.ConfirmDialog() {
                    @Override
                    public void onOKClick(Bundle args) {
                        // A failure during delete is only printed, so the dialog callback does not
                        // throw.
                        try {
                            mPresenter.delete(reportId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancleClick() {

                    }
                }).show();
            });
        } else {
            fivePointListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setNoData(String content) {
        noData.setText(content);
        noData.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void stopRefresh() {
        recyclerView.stopRefreshing();
    }

    @Override
    public void stopLoadMore() {
        recyclerView.stopLoadingMore();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_right:
                // The right button only opens the add screen outside pick modes. This matches the
                // missing label set in initView.
                if (!(mPresenter.getType() == 1 || mPresenter.getType() == 2 || mPresenter.getType() == 3)) {
                    AddFivePointActivity.start(this, mPresenter.getPatientBean());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so records added on AddFivePointActivity appear on return.
        mPresenter.startRefresh();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_five_point_list;
    }
}
