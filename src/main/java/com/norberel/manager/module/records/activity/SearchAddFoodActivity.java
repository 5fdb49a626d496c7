/*
 * Lets the user search foods by keyword, page through the results and pick one to add. Before a
 * search, the screen shows recent search tags and hides the result list. A search starts from the
 * Enter key, from the right-hand button while text is present, or from a tag tap, and runs only
 * after checkInfo accepts the keyword. The presenter owns the page number and the bean list the
 * adapter shows, and it calls loadFoodList with each page. Choosing a food opens a count dialog,
 * and a confirmed record is posted on the event bus before the activity closes.
 */
package com.norberel.manager.module.records.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.commonlib.data.SharedUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.common.util.DialogUtil;
import com.norberel.manager.databinding.ActivitySearchFoodBinding;
import com.norberel.manager.module.records.adapter.diet.SearchAddFoodAdapter;
import com.norberel.manager.module.records.api.bean.diet.FoodRecordBean;
import com.norberel.manager.module.records.presenter.diet.SearchAddFoodPresenter;
import com.norberel.manager.module.records.view.diet.ISearchAddFoodView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchAddFoodActivity extends BaseSecondaryMvpActivity<SearchAddFoodPresenter> implements ISearchAddFoodView {

    ActivitySearchFoodBinding mViewBinding;
    SearchAddFoodAdapter searchAddFoodAdapter;
    /**
     * lastKeyWord holds the last accepted search so the same text is not searched twice in a row.
     * keyword is the text that every page request uses.
     */
    String lastKeyWord, keyword;
    /**
     * True while the input has text; it turns the cancel button into a search button.
     */
    private boolean isSearch = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchAddFoodActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadData();
        // The result list stays hidden until the first page arrives in loadFoodList.
        mViewBinding.refreshView.setVisibility(View.GONE);
        searchAddFoodAdapter = new SearchAddFoodAdapter(this);
        searchAddFoodAdapter.setData(mPresenter.getBeans());
        mViewBinding.searchLv.setAdapter(searchAddFoodAdapter);
    }

    @Override
    public void setListener() {
        // Pull-down restarts at page 1 with the current keyword, and turns auto refresh back on if
        // an empty last page had turned it off.
        mViewBinding.refreshView.setOnHeaderRefreshListener(view -> {
            if (!mViewBinding.refreshView.isCanAutoRefresh()) {
                mViewBinding.refreshView.setCanAutoRefresh(true);
            }
            mPresenter.setPage(1);
            mPresenter.requestFoodList(keyword);
        });

        // The footer pull and scrolling to the bottom both request the next page. The page number
        // itself is advanced in loadFoodList.
        mViewBinding.refreshView.setOnFooterRefreshListener(view -> mPresenter.requestFoodList(keyword));

        mViewBinding.refreshView.setOnScrollBottomListener(page -> mPresenter.requestFoodList(keyword));

        // Clears the in-memory history, the stored "foodstag" entry and the label views together, so
        // none of them shows stale tags.
        mViewBinding.delRecentIv.setOnClickListener(view -> {
            mPresenter.getList().clear();
            SharedUtil.removeData("foodstag");
            mViewBinding.searchTagLbl.removeAllViews();
        });

        // The same button does two jobs depending on isSearch: it searches when text is present
        // and closes the screen otherwise.
        mViewBinding.cancelTv.setOnClickListener(view -> {
            if (isSearch) {
                search();
            } else {
                finish();
            }
        });

        mViewBinding.searchLv.setOnItemClickListener((parent, view, position, id) -> {

            // Reads by position from the presenter's beans, the same list handed to the adapter.
            FoodRecordBean foodRecordBean = mPresenter.getBeans().get(position);
            DialogUtil.showFoodCountDialogV2(this, getString(R.string.text_basic_cancel), getString(R.string.text_basic_confirm), bundle -> {
                // Only a FoodRecordBean stored under "foodRecordBean" counts as a confirmation;
                // anything else leaves the screen open.
                if (bundle.getSerializable("foodRecordBean") != null && bundle.getSerializable("foodRecordBean") instanceof FoodRecordBean) {
                    FoodRecordBean record = (FoodRecordBean) bundle.getSerializable("foodRecordBean");
                    EventBus.getDefault().post(record);
                    finish();
                }
            }, foodRecordBean, false);


        });
        // The tag is put into the input first so that checkInfo reads it as the keyword.
        mViewBinding.searchTagLbl.setListener(keyword -> {
            mViewBinding.keyWordsCet.setText(keyword);
            search();
        });

        mViewBinding.keyWordsCet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Switches the button label between the search and cancel texts and keeps isSearch
                // in step with it.
                if (!TextUtils.isEmpty(s.toString())) {
                    isSearch = true;
                    mViewBinding.cancelTv.setText("搜索");
                } else {
                    isSearch = false;
                    mViewBinding.cancelTv.setText("取消");
                }
            }
        });
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivitySearchFoodBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void loadLabels(List<String> labels) {
        mViewBinding.searchTagLbl.setLables(labels, false);
    }

    @Override
    public void loadFoodList(List<FoodRecordBean> list, String footerMessage) {
        mViewBinding.refreshView.setVisibility(View.VISIBLE);
        // Page 1 means a new search or a pull-down, so earlier results are dropped before this
        // page is added.
        if (mPresenter.getPage() == 1) {
            mPresenter.getBeans().clear();
        }
        if (mViewBinding.refreshView.isHead()) {
            mViewBinding.refreshView.onHeaderRefreshComplete();
        }
        if (mViewBinding.refreshView.isFoot()) {
            mViewBinding.refreshView.onFooterRefreshComplete();
        }
        if (list.size() == 0 && mPresenter.getBeans().isEmpty()) {
            mViewBinding.refreshView.setVisibility(View.GONE);
            mViewBinding.searchLv.setVisibility(View.GONE);
        }

        mPresenter.getBeans().addAll(list);
        searchAddFoodAdapter.setData(mPresenter.getBeans(), keyword);
        mViewBinding.recentSearchRl.setVisibility(View.GONE);


        // A non-empty page moves the page number on, so page 1 with results makes the next request
        // page 2. An empty page ends paging with footerMessage and turns off auto refresh.
        if (!list.isEmpty()) {
            mViewBinding.noDataRl.setVisibility(View.VISIBLE);
            mViewBinding.searchLv.setVisibility(View.GONE);
            mPresenter.setPage(mPresenter.getPage() + 1);

            mViewBinding.refreshView.setCanRefresh(true);
        } else {
            mViewBinding.refreshView.setCanAutoRefresh(false);
            mViewBinding.refreshView.setDoneRefresh(footerMessage);

            if (mPresenter.getPage() > 1) {
                mPresenter.getBeans().addAll(list);
            }
            searchAddFoodAdapter.notifyDataSetChanged();
        }


        // Settles visibility from all results held, not from this page alone. Page 3 coming back
        // empty after 20 results still shows the list, while an empty first page shows the no-data
        // view and re-enables auto refresh.
        if (mPresenter.getBeans() == null || mPresenter.getBeans().isEmpty()) {
            mViewBinding.refreshView.setCanAutoRefresh(true);
            mViewBinding.refreshView.setHead(true);
            mViewBinding.noDataRl.setVisibility(View.VISIBLE);
            mViewBinding.searchLv.setVisibility(View.GONE);
        } else {
            mViewBinding.refreshView.setCanAutoRefresh(false);
            mViewBinding.refreshView.setHead(false);
            mViewBinding.noDataRl.setVisibility(View.GONE);
            mViewBinding.searchLv.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts only on key-up, so one Enter press searches once. The event is consumed and never
        // reaches the input.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            search();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    private void search() {
        if (checkInfo()) {
            mPresenter.search(keyword);

        }
    }

    /**
     * Rejects empty input with a toast and repeated input silently. Searching "rice" twice does
     * nothing the second time, but "rice", "egg", "rice" runs three searches. An accepted keyword
     * is stored in both fields, re-enables refresh and resets paging to 1.
     */
    private boolean checkInfo() {
        String input = mViewBinding.keyWordsCet.getText().toString();
        if (TextUtils.isEmpty(input)) {
            ToastUtil.showToast("搜索关键字不能为空");
            return false;
        }
        if (input.equals(lastKeyWord)) {
            return false;
        }
        keyword = input;
        lastKeyWord = input;
        mViewBinding.refreshView.setCanRefresh(true);
        mPresenter.setPage(1);
        return true;
    }
}
