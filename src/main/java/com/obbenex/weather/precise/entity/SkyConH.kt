/*
 * Carries a datetime and value string pair through Android Parcels, with the write order and the
 * read order kept identical.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

import android.os.Parcel
import android.os.Parcelable

data class SkyConH(
    val datetime: String,
    val value: String
) : Parcelable {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + datetime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value + ")"
    }

    /**
     * Writes datetime first and value second; the creator below reads in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(datetime)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkyConH> {
        override fun createFromParcel(parcel: Parcel): SkyConH {
            // Both reads are asserted non-null, so a null string in the parcel throws here rather
            // than producing an object.
            return SkyConH(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SkyConH?> {
            return arrayOfNulls(size)
        }
    }

}
