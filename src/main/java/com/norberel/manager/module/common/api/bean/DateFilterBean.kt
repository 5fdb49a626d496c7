/*
 * A parcelable filter that holds a start time, an end time and a class path, all as nullable
 * strings.
 */
package com.norberel.manager.module.common.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

@KotlinNoArgs
@KotlinAllOpen
data class DateFilterBean(
    var startTime: String? = null,
    var endTime: String? = null,
    var classPath: String? = null
):Parcelable {
    
    /**
     * Two-argument form for callers that only have a date range; classPath stays null.
     */
    constructor(
        startDate: String?,
        endDate: String?
    ) : this(
        startDate,
        endDate, null
    )
    
    
    override fun toString(): String {
        return "DateFilterBean(endTime=${endTime}, startTime=$startTime)"
    }
    
    
    /**
     * No file descriptors are held, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }
    
    /**
     * Writes the three strings in field order; createFromParcel reads them back by position into
     * the primary constructor, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(classPath)
    }
    
    companion object CREATOR : Parcelable.Creator<DateFilterBean> {
        override fun createFromParcel(parcel: Parcel): DateFilterBean {
            return DateFilterBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        
        override fun newArray(size: Int): Array<DateFilterBean?> {
            return arrayOfNulls(size)
        }
    }
    
    
}
