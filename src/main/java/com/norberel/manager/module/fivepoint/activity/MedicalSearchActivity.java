/*
 * Searches medicines by keyword and passes the chosen one back to AddMedicalActivity through its
 * static self reference, then closes. The cancel label doubles as the search button: its tag holds
 * state 0 (leave) or 1 (search), and a text watcher keeps that state in step with the input.
 * Keyword history is shown as tags that run a search when tapped. The presenter answers each
 * search with setListData or setNoData. When nothing matches, the user can add the typed name as a
 * custom medicine with a chosen use mode.
 */
package com.norberel.manager.module.fivepoint.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.view.ClearEditText;
import com.norberel.manager.R;
import com.norberel.manager.module.fivepoint.adapter.SearchMedicineListAdapter;
import com.norberel.manager.module.fivepoint.api.bean.MedicalInfoBean;
import com.norberel.manager.module.fivepoint.presenter.MedicalSearchPresenter;
import com.norberel.manager.module.fivepoint.view.IMedicalSearchView;
import com.norberel.manager.module.fivepoint.view.LineBreakLayout;
import com.norberel.manager.module.fivepoint.view.MedicalWayDialog;
import com.norberel.manager.module.fivepoint.view.xRecyclerView;
import com.norberel.manager.module.service.api.bean.PatientBean;

import java.util.List;

public class MedicalSearchActivity extends BaseSecondaryMvpActivity<MedicalSearchPresenter> implements IMedicalSearchView {

    private TextView cancelTv;
    private RelativeLayout noDataRl;
    private RelativeLayout recentSearchRl;
    private LineBreakLayout searchTagLbl;
    private xRecyclerView xRv;
    private ImageView delRecentIv;
    private Button addBtn;
    private ClearEditText keyWordsCet;
    private SearchMedicineListAdapter searchMedicineListAdapter;

    public static void start(Context context, PatientBean patientBean) {
        Intent intent = new Intent(context, MedicalSearchActivity.class);
        intent.putExtra("params", patientBean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        keyWordsCet = findViewById(R.id.keyWordsCet);
        cancelTv = findViewById(R.id.cancelTv);
        noDataRl = findViewById(R.id.noDataRl);
        recentSearchRl = findViewById(R.id.recentSearchRl);
        searchTagLbl = findViewById(R.id.searchTagLbl);
        xRv = findViewById(R.id.refresh_recyclerview);
        delRecentIv = findViewById(R.id.delRecentIv);
        addBtn = findViewById(R.id.add_btn);
        // All views are looked up first, because the presenter's callbacks, such as
        // initAllNeedViews for history tags, write into these fields.
        mPresenter.initData();
    }

    @Override
    public void setListener() {
        xRv.setListener(new xRecyclerView.xAdapterListener() {
            @Override
            public void startRefresh() {
                mPresenter.startRefresh();
            }

            @Override
            public void startLoadMore() {
                mPresenter.startLoadMore();
            }
        });

        keyWordsCet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int state;
                // Only whitespace counts as empty. For example, "  " trims to length 0, which
                // gives state 0 and the cancel label, while " a" gives state 1.
                if (s.toString().trim().length() > 0) {
                    state = 1; //搜索
                } else {
                    state = 0; //取消
                }
                updateSearchActionState(state);
            }
        });

        cancelTv.setOnClickListener(v -> {
            // The state saved in the tag by updateSearchActionState decides what a tap does.
            int state = StringUtil.StrTrimInt(cancelTv.getTag());
            if (state == 0) { //返回
                finish();
            } else {//搜索
                // The button path searches the trimmed text. The Enter key path in
                // dispatchKeyEvent passes the text untrimmed.
                String key = StringUtil.StrTrim(keyWordsCet.getText().toString().trim());
                mPresenter.search(key);
            }
        });

        delRecentIv.setOnClickListener(v -> {
            // Clears both the stored history and the tags on screen.
            mPresenter.clearKeywords();
            searchTagLbl.removeAllViews();
        });

        searchTagLbl.setListener(lable -> {
            // Setting the text fires the watcher, so the button switches to search before the
            // search starts.
            keyWordsCet.setText(lable);
            mPresenter.search(lable);
        });

        addBtn.setOnClickListener(v -> {
            customMedicalInformation();
        });
    }

    /**
     * Shows the use-mode dialog. Once a mode is picked, it sends a bean with the typed name, that
     * mode and data id 0 to AddMedicalActivity, then finishes. commitAllowingStateLoss lets the
     * dialog be added even after the activity state has been saved.
     */
    public void customMedicalInformation() {
        MedicalWayDialog medicalWayDialog = new MedicalWayDialog();
        if (!medicalWayDialog.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            medicalWayDialog.setCancelable(true);
            transaction.add(medicalWayDialog, "confirm");
            transaction.commitAllowingStateLoss();
            transaction.show(medicalWayDialog);
            medicalWayDialog.setListener(useMode -> {
                MedicalInfoBean medicalInfoBean = new MedicalInfoBean();
                medicalInfoBean.setNameTrade(keyWordsCet.getText().toString());
                medicalInfoBean.setUseMode(useMode);
                // Data id 0 is what marks this entry as one the user typed, not one picked from
                // results.
                medicalInfoBean.setDataId(0);
                if (AddMedicalActivity.self != null) {
                    AddMedicalActivity.self.fillMedicine(medicalInfoBean);
                }
                finish();
            });
        }
    }


    /**
     * Stores the state in the tag read by the click listener and sets the matching label. 1 shows
     * search; any other value shows cancel.
     */
    public void updateSearchActionState(int state) {
        cancelTv.setTag(state);
        if (state == 1) {
            cancelTv.setText(R.string.text_common_search);
        } else {
            cancelTv.setText(R.string.text_common_cancel);
        }
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void initAllNeedViews(List<String> keyWordHistoryList) {
        searchTagLbl.setLables(keyWordHistoryList, false);
    }

    @Override
    public void setListData(List<MedicalInfoBean> dataList) {
        // Results take the place of the recent-search panel.
        recentSearchRl.setVisibility(View.GONE);
        xRv.setVisibility(View.VISIBLE);
        // Results hide the no-data panel an earlier empty search left open.
        if (!dataList.isEmpty()) {
            noDataRl.setVisibility(View.GONE);
        }
        // The adapter is created once with the first result list; later calls only notify. The
        // keyword is refreshed on each call so the adapter works with the current input text.
        if (searchMedicineListAdapter == null) {
            searchMedicineListAdapter = new SearchMedicineListAdapter(dataList);
            searchMedicineListAdapter.setKeyword(keyWordsCet.getText().toString());
            xRv.setAdapter(searchMedicineListAdapter);
            searchMedicineListAdapter.setListener(data -> {
                //加载数据到上一页
                if (AddMedicalActivity.self != null) {
                    AddMedicalActivity.self.fillMedicine(data);
                }
                finish();
            });
        } else {
            searchMedicineListAdapter.setKeyword(keyWordsCet.getText().toString());
            searchMedicineListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter is handled on key-up only. It hides the soft keyboard, runs a search with the
        // current text and consumes the event. The key-down and all other keys go to the normal
        // dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        0);
            }

            mPresenter.search(keyWordsCet.getText().toString());
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void setNoData(String content) {
        // Hides both the results and the history and shows the no-data panel. The content text is
        // not used.
        xRv.setVisibility(View.GONE);
        noDataRl.setVisibility(View.VISIBLE);
        recentSearchRl.setVisibility(View.GONE);
        // The add button names the typed keyword in quotes. For example, "abc" gives 添加"abc".
        addBtn.setText("添加\"" + keyWordsCet.getText().toString() + "\"");
    }

    @Override
    public void stopRefresh() {
        xRv.stopRefreshing();
    }

    @Override
    public void stopLoadMore() {
        xRv.stopLoadingMore();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_medical_search;
    }
}
