package com.norberel.manager.module.records.api.request.examrecord

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs
import com.norberel.manager.base.wapi.PageRequest
import com.norberel.manager.module.records.api.RecordsAction

/**
 * 检验检查
 * 分页查询
 */
@KotlinAllOpen
@KotlinNoArgs
data class ExamRecordPageRequest(var recordPictureType: Int? = null,
                                 var recordStartDate: String? = null,
                                 var recordEndDate: String? = null
) : PageRequest(RecordsAction.GET_CHECKEXAM_LIST)
