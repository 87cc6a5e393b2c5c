/*
 * Pairs a date with optional average and maximum wind readings and parcels them, nesting each
 * WindData through its own writeToParcel and CREATOR, so both classes must keep agreeing on
 * layout.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

import android.os.Parcel
import android.os.Parcelable

data class Wind(
    // 日期
    val date: String,

    // 获取风力数据
    val avg: WindData?,

    //获取风力datum对象。
    val max: WindData?
) : Parcelable {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + date +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + avg +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + max + ")"
    }

    /**
     * Each reading is preceded by an int flag, 0 for null and 1 for present; with avg null and max
     * set, the parcel holds date, 0, 1, speed, direction.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        if (avg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avg.writeToParcel(parcel, flags)
        }
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            max.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Wind> {
        override fun createFromParcel(parcel: Parcel): Wind {
            // The !! throws NullPointerException if the parcel holds a null string where the date
            // should be.
            return Wind(
                parcel.readString()!!,
                parcel.readInt().let {
                    // Any flag other than 0 counts as present, so the nested WindData is read only
                    // when the writer wrote one.
                    if (it == 0) {
                        null
                    } else WindData.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it != 0) WindData.CREATOR.createFromParcel(parcel) else null
                }
            )
        }

        override fun newArray(size: Int): Array<Wind?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Wind> = Creator()
    }
}
