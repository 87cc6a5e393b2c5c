/*
 * Bundles daily and hourly data into one Parcelable by writing each part's own parcel format one
 * after the other.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SumResult(
    val daily: Daily,
    val hourly: Hourly
) : Parcelable {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + daily +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hourly + ")"
    }

    /**
     * Daily goes first, then Hourly, with no length or marker between them, so createFromParcel
     * must read them in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        daily.writeToParcel(parcel, flags)
        hourly.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SumResult> {
        override fun createFromParcel(parcel: Parcel): SumResult {
            // Daily is rebuilt through the parcelize creator lookup and Hourly through its
            // CREATOR; each one consumes its own data from the shared parcel position.
            return SumResult(parcelableCreator<Daily>().createFromParcel(parcel), Hourly.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SumResult?> {
            return arrayOfNulls(size)
        }
    }

}
