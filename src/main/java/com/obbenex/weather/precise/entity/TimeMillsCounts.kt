/*
 * Holds a millisecond timestamp paired with a count and sends both through an Android Parcel as a
 * long followed by an int, so createFromParcel must read them back in that same order.
 */
package com.obbenex.weather.precise.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * With no arguments, an instance takes the current wall-clock time and a count of 1.
 */
class TimeMillsCounts(
    var time: Long = System.currentTimeMillis(),
    var counts: Int = 1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(counts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeMillsCounts> {
        override fun createFromParcel(parcel: Parcel): TimeMillsCounts {
            return TimeMillsCounts(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<TimeMillsCounts?> {
            return arrayOfNulls(size)
        }
    }

}
