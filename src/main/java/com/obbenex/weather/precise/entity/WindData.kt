/*
 * Carries one wind speed and direction pair as two doubles, parcelled on its own or nested inside
 * Wind.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

import android.os.Parcel
import android.os.Parcelable

// 风力数据类型
data class WindData(
    // 风速
    val speed: Double,
    // 风向
    val direction: Double
) : Parcelable {
    /**
     * Prints decoded label text before each value and ends with a closing parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + speed +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + direction + ")"
    }

    /**
     * Speed is written before direction, and createFromParcel reads them back in that same order;
     * Wind relies on this fixed two-double layout after its presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(speed)
        parcel.writeDouble(direction)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WindData> {
        override fun createFromParcel(parcel: Parcel): WindData {
            return WindData(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<WindData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WindData> = Creator()
    }
}
