/*
 * Configures the customer list container page from a numeric category and passes a category filter
 * to the list through a shared view model. parseIntent reads the category and picks which header
 * controls and title to show. For the unservice category it also obtains a ClientCategoryViewModel
 * scoped to the hosting activity. getFragment passes the same category to the list fragment. The
 * filter popup reports its choice back through onClickCallBack, which updates the header label and
 * pushes the selected codes into the view model.
 */
package com.norberel.manager.module.customer.presenter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenrobex.base.presenter.BaseFragmentContainerPresenter;
import com.fenrobex.commonlib.interfaces.OnClickCallBackListener;
import com.norberel.manager.R;
import com.norberel.manager.base.MyApplication;
import com.norberel.manager.common.constant.SearchIndex;
import com.norberel.manager.module.common.activity.SearchIndexActivity;
import com.norberel.manager.module.customer.fragment.CustomerListFragment;
import com.norberel.manager.module.customer.util.CustomerListCategory;
import com.norberel.manager.module.customer.view.ICustomerListFragmentContainerActivityView;
import com.norberel.manager.module.customer.view.viewmodel.ClientCategoryViewModel;
import com.norberel.manager.module.main.fragment.FilterCategoryPopupWindow;

import java.util.ArrayList;

/**
 * 描述：客户的FragmentContainer页面的presenter
 */

public class CustomerListFragmentContainerActivityPresenter
        extends BaseFragmentContainerPresenter<ICustomerListFragmentContainerActivityView>
        implements OnClickCallBackListener {
    /**
     * Defaults to 0 when the bundle is empty or lacks "id"; both parseIntent and getFragment read
     * it.
     */
    private int mtabCategory;
    /**
     * Assigned only in parseIntent's unservice branch, the same category for which the filter view
     * is shown.
     */
    private ClientCategoryViewModel mViewModel;
    FilterCategoryPopupWindow mFilterCategoryPopupWindow;

    @Override
    public void parseIntent(Bundle parameter) {
        if (!isBundleEmpty(parameter)) {
            mtabCategory = parameter.getInt("id", 0);
        }
        getView().showSearchView(mtabCategory==CustomerListCategory.CUSTOMER_PUBLIC_RECORD);
        getView().showFilterView(mtabCategory==CustomerListCategory.CUSTOMER_WORKNOTICE_UNSERVICE);
        String title;
        switch (mtabCategory) {
            case CustomerListCategory.CUSTOMER_PUBLIC_RECORD:
                title = getString(R.string.title_activity_public_record_fragment_container);
                break;
            case CustomerListCategory.CUSTOMER_WORKNOTICE_BIRTHDAY:
                title = getString(R.string.text_workbench_birthday);
                break;
            case CustomerListCategory.CUSTOMER_WORKNOTICE_NEXT_MONTH_BIRTHDAY:
                title = getString(R.string.text_workbench_next_month_birthday);
                break;
            case CustomerListCategory.CUSTOMER_WORKNOTICE_UNSERVICE:
                title = getString(R.string.title_activity_unservice);
                // Scoped to the hosting activity, so anything in that activity asking for
                // ClientCategoryViewModel gets this same instance. This requires the context to be
                // an AppCompatActivity.
                mViewModel = new ViewModelProvider((AppCompatActivity) getContext(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(ClientCategoryViewModel.class);
                break;
            default:
                title = getString(R.string.title_client);
        }
        getView().setPageTitle(title);
    }

    @Override
    public <T> void onSuccessCallBack(T resultObject, String currentTag) {

    }

    @Override
    public void onFailureCallBack(int code, String message, String currentTag) {

    }

    @Override
    public String getFragmentTag() {
        return "CustomerListFragment";
    }

    @Override
    public Fragment getFragment() {
        return CustomerListFragment.newInstance(mtabCategory);
    }

    /**
     * 跳转到搜索页
     */
    public void goSearch() {
        SearchIndexActivity.start(getContext(), SearchIndex.SearchCustomerPublicRecord, true);
    }

    /**
     * 显示类型筛选
     */
    public void showCategoryFilter(AppCompatTextView categoryFilter) {
        // Created once and reused; each showing registers this presenter again as the callback.
        if (mFilterCategoryPopupWindow == null) {
            mFilterCategoryPopupWindow =
                    new FilterCategoryPopupWindow(getContext(), 14);
        }
        mFilterCategoryPopupWindow.showView(this, 14);
        mFilterCategoryPopupWindow.showAsDropDown(categoryFilter);
    }

    @Override
    public void onClickCallBack(Bundle bundle) {
        // Expects at least one code, and when the first code is non-zero, at least one name.
        ArrayList<Integer> codes = bundle.getIntegerArrayList("code");
        ArrayList<String> params = bundle.getStringArrayList("params");
        String categoryStr;
        String codeStr=null;
        // A first code of 0 resets the label to the default text and sends null to the view model.
        if (codes.get(0) == 0) {
            categoryStr = "类型";
        } else {
            // ArrayList.toString formats the codes, so codes 3 and 7 become the string "[3, 7]".
            codeStr = codes.toString();
            // Only the first one or two names are shown, joined by 、 and shortened by wrapText.
            if(params.size()==1){
                categoryStr = wrapText(params.get(0));
            }else{
                categoryStr = wrapText(params.get(0)+"、"+params.get(1));
            }
        }

        getView().showClientCategory(categoryStr);
        mViewModel.setCategoryViewModel(codeStr);
    }

    private Integer wrapInt(int num) {
        return num <= 0 ? null : num;
    }
    /**
     * Keeps at most four characters and appends "...". For example, "Alpha、Beta" becomes
     * "Alph...", while text of four or fewer characters is returned unchanged.
     */
    private String wrapText(String text) {
        if (text.length() > 4) {
            text = text.substring(0, 4)+"...";
        }
        return text;
    }
}
