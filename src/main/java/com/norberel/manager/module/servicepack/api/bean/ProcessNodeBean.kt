/*
 * Represents one node of a process group, with its codes, completion flag, owning flow, process
 * and group ids, and executor. It can be passed through an Android Parcel. writeToParcel and
 * CREATOR must read and write the same fields in the same order, and every field except dataId
 * comes back null after a round trip.
 */
package com.norberel.manager.module.servicepack.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 * @description : 节点信息
 */
@KotlinAllOpen
@KotlinNoArgs
data class ProcessNodeBean(
        var dataId: Int? = null
) : Parcelable {
    /**
     * These body properties are outside the primary constructor, so the data-class equals,
     * hashCode and copy ignore them and dataId alone decides equality.
     */
    var nodeCode: String? = null
    var codeName: String? = null
    var isComplete: Int? = null
    var processFlowId: Int? = null
    var processId: Int? = null
    var processGroupId: Int? = null
    var processCodeId: Int? = null
    var pageCode: String? = null
    var executor: String? = null // 组 执行人

    override fun toString(): String {
        return "ProcessNodeBean(dataId=$dataId, nodeCode=$nodeCode, codeName=$codeName, isComplete=$isComplete, processFlowId=$processFlowId, processId=$processId, processGroupId=$processGroupId, processCodeId=$processCodeId, pageCode=$pageCode,executor=$executor)"
    }


    /**
     * Returns 0 because nothing written to the parcel needs special handling such as a file
     * descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Only dataId is parcelled: a 0 marker for null, otherwise 1 followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the nullable property smart-cast to Int in the else branch.
        val dataId = dataId
        if (dataId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dataId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProcessNodeBean> = object : Parcelable.Creator<ProcessNodeBean> {
            override fun createFromParcel(parcel: Parcel): ProcessNodeBean {
                // Reads the marker first. A 0 yields a bean whose dataId is null, and otherwise
                // the next int is the id, so a parcel holding 1 then 42 gives dataId 42.
                return ProcessNodeBean(if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<ProcessNodeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
