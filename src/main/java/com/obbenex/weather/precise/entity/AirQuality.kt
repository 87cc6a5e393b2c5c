/*
 * Holds an optional list of DataItem readings under pm25 and makes it Parcelable. createFromParcel
 * reads back exactly the layout writeToParcel emits, so a null list comes back null and an empty
 * list comes back empty rather than null.
 */
package com.obbenex.weather.precise.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class AirQuality(val pm25: MutableList<DataItem>?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the size and items of the list
        if (pm25 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pm25.size)
            pm25.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirQuality> {
        override fun createFromParcel(parcel: Parcel): AirQuality {
            // Stays null when the presence flag reads 0, otherwise gets as many DataItem records
            // as the size that follows.
            val list: ArrayList<DataItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // For example, a list of 3 items was written as 1, 3 and then three DataItem
                // records, so capacity 3 is reserved here.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(DataItem.CREATOR.createFromParcel(parcel))
                }
            }
            return AirQuality(list)
        }

        override fun newArray(size: Int): Array<AirQuality?> {
            return arrayOfNulls(size)
        }
    }
}
