/*
 * A Parcelable event that carries a change code, a process node, a group id and a service record
 * between Android components. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. servicePackState is declared in the class body, so the data-class equals,
 * hashCode and copy ignore it, while toString is overridden to include it.
 */
package com.norberel.manager.module.servicepack.util

import android.os.Parcel
import android.os.Parcelable
import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs
import com.norberel.manager.module.servicepack.api.bean.ServicePatientsRel
import java.io.Serializable

@KotlinAllOpen
@KotlinNoArgs
data class ServicePackChangeEvent(
    var changeEvent: Int? = 0,
    var processNode: String? = null,
    var processGroupId: Int? = 0,
    var serviceInfo: ServicePatientsRel? = null
) : Parcelable {
    /**
     * Defaults to 1, which has the same value as
     * ServicePackConstants.ServicePackState.BEFORESTART.
     */
    var servicePackState: Int? = 1

    override fun toString(): String {
        return "ServicePackChangeEvent(changeEvent=$changeEvent, processNode=$processNode, processGroupId=$processGroupId, serviceInfo=$serviceInfo, servicePackState=$servicePackState)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable Ints are written as a presence flag and then the value. For example,
        // changeEvent = 2 writes 1, 2, and null writes only 0.
        if (changeEvent == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(changeEvent!!)
        }
        parcel.writeString(processNode)
        if (processGroupId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(processGroupId!!)
        }
        // The record goes through Java serialization. If a non-null serviceInfo is not
        // Serializable at runtime, the cast throws.
        parcel.writeSerializable(serviceInfo as Serializable?)
    }

    companion object CREATOR : Parcelable.Creator<ServicePackChangeEvent> {
        override fun createFromParcel(parcel: Parcel): ServicePackChangeEvent {
            // Kotlin evaluates these arguments left to right, so each read consumes the flag,
            // value, string or serializable in exactly the order writeToParcel wrote them.
            return ServicePackChangeEvent(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as ServicePatientsRel?
            )
        }

        override fun newArray(size: Int): Array<ServicePackChangeEvent?> {
            return arrayOfNulls(size)
        }
    }
}
