/*
 * Adapts a list of multi-check expandable groups of DiseaseChoice items to a RecyclerView. Each
 * group row is inflated into a DiseaseChoiceParentViewHolder that shows the group title. Each
 * child row is inflated into a DiseaseChoiceChildrenViewHolder that shows one choice. The groups
 * go to the CheckableChildRecyclerViewAdapter base class, which calls these create and bind hooks,
 * while this class only inflates layouts and fills in text.
 */
package com.norberel.manager.module.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenrobex.commonlib.view.expandablerecyclerview.CheckableChildRecyclerViewAdapter
import com.fenrobex.commonlib.view.expandablerecyclerview.models.CheckedExpandableGroup
import com.fenrobex.commonlib.view.expandablerecyclerview.models.ExpandableGroup
import com.fenrobex.commonlib.view.expandablerecyclerview.models.MultiCheckExpandableGroup
import com.norberel.manager.R
import com.norberel.manager.module.common.adapter.viewholder.DiseaseChoiceChildrenViewHolder
import com.norberel.manager.module.common.adapter.viewholder.DiseaseChoiceParentViewHolder
import com.norberel.manager.module.common.api.bean.DiseaseChoice

class MultiCheckableRecyclerViewAdapter(groups: MutableList<out MultiCheckExpandableGroup<DiseaseChoice>>) :
    CheckableChildRecyclerViewAdapter<DiseaseChoiceParentViewHolder, DiseaseChoiceChildrenViewHolder>(groups) {
    
    /**
     * Inflates the header row without attaching it, because the RecyclerView adds the view itself;
     * parent is passed as root only for layout params.
     */
    override fun onCreateGroupViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): DiseaseChoiceParentViewHolder {
        val inflate = LayoutInflater.from(parent?.context)
            .inflate(R.layout.layout_common_multi_choice_parent_view, parent, false)
        
        return DiseaseChoiceParentViewHolder(inflate)
    }
    
    override fun onBindGroupViewHolder(
        holder: DiseaseChoiceParentViewHolder?,
        flatPosition: Int,
        group: ExpandableGroup<*>?
    ) {
        
        // Only the title is bound; the flat position is not used here.
        holder?.setChoiceTitle(group?.title)
        
        
    }
    
    override fun onCreateCheckChildViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): DiseaseChoiceChildrenViewHolder {
        val inflate = LayoutInflater.from(parent?.context)
            .inflate(R.layout.layout_common_multi_choice_child_view, parent, false)
        
        return DiseaseChoiceChildrenViewHolder(inflate)
    }
    
    override fun onBindCheckChildViewHolder(
        holder: DiseaseChoiceChildrenViewHolder?,
        flatPosition: Int,
        group: CheckedExpandableGroup<*>?,
        childIndex: Int
    ) {
        
        // childIndex indexes the group's own items list, not the flat list, so the third child of
        // any group has childIndex 2.
        val diseaseChoice = group?.items?.get(childIndex) as DiseaseChoice
        
        holder?.setChoiceitem(diseaseChoice)
        
        
    }
    
    
}
