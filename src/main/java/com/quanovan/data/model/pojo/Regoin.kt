/*
 * Region entry that fits AreaAdapterData through its id and name. It implements Parcelable by
 * hand, with writeToParcel and CREATOR kept in step.
 */
package com.quanovan.data.model.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Regoin(
    @SerializedName("id")
    override var id: Int,
    @SerializedName("region_id")
    val regionID: Int,
    @SerializedName("name")
    override var name: String
) : Parcelable , AreaAdapterData {
    /**
     * Writes id, regionID and then name. createFromParcel must read them in the same order, or the
     * values shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(regionID)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Regoin> {
        override fun createFromParcel(parcel: Parcel): Regoin {
            // Reads the two ints and then the string. The !! throws if the string comes back null,
            // which writeToParcel avoids because name is non-null.
            return Regoin(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Regoin?> {
            return arrayOfNulls(size)
        }
    }
}
