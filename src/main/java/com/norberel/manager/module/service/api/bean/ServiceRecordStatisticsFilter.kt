/*
 * Holds the filter criteria for service record statistics and makes them Parcelable so they can be
 * passed through a Parcel. writeToParcel and createFromParcel must handle the same fields in the
 * same order. Each nullable Int or Boolean is preceded by an int flag: 0 means null, and 1 means a
 * value follows.
 */
package com.norberel.manager.module.service.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

/**
 * 服务记录统计筛选条件对象
 */
@KotlinAllOpen
@KotlinNoArgs
data class ServiceRecordStatisticsFilter(
    var endTime: String? = null,
    var startTime: String? = null,
    var orgId: Int? = null,
    var organName: String? = null,
    var patientTypes: String? = null,
    var condition: Int? = null,
    var times: Int? = null,
    var memberId: Int? = null,
    var memberName: String? = null,
    var isOrderOwner: Boolean? = false) : Parcelable {

    /**
     * The field order here is the wire format. Reordering fields, or adding one without matching
     * createFromParcel, would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endTime)
        parcel.writeString(startTime)
        // For example, orgId 42 writes 1 then 42, while a null orgId writes only 0.
        if(orgId==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(orgId!!)}
        parcel.writeString(organName)
        parcel.writeString(patientTypes)
        if(condition==null)parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(condition!!)}
        if(times==null)parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(times!!)}
        if(memberId==null)parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(memberId!!)}
        parcel.writeString(memberName)
        // The Boolean is stored as an int after its flag, so true writes 1, 1 and false writes 1,
        // 0.
        if(isOrderOwner==null)parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(if (isOrderOwner!!) 1 else 0)}
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling this class.
     */
    companion object CREATOR : Parcelable.Creator<ServiceRecordStatisticsFilter> {
        override fun createFromParcel(parcel: Parcel): ServiceRecordStatisticsFilter {
            // Arguments are evaluated left to right, so each flag check consumes the flag before
            // its value is read, matching the write order. A flag of 1 followed by 0 restores
            // false for isOrderOwner, and a lone 0 restores null rather than the constructor
            // default of false.
            return ServiceRecordStatisticsFilter(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt()!=0
            )
        }

        /**
         * Required by Parcelable.Creator for building arrays of this type; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<ServiceRecordStatisticsFilter?> {
            return arrayOfNulls(size)
        }
    }
}
