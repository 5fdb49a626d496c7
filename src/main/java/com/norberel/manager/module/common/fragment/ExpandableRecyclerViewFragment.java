/*
 * Shows a list of expandable groups of disease choices whose children can be multi-selected. The
 * view is inflated through view binding in getRootLayout, and the presenter is attached in
 * bindView. Later, initRecyclerView builds the adapter from the groups it is given and routes
 * child clicks to the presenter. The adapter's expand and check state is saved and restored with
 * the fragment, but only once initRecyclerView has created the adapter.
 */
package com.norberel.manager.module.common.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrobex.base.fragment.BaseSecondaryMvpFragment;
import com.fenrobex.common.utils.ResLoader;
import com.fenrobex.commonlib.view.expandablerecyclerview.models.MultiCheckExpandableGroup;
import com.norberel.manager.R;
import com.norberel.manager.databinding.FragmentExpandablerecyclerviewBinding;
import com.norberel.manager.module.common.adapter.MultiCheckableRecyclerViewAdapter;
import com.norberel.manager.module.common.api.bean.DiseaseChoice;
import com.norberel.manager.module.common.presenter.ExpandableRecyclerViewPresenter;
import com.norberel.manager.module.common.view.IExpandableRecyclerViewView;

import java.util.List;

/**
 * 可展开的分组选择页面
 */
public class ExpandableRecyclerViewFragment extends BaseSecondaryMvpFragment<ExpandableRecyclerViewPresenter> implements IExpandableRecyclerViewView {

    private MultiCheckableRecyclerViewAdapter mAdapter;
    private FragmentExpandablerecyclerviewBinding mViewBinding;

    /**
     * Fragment实例工厂。统一生成实例与传入参数
     */
    public static ExpandableRecyclerViewFragment newInstance() {
        Bundle arguments = new Bundle();
        ExpandableRecyclerViewFragment mFragment = new ExpandableRecyclerViewFragment();
        mFragment.setArguments(arguments);
        return mFragment;
    }

    /**
     * Adds the given bundle to the fragment's arguments and returns this, so it can chain after
     * newInstance, as the dispatcher presenter does.
     */
    public ExpandableRecyclerViewFragment withArguments(@NonNull Bundle arguments) {
        appendArguments(arguments);
        return this;
    }

    @Override
    public int getLayoutResId() {
        // No layout id is given; the root view is created in getRootLayout instead.
        return 0;
    }

    @Override
    protected View getRootLayout(LayoutInflater inflaer) {
        // mViewBinding is set only here, so initRecyclerView needs this to have run first.
        mViewBinding = FragmentExpandablerecyclerviewBinding.inflate(inflaer);
        return mViewBinding.getRoot();
    }

    @Override
    public void bindView() {
        mPresenter.bindView(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // mAdapter is null until initRecyclerView runs, so a save before the list is built stores
        // nothing.
        if (mAdapter != null) {
            mAdapter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restoring applies only if the adapter already exists at this point in the lifecycle;
        // otherwise the saved state is not used.
        if (mAdapter != null) {
            mAdapter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void initRecyclerView(List<MultiCheckExpandableGroup<DiseaseChoice>> list) {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mViewBinding.expandableRecyclerview.setLayoutManager(mLayoutManager);
        mViewBinding.expandableRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // Keeps up to five off-screen rows that can come back without being rebound.
        mViewBinding.expandableRecyclerview.setItemViewCacheSize(5);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(ResLoader.Color(getContext(), R.color.color_common_light_gray_f2f2f2)));
        mViewBinding.expandableRecyclerview.addItemDecoration(itemDecoration);
        mAdapter = new MultiCheckableRecyclerViewAdapter(list);
        mAdapter.setChildClickListener(mPresenter);
        mViewBinding.expandableRecyclerview.setAdapter(mAdapter);
    }
}
