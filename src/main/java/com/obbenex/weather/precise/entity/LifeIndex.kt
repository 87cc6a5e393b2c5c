/*
 * Holds five optional lists of LifeDescItem and makes the whole value Parcelable. writeToParcel
 * writes the lists in a fixed field order through writeItemList, and createFromParcel reads them
 * back through readItemList in that same order, so the two sequences must stay matched. Each list
 * starts with a presence flag, so a null list and an empty list come back as different values.
 */
package com.obbenex.weather.precise.entity

import android.os.Parcel
import android.os.Parcelable

data class LifeIndex(
    val carWashing: List<com.obbenex.weather.precise.entity.LifeDescItem>?,
    val coldRisk: List<com.obbenex.weather.precise.entity.LifeDescItem>?,
    val comfort: List<com.obbenex.weather.precise.entity.LifeDescItem>?,
    val dressing: List<com.obbenex.weather.precise.entity.LifeDescItem>?,
    val ultraviolet: List<com.obbenex.weather.precise.entity.LifeDescItem>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these writes must match the argument order in createFromParcel, or lists
        // would be read back into the wrong fields.
        writeItemList(parcel, carWashing, flags)
        writeItemList(parcel, coldRisk, flags)
        writeItemList(parcel, comfort, flags)
        writeItemList(parcel, dressing, flags)
        writeItemList(parcel, ultraviolet, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LifeIndex> {
        override fun createFromParcel(parcel: Parcel): LifeIndex {
            // Kotlin evaluates these arguments left to right, so each readItemList call takes the
            // next list in write order.
            return LifeIndex(
                readItemList(parcel),
                readItemList(parcel),
                readItemList(parcel),
                readItemList(parcel),
                readItemList(parcel)
            )
        }

        override fun newArray(size: Int): Array<LifeIndex?> {
            return arrayOfNulls(size)
        }

        // A null list is written as a single 0; otherwise 1, the size and then each item.
        private fun writeItemList(parcel: Parcel, list: List<LifeDescItem>?, flags: Int) {
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * Reads what writeItemList writes: a 0 flag returns null. Otherwise it reads the size and
         * then that many items, so 1, 2, item, item gives two elements, and 1, 0 gives an empty
         * list.
         */
        private fun readItemList(parcel: Parcel): List<LifeDescItem>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<LifeDescItem>(size)
            for (index in 0 until size) {
                list.add(LifeDescItem.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
