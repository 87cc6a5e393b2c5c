/*
 * Holds precipitation figures for one date (maximum, minimum, average and a probability) and lets
 * them pass through an Android Parcel. writeToParcel writes the five fields in declaration order,
 * and the nested Creator, published as CREATOR, reads them back in that same order, so both must
 * change together. Equality and hashing cover the same five fields.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

import android.os.Parcel
import android.os.Parcelable

data class Precipitation(
    val date: String,
    val max: Double,
    val min: Double,
    val avg: Double,
    val probability: Int
) : Parcelable {


    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Precipitation) return false

        if (date != other.date) return false
        // compareTo, unlike ==, treats two NaN values as equal and 0.0 and -0.0 as different,
        // which matches how Double.hashCode treats them.
        if (max.compareTo(other.max) != 0) return false
        if (min.compareTo(other.min) != 0) return false
        if (avg.compareTo(other.avg) != 0) return false
        if (probability != other.probability) return false

        return true
    }

    /**
     * Folds each field in with multiplier 31, in the order equals checks them, so equal objects
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        result = 31 * result + avg.hashCode()
        result = 31 * result + probability.hashCode()
        return result
    }


    override fun toString(): String {
        // Interleaves the decoder's output with each field value and closes with ")".
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$date${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$max${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$min${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$avg${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$probability${")"}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeDouble(max)
        parcel.writeDouble(min)
        parcel.writeDouble(avg)
        parcel.writeInt(probability)
    }

    class Creator : Parcelable.Creator<Precipitation> {
        override fun createFromParcel(parcel: Parcel): Precipitation {
            // Reads must follow writeToParcel's order exactly; the !! throws NullPointerException
            // if the parcel holds a null string where date should be.
            return Precipitation(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Precipitation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Precipitation> = Creator()
    }
}
