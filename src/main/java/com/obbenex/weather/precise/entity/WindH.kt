/*
 * Holds a single timed wind sample, a datetime string with speed and direction, and moves it
 * between components as a Parcelable whose write and read order match.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

import android.os.Parcel
import android.os.Parcelable

data class WindH(
    // 风速日期
    val datetime: String,
    // 风速
    val speed: Double,
    // 风向
    val direction: Double
) : Parcelable {

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + datetime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + speed +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + direction + ")"
    }

    /**
     * Writes the string, then two doubles; Creator reads them in the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(datetime)
        parcel.writeDouble(speed)
        parcel.writeDouble(direction)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WindH> {
        override fun createFromParcel(parcel: Parcel): WindH {
            // readString()!! throws if the datetime slot holds null, which writeToParcel does not
            // produce because datetime is non-nullable.
            return WindH(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<WindH?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WindH> = Creator()
    }
}
