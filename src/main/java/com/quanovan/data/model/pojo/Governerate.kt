/*
 * Holds a governorate entry decoded from JSON. It can be sent through a Parcel and supplies the id
 * and name that AreaAdapterData requires.
 */
package com.quanovan.data.model.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Governerate(
    @SerializedName("id")
    override var id: Int,
    @SerializedName("governorate_id")
    val governorate_id: Int,
    @SerializedName("name")
    override var name: String
) : Parcelable , AreaAdapterData {
    /**
     * Writes id, governorate_id and name in that order, which createFromParcel reads back in the
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(governorate_id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Governerate> {
        override fun createFromParcel(parcel: Parcel): Governerate {
            // The !! throws if the parcel yields a null string for name.
            return Governerate(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Governerate?> {
            return arrayOfNulls(size)
        }
    }
}
