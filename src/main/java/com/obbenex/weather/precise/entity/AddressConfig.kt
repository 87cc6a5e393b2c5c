/*
 * Wraps a mutable list of Location values and makes it Parcelable. The list's size is written
 * first, then each Location in turn, and createFromParcel rebuilds the list by reading that many
 * records through Location.CREATOR in the same order.
 */
package com.obbenex.weather.precise.entity

import android.os.Parcel
import android.os.Parcelable

data class AddressConfig(val location: MutableList<Location> = mutableListOf()) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(location.size)
        location.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressConfig> {
        override fun createFromParcel(parcel: Parcel): AddressConfig {
            // The size tells how many Location records follow, so a size of 0 yields an empty
            // list.
            val size = parcel.readInt()
            val list = ArrayList<Location>(size)
            for (i in 0 until size) {
                list.add(Location.CREATOR.createFromParcel(parcel))
            }
            return AddressConfig(list)
        }

        override fun newArray(size: Int): Array<AddressConfig?> {
            return arrayOfNulls(size)
        }
    }
}
