/*
 * Runs a search entry screen whose text field, action button and recent-search chips all send the
 * entered text to the presenter's goSearchResult. Typing switches the action button between search
 * and cancel modes, and that mode is kept as the button's view tag, which onClick reads back. The
 * presenter calls back through the ISearchIndexView methods to fill or empty the history chips,
 * cap the input length and set the hint. The start overloads put type into the launch intent, plus
 * either id and an optional keyword or a boolean flag.
 */
package com.norberel.manager.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrobex.base.activity.BaseSecondaryMvpActivity;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.view.ClearEditText;
import com.google.android.flexbox.FlexboxLayout;
import com.norberel.manager.R;
import com.norberel.manager.common.constant.SearchIndex;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.common.presenter.SearchIndexPresenter;
import com.norberel.manager.module.common.view.ISearchIndexView;

import java.util.List;

public class SearchIndexActivity extends BaseSecondaryMvpActivity<SearchIndexPresenter> implements ISearchIndexView {
    private TextView                 mTvAction;
    private ClearEditText            mEtContent;
    private ImageView                mImgDel;
    private FlexboxLayout            mRecentLayout;

    /**
     * categoryId goes under the "id" extra. defaultKeyword goes under "content" only when it is
     * non-empty, so readers must allow for that extra being absent.
     */
    public static void start(
            Context context,
            int type,
            int categoryId,
            String defaultKeyword) {
        Intent starter = new Intent(context, SearchIndexActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("id", categoryId);
        if (!CheckUtil.isEmpty(defaultKeyword)) {
            starter.putExtra("content", defaultKeyword);
        }
        context.startActivity(starter);
    }

    /**
     * Stores switchSearch under the "falg" key and puts no "id" or "content" extra, so readers
     * must handle both launch shapes.
     */
    public static void start(
            Context context,
            int type,
            boolean switchSearch) {
        Intent starter = new Intent(context, SearchIndexActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("falg", switchSearch);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_index;
    }

    @Override
    protected void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initView() {
        mTvAction = (TextView) findViewById(R.id.search_index_tv_action);
        mEtContent = (ClearEditText) findViewById(R.id.search_index_et_content);
        mImgDel = (ImageView) findViewById(R.id.search_index_img_del);
        mRecentLayout = (FlexboxLayout) findViewById(R.id.search_index_recent_layout);
    }

    @Override
    public void setListener() {
        mTvAction.setOnClickListener(this);
        mImgDel.setOnClickListener(this);
        // Enter sends both a down and an up event, so checking for ACTION_UP makes one press
        // search once. Returning false leaves the event to the field's default key handling.
        mEtContent.setOnKeyListener((v, keyCode, event) -> {
            MyUtil.showLog("com.norberel.manager.module.common.activity.SearchIndexActivity.setListener.[] " + event);
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                // Builds the same trimmed text as the action button's search branch, so both
                // triggers send identical content.
                String content = StringUtil.StrTrim(mEtContent.getText().toString().trim());
                mPresenter.goSearchResult(content);
            }
            return false;
        });

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty: "  " gives STATE_CANCEL, " ab " gives
                // STATE_SEARCH.
                int tag = s.toString().trim().length() > 0 ? SearchIndex.SearchButtonState.STATE_SEARCH : SearchIndex.SearchButtonState.STATE_CANCEL;
                updateSearchActionState(tag);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.search_index_tv_action: {
                // Reads back the mode that updateSearchActionState last stored on the button.
                // STATE_CANCEL closes the screen, and any other value runs a search.
                int tag = StringUtil.StrTrimInt(mTvAction.getTag());
                MyUtil.showLog("com.fenrobex.user.module.pub.activity.SearchIndexActivity.onClick.[v] tag = " + tag + " ; " + mTvAction.getText().toString());
                if (tag == SearchIndex.SearchButtonState.STATE_CANCEL) {
                    finish();
                } else {
                    String content = StringUtil.StrTrim(mEtContent.getText().toString().trim());
                    mPresenter.goSearchResult(content);
                }
                break;
            }
            case R.id.search_index_img_del: {
                mPresenter.clearRecentSearch();
                break;
            }
        }
    }

    @Override
    public void showSearchHistory(List<String> recentList) {
        MyUtil.showLog("com.fenrobex.user.module.pub.activity.SearchIndexActivity.showSearchHistory.[list = " + recentList);
        // Appends to the chips already in the layout without removing them, so repeated calls add
        // duplicates unless clearRecentSearch runs first. Empty entries are skipped.
        for (String s : recentList) {
            if (CheckUtil.isEmpty(s)) {
                continue;
            }
            View item = generateSearchHistoryItem(s);
            mRecentLayout.addView(item);
        }
    }

    @Override
    public void setSearchInputLimit(int length) {
        // Replaces any filters already on the field with a single length cap.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    private View generateSearchHistoryItem(String s) {
        // Inflated with no parent; the caller attaches the view with addView.
        View item = LayoutInflater.from(this).inflate(R.layout.layout_search_history_item, null, false);
        TextView tv = (TextView) item.findViewById(R.id.search_history_item_tv);
        tv.setText(s);
        // Searches with the chip's stored string as given, not the current field text.
        tv.setOnClickListener(l -> mPresenter.goSearchResult(s));
        return item;
    }

    @Override
    public void clearRecentSearch() {
        mRecentLayout.removeAllViews();
    }

    @Override
    public void updateSearchActionState(int tag) {
        // This tag is the only record of the button's mode, and onClick depends on it.
        mTvAction.setTag(tag);
        if (tag == SearchIndex.SearchButtonState.STATE_SEARCH) {
            mTvAction.setText(R.string.text_common_search);
        } else {
            mTvAction.setText(R.string.text_common_cancel);
        }
    }

    @Override
    public void showSearchTip(int resId, String tvTip) {
        // A null tip falls back to the resource id; any non-null string, even an empty one, is
        // used as given.
        if (tvTip == null) {
            mEtContent.setHint(resId);
        } else {
            mEtContent.setHint(tvTip);
        }
    }

}
