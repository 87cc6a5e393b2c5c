/*
 * Holds one precipitation reading for a datetime, with an optional amount and a probability, and
 * lets it pass through an Android Parcel. Because value may be null, writeToParcel puts an int
 * flag before it, and Creator, published as CREATOR, reads the flag first to decide whether a
 * double follows.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

import android.os.Parcel
import android.os.Parcelable

data class PrecipitationH(
    val datetime: String,
    val value: Double?,
    val probability: Int
) : Parcelable {

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$datetime${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$value${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$probability${")"}"
    }

    override fun describeContents() = 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrecipitationH) return false

        if (datetime != other.datetime) return false
        // Nullable comparison: two nulls are equal, and boxed Double equality treats NaN as equal
        // to NaN.
        if (value != other.value) return false
        if (probability != other.probability) return false

        return true
    }

    override fun hashCode(): Int {
        var result = datetime.hashCode()
        // A null value contributes 0, so it hashes like any other field that is absent.
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + probability.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(datetime)
        // A leading flag marks whether the optional value follows
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
        parcel.writeInt(probability)
    }

    class Creator : Parcelable.Creator<PrecipitationH> {
        override fun createFromParcel(parcel: Parcel): PrecipitationH {
            return PrecipitationH(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PrecipitationH?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrecipitationH> = Creator()

    }
}
