/*
 * Holds one timestamped row of seven integer values and passes it between Android components as a
 * Parcelable, with the fields sent as one long followed by seven ints and rebuilt by the nested
 * Creator.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

import android.os.Parcel
import android.os.Parcelable

// 单行数据 实体 支持 Parcelable传递
data class WeatherRecord(
    var datatime: Long = System.currentTimeMillis(),
    var first: Int = 0,
    var second: Int = 0,
    var third: Int = 0,
    var fourth: Int = 0,
    var fifth: Int = 0,
    var sixth: Int = 0,
    var seventh: Int = 0
) : Parcelable {
    /**
     * Replaces the data-class string with decoded label text placed before each field value and a
     * closing parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + datatime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + first +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + second +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + third +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fourth +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fifth +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sixth +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + seventh + ")"
    }

    /**
     * Field order here must match the reads in createFromParcel exactly, since a parcel carries no
     * field names; swapping two writes silently swaps values on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(datatime)
        parcel.writeInt(first)
        parcel.writeInt(second)
        parcel.writeInt(third)
        parcel.writeInt(fourth)
        parcel.writeInt(fifth)
        parcel.writeInt(sixth)
        parcel.writeInt(seventh)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WeatherRecord> {
        override fun createFromParcel(parcel: Parcel): WeatherRecord {
            // Passes the sent datatime explicitly, so the rebuilt record keeps the sender's
            // timestamp instead of the constructor default of the current time.
            return WeatherRecord(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WeatherRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherRecord> = Creator()
    }

}
