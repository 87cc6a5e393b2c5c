/*
 * Bundles a Location with optional Hourly and Daily data and writes them to a Parcel by hand.
 * writeToParcel writes the Location first, then, for each optional part, a flag of 0 or 1 followed
 * by the part itself when it is present. createFromParcel reads in exactly that order, so the two
 * methods must change together. @Keep stops shrinking tools from removing or renaming the class.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.Keep

@Keep
data class WeatherLocation(
    var location: Location,
    var hourly: Hourly? = null,
    var daily: Daily? = null
) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<WeatherLocation> {
        override fun createFromParcel(parcel: Parcel): WeatherLocation {
            // Kotlin evaluates arguments left to right, so the Location is read first and each
            // flag just before its part; for example, with hourly null the second int read is
            // daily's flag.
            return WeatherLocation(
                Location.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Hourly.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Daily>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WeatherLocation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${location}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${hourly}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${daily})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        location.writeToParcel(parcel, flags)
        // Nothing else in the parcel marks whether Hourly data follows, so the reader depends on
        // this flag to know whether to read it.
        if (hourly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hourly!!.writeToParcel(parcel, flags)
        }

        if (daily == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            daily!!.writeToParcel(parcel, flags)
        }
    }
}
