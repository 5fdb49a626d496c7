package com.norberel.manager.module.servicepack.api.bean

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 *
 * 描述：糖化蛋白数据
 */
@KotlinAllOpen
@KotlinNoArgs
data class SugarProtein(var dataId: Int?=null,
                        var sugarProteinUserId: Int? = null,
                        var sugarProteinSurveyTime: String? = null,
                        var sugarProteinValue: Float? = null,
                        var sugarProteinRemark: String? = null)
