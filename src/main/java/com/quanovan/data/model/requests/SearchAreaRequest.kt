/*
 * Carries area search filters across Android Parcels, writing each nullable id as a presence flag
 * followed by its value, then the area name.
 */
package com.quanovan.data.model.requests

import android.os.Parcel
import android.os.Parcelable

class SearchAreaRequest(
    var govId: Int? = null,
    var regionId: Int? = null,
    var areaName: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel: flag 0 means null and flag 1 means an int follows,
     * so govId=null with regionId=7 writes 0, 1, 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (govId == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(govId!!)
        }
        if (regionId == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(regionId!!)
        }
        parcel.writeString(areaName)
    }

    companion object CREATOR : Parcelable.Creator<SearchAreaRequest> {
        override fun createFromParcel(parcel: Parcel) : SearchAreaRequest {
            // Named arguments are evaluated in order, so each flag is read before its value; a
            // null areaName read throws.
            return SearchAreaRequest(
                    govId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    regionId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    areaName = parcel.readString()!!,
                )
        }

        override fun newArray(size: Int): Array<SearchAreaRequest?> {
            return arrayOfNulls(size)
        }
    }

}
