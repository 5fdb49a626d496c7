/*
 * Declares a callback for a blood sugar record item, which receives the SugarValueBean to be
 * edited.
 */
package com.norberel.manager.module.records.util

import com.norberel.manager.module.records.api.bean.sugar.SugarValueBean

interface OnSugarRecordItemClickListener {
    /**
     * 去编辑血糖记录
     */
    fun goEditSugarRecord(sugarRecord: SugarValueBean)
}
