/*
 * Describes one page to show: the fragment with its title and tag, plus an optional parent title
 * and a right-button label and colour that are set after construction.
 */
package com.fenrobex.common.bean

import androidx.fragment.app.Fragment
import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

@KotlinAllOpen
@KotlinNoArgs
data class FragmentAction(
    var pageTitle: String? = null,
    var fragmentTag: String? = null,
    var fragment: Fragment? = null
){
    /** 上级标题 */
    var subPageTitle: String? = null
    /** 右按钮 */
    var rightBtnText: String? = null
    /** 右按钮字体颜色 */
    var rightBtnTextColor: Int? = null

    /**
     * Written out by hand so the three body properties, which a data class's generated toString
     * leaves out, are printed too.
     */
    override fun toString(): String {
        return "FragmentAction(pageTitle=$pageTitle, fragmentTag=$fragmentTag, fragment=$fragment, subPageTitle=$subPageTitle, rightBtnText=$rightBtnText, rightBtnTextColor=$rightBtnTextColor)"
    }
}
