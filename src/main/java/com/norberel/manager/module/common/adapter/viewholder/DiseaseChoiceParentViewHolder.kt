/*
 * Shows a group header with a title and an arrow that turns when the group opens or closes. The
 * expand and collapse overrides each build a fresh quarter-turn rotation and assign it to the
 * arrow.
 */
package com.norberel.manager.module.common.adapter.viewholder

import android.view.View
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.fenrobex.commonlib.view.expandablerecyclerview.viewholders.GroupViewHolder
import com.norberel.manager.R

class DiseaseChoiceParentViewHolder(itemView: View?) : GroupViewHolder(itemView) {
    
    private var tv: AppCompatTextView? = null
    private var arrow: AppCompatImageView? = null
    
    init {
        
        tv = itemView?.findViewById<AppCompatTextView>(R.id.multi_choice_parent_title_tv)
        arrow = itemView?.findViewById(R.id.multi_choice_parent_img_arrow)
        
    }
    
    fun setChoiceTitle(title: String?) {
        
        tv?.text = title
        
    }
    
    override fun expand() {
        animateExpand()
    }
    
    override fun collapse() {
        animateCollapse()
    }
    
    private fun animateExpand() {
        // Turns the arrow from 270 to 360 degrees about its own centre (pivot at 0.5 of its width
        // and height) over 300 ms; fillAfter keeps it at 360 once the animation ends.
        val rotate = RotateAnimation(
            270f, 360f, RotateAnimation.RELATIVE_TO_SELF,
            0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 300
        rotate.fillAfter = true
        arrow?.animation = rotate
    }
    
    private fun animateCollapse() {
        // Mirror of the expand rotation, going from 360 back to 270.
        val rotate = RotateAnimation(
            360f, 270f, RotateAnimation.RELATIVE_TO_SELF,
            0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 300
        rotate.fillAfter = true
        arrow?.animation = rotate
    }
    
    
}
