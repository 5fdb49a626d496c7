/*
 * Hosts one search-result fragment, chosen by the search type from the intent, and feeds it
 * keywords. parseIntent reads the type, keyword and id, sets the hint and input limit, and shows
 * the keyword. The container then uses getFragmentTag and getFragment, which map the same type to
 * the same fragment class. A search from doSearch or the Enter key stores the keyword, adds it to
 * history and posts it over EventBus, while the text watcher switches the button between search
 * and cancel.
 */
package com.norberel.manager.module.common.presenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.presenter.BaseSearchPresenter;
import com.norberel.manager.common.constant.SearchIndex;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.module.common.view.ISearchFragmentContainerView;
import com.norberel.manager.module.customer.fragment.CustomerListFragment;
import com.norberel.manager.module.records.fragment.medical.SearchMedicalListFragment;
import com.norberel.manager.module.records.fragment.sport.SearchSportListFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索容器控制器
 *
 */
public class SearchFragmentContainerPresenter extends BaseSearchPresenter<ISearchFragmentContainerView> {
	/** 搜索的关键词 */
	private String keyWord;

	/** 当前搜索的类型 */
	private int mCurrentSearchIndex;

	private int mCategoryId;

	@Override
	public void parseIntent(Bundle bundle) {
		if(isBundleEmpty(bundle)) {
			return;
		}

		// The -1 default falls into every default branch, giving the generic hint, a tag made from
		// Integer.MIN_VALUE and a null fragment.
		mCurrentSearchIndex = bundle.getInt("type",-1);
		keyWord = bundle.getString("content", "");
		mCategoryId = bundle.getInt("id");
		MyUtil.showLog("com.fenrobex.user.module.pub.presenter.SearchFragmentContainerPresenter.parseIntent.[params]  mCurrentSearchIndex = " + mCurrentSearchIndex + " keyWord = " + keyWord);

		setSearchTips();

		getView().showSearchkeyWord(keyWord);
		getView().updateSearchActionState(SearchIndex.SearchButtonState.STATE_SEARCH);
	}

	private void setSearchTips() {
		//搜索内容提示
		int contentTipRes;
		switch (mCurrentSearchIndex){
			case SearchIndex.SearchCustomer:
				contentTipRes = R.string.text_customer_search;
				break;
			case SearchIndex.SearchCustomerPublicRecord:
				contentTipRes = R.string.text_client_search_client_name_mobile;
				break;
			case SearchIndex.SearchSport:
				contentTipRes = R.string.text_sport_search;
				break;
			case SearchIndex.SearchMedicine:
				contentTipRes = R.string.text_medicine_search;
				break;
			default:
				contentTipRes = R.string.text_common_search;
				break;
		}
		//搜索内容限制字数
		int limitCount = 10;
		// Input is capped at 10 characters, or 11 for the public-record search.
		if(mCurrentSearchIndex == SearchIndex.SearchCustomerPublicRecord) {
			limitCount = 11;
		}
		getView().setSearchInputLimit(limitCount);

		getView().showSearchTip(contentTipRes, keyWord);
	}

	@Override
	public String getFragmentTag() {
		String str;
		switch (mCurrentSearchIndex){
			case SearchIndex.SearchCustomer:
			// Both customer searches share CustomerListFragment and its tag; the fragment learns
			// which one it is from mCurrentSearchIndex.
			case SearchIndex.SearchCustomerPublicRecord:
				str = CustomerListFragment.class.getSimpleName();
				break;
			case SearchIndex.SearchSport:
				str = SearchSportListFragment.class.getSimpleName();
				break;
			case SearchIndex.SearchMedicine:
				str = SearchMedicalListFragment.class.getSimpleName();
				break;
			default:
				str = String.valueOf(Integer.MIN_VALUE);
				break;
		}
		return str;
	}

	@Override
	public Fragment getFragment() {
		Fragment fragment;
		switch (mCurrentSearchIndex){
			case SearchIndex.SearchCustomer:
			case SearchIndex.SearchCustomerPublicRecord:
				fragment = CustomerListFragment.newInstance(keyWord, mCurrentSearchIndex);
				break;
			case SearchIndex.SearchSport:
				fragment = SearchSportListFragment.newInstance(keyWord, mCurrentSearchIndex);
				break;
			case SearchIndex.SearchMedicine:
				fragment = SearchMedicalListFragment.newInstance(keyWord, mCurrentSearchIndex);
				break;
			default:
				fragment = null;
				break;
		}
		return fragment;
	}

	/**
	 * 发送搜索关键词到当前显示的Fragment
	 * @param keyWord
	 */
	private void notifyFragment(String keyWord) {
		// The keyword is kept so that a fragment created later by getFragment starts from the
		// latest search.
		this.keyWord = keyWord;
		add2SearchHistory(keyWord);
		// Posted as a bare String, so any subscriber taking a String receives it.
		EventBus.getDefault().post(keyWord);
	}

	/**
	 * 执行搜索
	 * @param keyWord
	 */
	public void doSearch(String keyWord) {
		// The keyword is passed on untrimmed, while the Enter-key path trims it first.
		if(CheckUtil.isEmpty(keyWord)) {
			ToastUtil.showToast(getString(R.string.text_basic_keyword_notnull));
		} else {
			notifyFragment(keyWord);
		}
	}

	/**
	 * 输入搜索关键词文本监听
	 */
	public TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable editable) {
			// Non-blank text shows the search action; blank or whitespace-only text shows cancel.
			getView().updateSearchActionState(
					editable.toString().trim().length() > 0 ? SearchIndex.SearchButtonState.STATE_SEARCH : SearchIndex.SearchButtonState.STATE_CANCEL);
		}
	};

	/**
	 * 执行搜索按钮
	 */
	public View.OnKeyListener keyListener = (v, keyCode, event) -> {
        // Acting only on ACTION_UP fires one search per Enter press. The listener must be attached
        // to an EditText, and returning false leaves the key event unconsumed.
        if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            EditText editText = (EditText) v;
            String search = editText.getText().toString().trim();
            if (CheckUtil.isEmpty(search)) {
                ToastUtil.showToast(getString(R.string.text_basic_keyword_notnull));
            } else {
                notifyFragment(search);
            }
        }
        return false;
    };

	@Override
	public void cancelRequest() {

	}

	@Override
    public <T> void onSuccessCallBack(T response, String tag) {

	}

	@Override
	public void onFailureCallBack(int statusCode, String errMsg, String flag) {

	}
}
