/*
 * Parcelable holder for one indicator reading: value, type code, display name, unit, tip and
 * state. Each nullable numeric field is written as a 0/1 presence flag followed, when the flag is
 * 1, by its value, and the Parcel constructor must read the fields back in the same order.
 */
package com.norberel.manager.module.records.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

@KotlinAllOpen
@KotlinNoArgs
data class QnScaleInfoBean(
    var value:Double?=null,          //所对应的值
    var type:Int?=null,
    var displayName:String?=null,   //显示的名字　中文
    var unit:String?=null,
    var indicatorTip:String?=null,
    var indicatorState:Int?=null,
):Parcelable{
    /**
     * These are declared outside the primary constructor, so they are left out of equals,
     * hashCode, copy and the parcel; after unparcelling they are null, null and 0.
     */
    var indicateDescribe: List<String>? = null
    var indicatorName: String? = null
    var sort: Int? = 0

    /**
     * A value of 72.5 arrives as 1 then 72.5, while a null type arrives as just 0, so the next
     * string is read directly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if(it==0)null else parcel.readDouble() },
        parcel.readInt().let { if(it==0)null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it==0)null else parcel.readInt() },
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        value?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)


        parcel.writeString(displayName)
        parcel.writeString(unit)

        parcel.writeString(indicatorTip)
        indicatorState?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QnScaleInfoBean> {
        override fun createFromParcel(parcel: Parcel): QnScaleInfoBean {
            return QnScaleInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<QnScaleInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
