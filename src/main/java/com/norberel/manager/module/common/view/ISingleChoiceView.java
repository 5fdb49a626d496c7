/*
 * Bottom sheet dialog contract specialised to DictionItemBean items, adding no members of its own.
 */
package com.norberel.manager.module.common.view;

import com.fenrobex.base.view.IBaseBottomSheetDialogFragmentView;
import com.norberel.manager.common.bean.DictionItemBean;

public interface ISingleChoiceView extends IBaseBottomSheetDialogFragmentView<DictionItemBean> {
}
