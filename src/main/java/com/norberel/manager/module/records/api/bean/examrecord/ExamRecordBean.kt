/*
 * Carries one exam record, built with a category and filled in through its mutable fields.
 */
package com.norberel.manager.module.records.api.bean.examrecord

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs
import java.io.Serializable

/**
 * equals, hashCode and copy use only category, since the other fields sit outside the primary
 * constructor.
 */
@KotlinAllOpen
@KotlinNoArgs
data class ExamRecordBean(var category: Int? = null) : Serializable {
    var pictures: String? = null
    var remark: String? = null
    var recordId: Int? = null
    var recordTime: String? = null
    var recordPictureType: Int? = null
    var recordPictureTypeName: String? = null

    /**
     * Written by hand so the output also lists the body fields.
     */
    override fun toString(): String {
        return "ExamRecordBean(category=$category, pictures=$pictures, remark=$remark, recordId=$recordId, recordTime=$recordTime, recordPictureType=$recordPictureType, recordPictureTypeName=$recordPictureTypeName)"
    }

}
