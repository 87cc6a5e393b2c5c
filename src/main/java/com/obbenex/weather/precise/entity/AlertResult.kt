/*
 * Carries a weather alert status and an optional list of alert items across Android Parcels.
 * AlertResult writes nothing of its own and hands the parcel to AlertData, which writes its
 * status, a presence flag, the list size and then each AlertDataItem's strings inline. Each nested
 * Creator reads the fields back in the same order they were written, so both sides must change
 * together.
 */
package com.obbenex.weather.precise.entity

import android.os.Parcel
import android.os.Parcelable

data class AlertResult(val alert: AlertData) : Parcelable {

    data class AlertData(val status: String, val content: List<AlertDataItem>?) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(status)
            // A null list writes only 0, while an empty list writes 1 and then size 0, so reading
            // restores null and empty lists as distinct values.
            if (content == null) {
                writeInt(0)
            } else {
                // 1 marks a present list, followed by its size and the items
                writeInt(1)
                writeInt(content.size)
                for (item in content) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        class Creator : Parcelable.Creator<AlertData> {
            override fun createFromParcel(parcel: Parcel): AlertData {
                // Reads mirror writeToParcel above in order: status, presence flag, size, then the
                // items.
                val status = parcel.readString()
                val content: ArrayList<AlertDataItem>?
                if (parcel.readInt() == 0) {
                    content = null
                } else {
                    val size = parcel.readInt()
                    content = ArrayList(size)
                    for (i in 0 until size) {
                        // Items are decoded inline through AlertDataItem.CREATOR to match the
                        // inline writes, so a size of 2 consumes twelve strings.
                        content.add(AlertDataItem.CREATOR.createFromParcel(parcel))
                    }
                }
                // The !! asserts that the status written first came back non-null, as the
                // constructor requires.
                return AlertData(status!!, content)
            }

            override fun newArray(size: Int) = arrayOfNulls<AlertData>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AlertData> = Creator()
        }
    }

    data class AlertDataItem(
        val status: String,
        val province: String?,
        val city: String?,
        val code: String,
        val title: String?,
        val description: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(status)
            writeString(province)
            writeString(city)
            writeString(code)
            writeString(title)
            writeString(description)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<AlertDataItem> {
            /**
             * Arguments are evaluated left to right, so the six reads match the written order, and
             * !! on status and code matches their non-null types.
             */
            override fun createFromParcel(parcel: Parcel) = AlertDataItem(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<AlertDataItem>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AlertDataItem> = Creator()
        }
    }

    /**
     * No extra data is added, so an AlertResult parcels exactly like its AlertData.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = alert.writeToParcel(parcel, flags)

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AlertResult> {
        override fun createFromParcel(parcel: Parcel) = AlertResult(AlertData.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int) = arrayOfNulls<AlertResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertResult> = Creator()
    }
}
