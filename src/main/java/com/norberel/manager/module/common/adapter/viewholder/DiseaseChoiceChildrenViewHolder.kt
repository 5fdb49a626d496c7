/*
 * Holds one checkable choice row. Binding writes the choice's label as text and its value as a
 * view tag under R.id.id, and the same checked text view is handed to the base class as its
 * Checkable.
 */
package com.norberel.manager.module.common.adapter.viewholder

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.fenrobex.commonlib.view.expandablerecyclerview.viewholders.CheckableChildViewHolder
import com.norberel.manager.R
import com.norberel.manager.module.common.api.bean.DiseaseChoice

class DiseaseChoiceChildrenViewHolder(itemView: View?) : CheckableChildViewHolder(itemView) {
    
    
    private var mTvItem: AppCompatCheckedTextView? = null
    
    init {
        mTvItem = itemView?.findViewById(R.id.multi_choice_checkable_tv)
        
    }
    
    fun setChoiceitem(item: DiseaseChoice) {
        
        mTvItem?.text = item.label
        mTvItem?.setTag(R.id.id, item.value)
        
    }
    
    override fun getCheckable(): Checkable? {
        
        return mTvItem
    }
    
    
}
