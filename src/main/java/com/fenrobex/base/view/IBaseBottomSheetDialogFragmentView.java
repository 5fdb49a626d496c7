package com.fenrobex.base.view;

import com.fenrobex.common.base.AbstractBaseView;

import java.util.List;

/**
 * View of a bottom sheet offering a list of items to pick from.
 *
 * @param <T> the item
 */
public interface IBaseBottomSheetDialogFragmentView<T> extends AbstractBaseView {

    /**
     * Shows the items with the one at defaultIndex selected.
     */
    void loadAdapterItems(List<T> items, int defaultIndex);
}
