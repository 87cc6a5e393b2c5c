/*
 * Carries a date and value pair through Android Parcels; writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

import android.os.Parcel
import android.os.Parcelable

data class SkyCon(
    val date: String,
    val value: String
) : Parcelable {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + date +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value + ")"
    }

    /**
     * Writes date before value, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkyCon> {
        override fun createFromParcel(parcel: Parcel): SkyCon {
            // The non-null assertions throw a NullPointerException if either string read from the
            // parcel is null.
            return SkyCon(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SkyCon?> {
            return arrayOfNulls(size)
        }
    }

}
