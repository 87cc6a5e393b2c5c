/*
 * Holds one city's id, names, coordinates and default flag, and derives display names from name
 * and country. commonName, simpleName and fullName each choose among name, country and
 * StringDecoder constants, depending on which fields are null or empty. writeToParcel and
 * createFromParcel move all eight fields in the same order.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder
import com.blankj.utilcode.util.StringUtils

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * @describe 城市信息
 */

@Keep
data class Location(
    val id: String,
    var name: String? = null,
    val adm1: String? = null,
    val adm2: String? = null,
    var country: String? = null,
    var lat: String? = null,
    var lon: String? = null,
    var isDefault: Boolean = false
) : Parcelable {

    /**
     * Returns "" for null or empty input; otherwise returns the input followed by a decoded
     * constant.
     */
    private fun suffix(str: String?): String {
        return if (str == null || StringUtils.isEmpty(str)) {
            ""
        } else str + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    val commonName: String
        get() {
            val country = this.country
            val name = this.name
            // With both fields set, the result is "country/name", so country "France" and name
            // "Paris" give "France/Paris". With only country set, the result is country. Otherwise
            // it is name, or a decoded constant when name is null.
            if (!(country == null || StringUtils.isEmpty(country)) && !(name == null || StringUtils.isEmpty(
                    name
                ))
            ) {
                return country + "/" + name
            }
            if (!(country == null || StringUtils.isEmpty(country)) && (name == null || StringUtils.isEmpty(
                    name
                ))
            ) {
                return country
            }
            return if (name == null) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else name
        }

    val simpleName: String?
        get() {
            val name = this.name
            // Falls back to country, which may itself be null, when name is null or empty.
            return if (name == null || StringUtils.isEmpty(name)) {
                country
            } else {
                name
            }
        }

    val fullName: String
        get() = suffix(name) + if (country == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            country!!
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(adm1)
        parcel.writeString(adm2)
        parcel.writeString(country)
        parcel.writeString(lat)
        parcel.writeString(lon)
        // The boolean is stored as 1 or 0 and read back with readInt() != 0.
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            // id is non-null when written, so the first readString() is asserted non-null.
            return Location(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
