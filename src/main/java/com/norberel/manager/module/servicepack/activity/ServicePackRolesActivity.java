/*
 * Lists doctors or nutritionists in a searchable, refreshable list. start launches it for a result
 * and uses the role type as the request code, so the caller can tell the two lists apart by that
 * code. initView reads the type and places a search bar inside the refresh layout. The keyboard's
 * search action sends the trimmed keyword to the presenter, and clearing the box sends null. The
 * presenter also receives item taps from the single role delegate.
 */
package com.norberel.manager.module.servicepack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrobex.appcontainer.adapter.BaseRecyclerViewAdapter;
import com.fenrobex.base.activity.BaseSecondaryRecyclerViewRefreshLoadMoreActivity;
import com.fenrobex.common.utils.CheckUtil;
import com.norberel.manager.R;
import com.norberel.manager.databinding.LayoutServicePackRoleTitleBinding;
import com.norberel.manager.module.servicepack.adapter.viewdelegate.ServicePackRoleViewDelegate;
import com.norberel.manager.module.servicepack.presenter.ServicePackRolePresenter;

/**
 * @describe 服务包-营养师列表/医生列表
 */
public class ServicePackRolesActivity extends BaseSecondaryRecyclerViewRefreshLoadMoreActivity<ServicePackRolePresenter, ServicePackRolesActivity.ServicePackRolesAdapter> {
    /**
     * Inflated in initView. setListener attaches its listeners, so it depends on initView having
     * run first.
     */
    LayoutServicePackRoleTitleBinding titleBinding;
    /**
     * A value of 1 means doctors and any other value means nutritionists. A missing extra defaults
     * to 1.
     */
    private int type;

    public static void start(Activity activity, final int roleType) {
        Intent intent = new Intent(activity, ServicePackRolesActivity.class);
        intent.putExtra("type", roleType);
        // The role type doubles as the request code. A negative value would launch the screen
        // without any result being delivered.
        activity.startActivityForResult(intent, roleType);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getTitleTextRes() {
        // 1 为医生
        if (type == 1) {
            return R.string.service_pack_doctor;
        } else {
            return R.string.service_pack_nutritionist;
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // No item decoration is added.
        return null;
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
    public void initView() {
        super.initView();
        // A missing extra falls back to 1, the doctor list.
        type = getIntent().getIntExtra("type", 1);
        titleBinding = LayoutServicePackRoleTitleBinding.inflate(
                LayoutInflater.from(this), mRootEmptyView, false);
        // The bar is inflated against mRootEmptyView only for layout parameters and is then
        // inserted as child index 1 of the refresh layout.
        mRefreshLayout.addView(titleBinding.getRoot(), 1);
    }

    @Override
    public void initAdapter() {
        mAdapter = new ServicePackRolesAdapter(this);
        // The presenter receives item clicks.
        mAdapter.setOnItemClickListener(mPresenter);
        // The only delegate is registered under view type 1, so items need that type to render.
        mAdapter.addItemViewDelegate(1,
                new ServicePackRoleViewDelegate());
    }

    /**
     * Left empty, so no right title button is set up.
     */
    @Override
    public void initTitleRight() {

    }

    @Override
    public void setListener() {
        super.setListener();
        titleBinding.servicePackEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action triggers a search and is consumed by returning
            // true. Other actions return false and get default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = titleBinding.servicePackEtSearch
                        .getText().toString().trim();
                mPresenter.search(keyword);
                return true;
            }
            return false;
        });
        titleBinding.servicePackEtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing alone never searches. Only when the box becomes empty or whitespace is
                // the list reset with a null keyword.
                if (CheckUtil.isEmpty(s.toString().trim())) {
                    mPresenter.search(null);
                }
            }
        });
    }

    /**
     * Adapter with no behaviour of its own. Row rendering comes from the delegate added in
     * initAdapter.
     */
    static class ServicePackRolesAdapter extends BaseRecyclerViewAdapter {
        public ServicePackRolesAdapter(Context context) {
            super(context);
        }
    }
}
