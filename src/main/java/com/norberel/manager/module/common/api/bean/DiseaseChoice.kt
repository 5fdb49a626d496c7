/*
 * A parcelable node in a tree of choices, each with an integer value, a label, an optional integer
 * parentLabel and optional nested children. writeToParcel and createFromParcel walk the tree
 * recursively with a matching layout, so any change to one must be mirrored in the other.
 */
package com.norberel.manager.module.common.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.fenrobex.common.util.KotlinAllOpen
import com.fenrobex.common.util.KotlinNoArgs

@KotlinAllOpen
@KotlinNoArgs
data class DiseaseChoice(
    
    var value: Int,
    var label: String?,
    var parentLabel: Int?,
    var children: MutableList<DiseaseChoice>?
    
) : Parcelable {
    override fun toString(): String {
        return "DiseaseChoice(value=$value, label=$label, parentLabel=$parentLabel, children=$children)"
    }
    
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeString(label)
        // Each nullable field is preceded by a 0/1 presence flag; for example, parentLabel null
        // with two children writes value, label, 0, 1, 2, then each child's own record.
        val parentLabel = this.parentLabel
        if (parentLabel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentLabel)
        }
        
        val children = this.children
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            for (item in children) {
                item.writeToParcel(parcel, flags)
            }
        }
    }
    
    companion object CREATOR : Parcelable.Creator<DiseaseChoice> {
        override fun createFromParcel(parcel: Parcel): DiseaseChoice {
            
            // Kotlin evaluates arguments left to right, so these reads consume the parcel in the
            // exact order it was written.
            return DiseaseChoice(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }, if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val mutableListOf = ArrayList<DiseaseChoice>(size)
                    for (i in 0 until size) {
                        // Each child is read with this same creator, which recurses through nested
                        // children.
                        mutableListOf.add(DiseaseChoice.createFromParcel(parcel))
                    }
                    mutableListOf
                }
            
            )
        }
        
        override fun newArray(size: Int): Array<DiseaseChoice?> {
            return arrayOfNulls(size)
        }
    }
    
    
}
