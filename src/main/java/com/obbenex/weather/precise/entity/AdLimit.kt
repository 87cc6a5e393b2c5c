/*
 * Pairs a timestamp in milliseconds with a count, defaulting to the current time and 1, and makes
 * the pair Parcelable.
 */
package com.obbenex.weather.precise.entity

import android.os.Parcel
import android.os.Parcelable

class AdLimit(var millis: Long = System.currentTimeMillis(), var count: Int = 1) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(millis)
        dest.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<AdLimit> {
        override fun createFromParcel(parcel: Parcel): AdLimit {
            // Reads in the order writeToParcel wrote: the long millis first, then the int count.
            return AdLimit(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AdLimit?> {
            return arrayOfNulls(size)
        }
    }
}
