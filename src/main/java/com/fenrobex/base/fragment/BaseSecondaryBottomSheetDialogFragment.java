package com.fenrobex.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrobex.base.R;
import com.fenrobex.base.presenter.BaseBottomSheetDialogFragmentPresenter;
import com.fenrobex.base.view.IBaseBottomSheetDialogFragmentView;
import com.fenrobex.common.base.PresenterFactory;
import com.fenrobex.common.view.FenroBexConnectDialog;
import com.fenrobex.commonlib.view.wheelview.AbstractWheelTextAdapter;
import com.fenrobex.commonlib.view.wheelview.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * Bottom sheet offering items on a wheel: the presenter reads the arguments and hands the items
 * (loadAdapterItems); confirming passes the item on the wheel to the presenter (onConfirm) and
 * closes the sheet.
 *
 * @param <P> the bottom sheet presenter
 * @param <T> the item
 * @param <A> the wheel adapter
 */
public abstract class BaseSecondaryBottomSheetDialogFragment<P extends BaseBottomSheetDialogFragmentPresenter, T, A extends AbstractWheelTextAdapter>
        extends BottomSheetDialogFragment implements IBaseBottomSheetDialogFragmentView<T> {

    protected P mPresenter = PresenterFactory.create(getClass());

    protected A mAdapter;

    private WheelView mWheelView;

    /**
     * Binds this sheet to its presenter (mPresenter.bindView(this)).
     */
    protected abstract void bindView();

    /**
     * Creates mAdapter over the items.
     */
    protected abstract void initAdapter(List<T> dataList);

    /**
     * Style of the sheet's dialog.
     */
    protected abstract int getStyleRes();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, getStyleRes());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_base_bottom_sheet_wheel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWheelView = view.findViewById(R.id.base_bottom_sheet_wheel);
        view.findViewById(R.id.base_bottom_sheet_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.base_bottom_sheet_ok).setOnClickListener(v -> {
            mPresenter.onConfirm(mWheelView.getCurrentItem());
            dismiss();
        });
        bindView();
        Bundle arguments = getArguments();
        mPresenter.parseIntent(arguments != null ? arguments : new Bundle());
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Shows the items on the wheel, defaultIndex on the middle row.
     */
    @Override
    public void loadAdapterItems(List<T> items, int defaultIndex) {
        initAdapter(items);
        mWheelView.setViewAdapter(mAdapter);
        mWheelView.setCurrentItem(defaultIndex);
    }

    @Override
    public void showLoading() {
        FenroBexConnectDialog.getInstanceDialog().showDialog(getActivity());
    }

    @Override
    public void dismissLoading() {
        FenroBexConnectDialog.getInstanceDialog().dismissDialog(getActivity());
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showErrorView() {
    }

    @Override
    public void reload() {
    }

    /**
     * Closes the sheet.
     */
    @Override
    public void finish() {
        dismiss();
    }
}
