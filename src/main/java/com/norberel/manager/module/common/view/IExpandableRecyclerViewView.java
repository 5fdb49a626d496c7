/*
 * View contract for an expandable list: the presenter passes groups of DiseaseChoice items, each a
 * multi-check group, to build the recycler view.
 */
package com.norberel.manager.module.common.view;

import com.fenrobex.common.base.AbstractBaseView;
import com.fenrobex.commonlib.view.expandablerecyclerview.models.MultiCheckExpandableGroup;
import com.norberel.manager.module.common.api.bean.DiseaseChoice;

import java.util.List;

public interface IExpandableRecyclerViewView extends AbstractBaseView {


    void initRecyclerView(List<MultiCheckExpandableGroup<DiseaseChoice>> groups);
}
