/*
 * Carries one indicator's describe lines, current value, type, tip, display name and unit across
 * Android Parcels. writeToParcel and the Parcel constructor must visit the fields in the same
 * order, and the nullable Int is stored as a presence flag before its value.
 */
package com.norberel.manager.module.records.api.bean

import android.os.Parcel
import android.os.Parcelable

data class IndicateBean(
    var indicateDescribe: MutableList<String>? = null,
    var currentIndicate: String? = null,         //当前数值
    var currentIndicateType: Int? = null,
    var indicatorTip:String?=null,
    val displayName:String?=null,
    var unit:String?=null,
):Parcelable{
    /**
     * Reads in write order; a leading 0 means currentIndicateType was null and no value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readInt().let { if(it==0)null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(indicateDescribe)
        parcel.writeString(currentIndicate)
        // Type 5 goes out as 1 then 5, and null goes out as a single 0.
        currentIndicateType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(indicatorTip)
        parcel.writeString(displayName)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IndicateBean> {
        override fun createFromParcel(parcel: Parcel): IndicateBean {
            return IndicateBean(parcel)
        }

        override fun newArray(size: Int): Array<IndicateBean?> {
            return arrayOfNulls(size)
        }
    }


}
