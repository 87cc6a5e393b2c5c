/*
 * Holds sunrise and sunset times for one date, parcelled as the date string followed by the two
 * TimeString values.
 */
package com.obbenex.weather.precise.entity

import android.os.Parcel
import android.os.Parcelable

data class Astro(
    val date: String,
    val sunrise: TimeString,
    val sunset: TimeString,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // Sunrise must be written before sunset because the Creator reads them back by position.
        sunrise.writeToParcel(parcel, flags)
        sunset.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<Astro> {
        override fun createFromParcel(parcel: Parcel): Astro {
            val creator = TimeString.CREATOR
            // Arguments are evaluated left to right, so the first TimeString read becomes sunrise
            // and the second becomes sunset.
            return Astro(parcel.readString()!!, creator.createFromParcel(parcel), creator.createFromParcel(parcel))
        }

        override fun newArray(size: Int) = arrayOfNulls<Astro>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Astro> = Creator()
    }
}
