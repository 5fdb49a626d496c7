/*
 * Shows a multi-choice list, filled either from the local dictionary cache or from a paged server
 * product list, and posts the checked items back to the opener. parseIntent picks the mode, title
 * and preselection. The pull-to-refresh base then calls doRequest, which either feeds the cached
 * list straight into handleData or enqueues a PageRequest whose response goes through hasData and
 * handleData. onItemClick toggles rows, and onItemsSelected sends the result over EventBus.
 */
package com.norberel.manager.module.common.presenter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.fenrobex.appcontainer.presenter.AbstractBasePullToRefreshPresenter;
import com.fenrobex.common.utils.CheckUtil;
import com.fenrobex.common.utils.StringUtil;
import com.fenrobex.commonlib.util.ToastUtil;
import com.norberel.manager.R;
import com.norberel.manager.base.wapi.BaseResponseV5;
import com.norberel.manager.base.wapi.PageRequest;
import com.norberel.manager.common.bean.DictionItemBean;
import com.norberel.manager.common.bean.event.Activity2ActivityBean;
import com.norberel.manager.common.constant.EventType;
import com.norberel.manager.common.util.MyUtil;
import com.norberel.manager.common.util.RequestApiUtil;
import com.norberel.manager.component.cache.DicCodeCacheManager;
import com.norberel.manager.module.common.adapter.MultiChoiceHolder;
import com.norberel.manager.module.common.view.IRecommendRemarkView;
import com.norberel.manager.module.consumption.api.ConsumptionApi;
import com.norberel.manager.module.consumption.api.bean.ProductSimpleInfoBean;
import com.norberel.manager.module.servicepack.util.ServicePackRecordsHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 备注和宣教项目Presenter
 *
 */
public class RecommendRemarkPresenter extends AbstractBasePullToRefreshPresenter<IRecommendRemarkView> {
	private String pageTitle;
	private boolean isSelectable;
	/**
	 * Items passed in as already chosen; they are applied only when the first page is shown.
	 */
	private ArrayList<DictionItemBean> mSelectedList;
	private ArrayList<DictionItemBean> list;
	/**
	 * True for the dictionary cache, false for the server product list; it also switches refresh
	 * and paging on or off.
	 */
	private boolean isLoadFromLocal = true;
	/**
	 * Used both as the dictionary code and as the request action id, which isTagMatch compares
	 * responses against.
	 */
	private int mDictionCode;


	@Override
	public void parseIntent(Bundle bundle) {
		// super runs first even for an empty bundle; an empty bundle then leaves the title and
		// save button unset.
		super.parseIntent(bundle);
		if (isBundleEmpty(bundle))
			return;

		isSelectable = bundle.getBoolean("editable", true);
		MyUtil.showLog("com.norberel.manager.module.common.presenter.RecommendRemarkPresenter.parseIntent.[params] isSelectable = " + isSelectable + "; serviceState = " + ServicePackRecordsHandler.getInstance().getServiceState());

		isLoadFromLocal = bundle.getBoolean("falg", true);
		mSelectedList = bundle.getParcelableArrayList("content");
		mDictionCode = bundle.getInt("type");
		// Local codes 25, 26, 27 and 63 have their own titles, and in server mode only 21010701
		// does. Any other code falls back to the generic tip below.
		if (isLoadFromLocal){
			switch (mDictionCode) {
				case 25:
					pageTitle = getString(R.string.text_customer_hobby);
					break;
				case 26:
					pageTitle = getString(R.string.text_customer_medicine);
					break;
				case 27:
					pageTitle = getString(R.string.text_customer_disease);
					break;
				case 63:
					pageTitle = getString(R.string.service_pack_healthtool);
				default:
			}
		}else {
			if(mDictionCode == 21010701){
				pageTitle = getString(R.string.text_consumption_product_name);
			}

		}
		if (pageTitle == null)
			pageTitle = getString(R.string.text_common_recommend_tips);

		getView().showPageTitle(pageTitle);
		// Read-only lists get no save button.
		if (isSelectable)
			getView().showRightBtn(R.string.text_basic_save);
	}

	@Override
	protected <T> boolean hasData(T t) {
		// In local mode there is no response to inspect, so this always reports data.
		if(isLoadFromLocal){
			return true;
		}else{
			return CheckUtil.isNotEmpty(((BaseResponseV5<List<DictionItemBean>>) t).getData());
		}
	}

	@Override
	protected <T> void handleData(T t) {
		if(isLoadFromLocal){
			if(t != null) {
				list = (ArrayList<DictionItemBean>) t;
				getView().showLoadResult(list, mSelectedList);
			}
		}else{
			// Each product becomes a DictionItemBean with its name as value and its pid parsed to
			// an int as key, so the view handles both modes alike.
			List<ProductSimpleInfoBean> data = ((BaseResponseV5<List<ProductSimpleInfoBean>>) t).getData();

			List<DictionItemBean> recordList = new ArrayList<>(data.size());

			for (ProductSimpleInfoBean productSimpleInfoBean : data) {
				DictionItemBean productItem = new DictionItemBean();
				productItem.setValue(productSimpleInfoBean.getPname());
				productItem.setKey(StringUtil.StrTrimInt(productSimpleInfoBean.getPid()));
				recordList.add(productItem);
			}
			// Only the first page carries mSelectedList for pre-checking; later pages are appended
			// without it.
			if(pageNum == 1){
				getView().showLoadResult(recordList, mSelectedList);
			}else{
				getView().showLoadResult(recordList);
			}
		}
	}

	@Override
	protected boolean isTagMatch(String tag) {
		return isTagMatch(tag, mDictionCode);
	}

	@Override
	protected void doRequest() {
		if(isLoadFromLocal){
			// The cache is read synchronously, skipping the network callback path.
			handleData(DicCodeCacheManager.getInstance().getDictionListByCode(mDictionCode));
		}else{
			PageRequest request = new PageRequest(mDictionCode);
			request.setPage(pageNum);
			RequestApiUtil.getRestApiV5(ConsumptionApi.class).doProductFilterListRequest(request)
					.enqueue(getCallBack(request.getActId()));
		}
	}

	@Override
	protected <T> void onItemClick(T t, int i) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (isSelectable) {
			// The row's tag must be a MultiChoiceHolder. The checkbox is toggled first so the view
			// receives the new state.
			MultiChoiceHolder holder = (MultiChoiceHolder) view.getTag();
			holder.cb.toggle();
			getView().updateSelectState(position, holder.cb.isChecked());
		}

	}

	public void onItemsSelected(ArrayList<DictionItemBean> checkedList) {
		// In product mode an empty or null selection is still posted; other modes require at least
		// one checked item.
		boolean flag = !isLoadFromLocal && mDictionCode == 21010701;
		if(flag || CheckUtil.isNotEmpty(checkedList)){
			Activity2ActivityBean bean = new Activity2ActivityBean(EventType.TypeRemark);
			Bundle b = new Bundle();
			if(checkedList != null) {
				b.putParcelableArrayList("content", checkedList);
			}
			// The dictionary code travels with the result, so one event type can carry any of
			// these lists.
			b.putInt("type", mDictionCode);
			bean.setBundle(b);
			EventBus.getDefault().post(bean);
			getView().finish();
		}else{
			ToastUtil.showToast("请先选择"+pageTitle);
		}

	}

	/**
	 * These three switches enable pull-to-refresh, the footer and scroll paging only for the
	 * server list.
	 */
	public boolean isRefreshEnable() {
		return !isLoadFromLocal;
	}

	public boolean isOnFooter() {
		return !isLoadFromLocal;
	}

	public boolean isOnScrollBottom() {
		return !isLoadFromLocal;
	}
}
