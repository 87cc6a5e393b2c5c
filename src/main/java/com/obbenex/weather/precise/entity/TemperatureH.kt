/*
 * Carries a datetime string and a Double value through Android Parcels, with the write order and
 * the read order kept identical.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

import android.os.Parcel
import android.os.Parcelable

data class TemperatureH(
    val datetime: String,
    val value: Double
) : Parcelable {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + datetime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value + ")"
    }

    /**
     * Writes the string first, then the double; swapping the order on only one side would misread
     * both fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(datetime)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemperatureH> {
        override fun createFromParcel(parcel: Parcel): TemperatureH {
            // readString is asserted non-null, so a null datetime in the parcel throws here;
            // readDouble returns a primitive and needs no check.
            return TemperatureH(parcel.readString()!!, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<TemperatureH?> {
            return arrayOfNulls(size)
        }
    }

}
