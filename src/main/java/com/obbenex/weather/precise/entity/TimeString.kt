/*
 * Wraps a single time string so it can cross an Android Parcel as one string field; toString puts
 * a StringDecoder result in front of the value.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder
import android.os.Parcel
import android.os.Parcelable

data class TimeString(val time: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${time})"
    }

    companion object CREATOR : Parcelable.Creator<TimeString> {
        override fun createFromParcel(parcel: Parcel): TimeString {
            // readString can return null, and the !! turns a null read into a NullPointerException
            // rather than a TimeString holding null.
            return TimeString(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TimeString?> {
            return arrayOfNulls(size)
        }
    }
}
