/*
 * Hosts a search result fragment under a search box. start passes the keyword under "content" and
 * a search type under "type"; the presenter fills the box, hint and length limit, supplies the key
 * listener and text watcher, and flips the action button between search and cancel. The action
 * button's tag holds its current state and the box's tag holds its length limit, so later handlers
 * read them back.
 */
package com.norberel.manager.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrobex.base.activity.BaseSecondaryFragmentContainerActivity;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.norberel.manager.R;
import com.norberel.manager.common.constant.SearchIndex;
import com.norberel.manager.databinding.ActivitySearchResultFragmentContainerBinding;
import com.norberel.manager.module.common.presenter.SearchFragmentContainerPresenter;
import com.norberel.manager.module.common.view.ISearchFragmentContainerView;

public class SearchFragmentContainerActivity extends BaseSecondaryFragmentContainerActivity<SearchFragmentContainerPresenter> implements ISearchFragmentContainerView {

    private ActivitySearchResultFragmentContainerBinding mViewBinding;

    public static void start(Context context, int type, String keyWord) {
        Intent intent = new Intent(context, SearchFragmentContainerActivity.class);
        intent.putExtra("content", keyWord);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void bindView() {
        super.bindView();
        mPresenter.bindView(this);
    }

    @Override
    protected View getRootLayout(LayoutInflater inflater) {
        mViewBinding = ActivitySearchResultFragmentContainerBinding.inflate(inflater);
        return mViewBinding.getRoot();
    }

    @Override
    public void showSearchkeyWord(String keyWord) {
        mViewBinding.searchResultEtContent.setText(keyWord);
        if (CheckUtil.isNotEmpty(keyWord)) {
            // 输入长度上限保存在输入框的 tag 中，未设置时默认 10
            int maxLength = StringUtil.StrTrimInt(mViewBinding.searchResultEtContent.getTag());
            if (maxLength <= 0) {
                maxLength = 10;
            }
            // The caret goes to the end of the keyword but one short of the limit: with limit 10,
            // "hello" puts it at 5, while a 10- or 12-character keyword puts it at 9.
            int selection = Math.min(keyWord.length(), maxLength);
            if (selection == maxLength) {
                selection -= 1;
            }
            mViewBinding.searchResultEtContent.setSelection(selection);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        mViewBinding.searchResultTvAction.setOnClickListener(this);
        mViewBinding.searchResultEtContent.setOnKeyListener(mPresenter.keyListener);
        mViewBinding.searchResultEtContent.addTextChangedListener(mPresenter.textWatcher);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.search_result_tv_action) {
            // The tag is the state last set by updateSearchActionState; in search state the
            // trimmed text is searched, otherwise the button acts as cancel and closes the screen.
            int tag = StringUtil.StrTrimInt(mViewBinding.searchResultTvAction.getTag());
            if (tag == SearchIndex.SearchButtonState.STATE_SEARCH) {
                String etTxt = mViewBinding.searchResultEtContent.getText().toString().trim();
                mPresenter.doSearch(etTxt);
            } else {
                finish();
            }
        }
    }


    @Override
    public void updateSearchActionState(int state) {
        // Kept in the tag so onClick can read the state back.
        mViewBinding.searchResultTvAction.setTag(state);
        if (state == SearchIndex.SearchButtonState.STATE_SEARCH) {
            mViewBinding.searchResultTvAction.setText(R.string.text_common_search);
        } else {
            mViewBinding.searchResultTvAction.setText(R.string.text_common_cancel);
        }
    }

    @Override
    public void showSearchTip(int id, String content) {
        // A non-zero resource id wins; 0 falls back to the plain content string.
        if (id != 0) {
            mViewBinding.searchResultEtContent.setHint(id);
        } else {
            mViewBinding.searchResultEtContent.setHint(content);
        }
    }

    @Override
    public void setSearchInputLimit(int max) {
        // Replaces any existing filters with one length cap, and keeps the cap in the tag for the
        // caret math in showSearchkeyWord.
        mViewBinding.searchResultEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        mViewBinding.searchResultEtContent.setTag(max);
    }
}
