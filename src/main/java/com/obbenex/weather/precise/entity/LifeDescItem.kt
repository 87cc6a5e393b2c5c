/*
 * Carries a date, an index string and an optional description through an Android Parcel.
 * writeToParcel and Creator.createFromParcel share one field order, and CREATOR exposes the
 * Creator to the framework.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

import android.os.Parcel
import android.os.Parcelable

data class LifeDescItem(
    val date: String,
    val index: String,
    val desc: String?
) : Parcelable {
    /**
     * The order date, index, desc must match the reads in createFromParcel. desc may be written as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(index)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.date)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.index)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.desc)
        builder.append(')')
        return builder.toString()
    }

    class Creator : Parcelable.Creator<LifeDescItem> {
        override fun createFromParcel(parcel: Parcel): LifeDescItem {
            // date and index are forced non-null, while desc accepts a null read, matching the
            // constructor's types.
            return LifeDescItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LifeDescItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LifeDescItem> = Creator()
    }

}
