/*
 * Holds one date's max, min and average values and carries them through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must use the same field order. The framework finds
 * the Creator through the companion's CREATOR field.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

import android.os.Parcel
import android.os.Parcelable

data class DataItem(
    val date: String,
    val max: Double,
    val min: Double,
    val avg: Double
) : Parcelable{
    /**
     * Writes date, then max, min and avg. createFromParcel reads in exactly this order, so
     * reordering either side breaks unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeDouble(max)
        parcel.writeDouble(min)
        parcel.writeDouble(avg)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.date)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.max)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.min)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.avg)
        builder.append(")")
        return builder.toString()
    }

    class Creator : Parcelable.Creator<DataItem> {
        override fun createFromParcel(parcel: Parcel): DataItem {
            return DataItem(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataItem> = Creator()
    }
}
