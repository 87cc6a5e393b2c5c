/*
 * Makes a real-time weather reading passable through Android Parcels by writing each type's
 * serialization by hand. RealTimeResult wraps one RealTimeData, which holds scalar readings plus
 * optional AirQuality and WindData parts. Writing runs from the outer object down: each
 * writeToParcel appends its fields in a fixed order, and each CREATOR reads them back in that same
 * order from the same parcel position. Nested parts are written inline rather than as separate
 * parcelables, so the parcel holds all fields back to back.
 */
package com.obbenex.weather.precise.entity

import android.os.Parcel
import android.os.Parcelable

data class RealTimeResult(
        val realtime: RealTimeData
):Parcelable{

    /**
     * The field order here must match the order in both writeToParcel and createFromParcel,
     * because a field added in one place but not the other shifts every later read.
     */
    data class RealTimeData(
            val status: String,
            val pressure:Double=0.0,
            val temperature: Double,
            val skycon: String,
            val apparent_temperature: Double,
            val humidity:Double,
            val visibility:Double,
            val air_quality: AirQuality?,
            val wind:WindData?

    ):Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is status, pressure, temperature, skycon, apparent temperature, humidity and
         * visibility, then the marked air quality and wind parts; for example, with no air quality
         * and wind present, the tail is 0, 1, speed, direction.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(status)
            parcel.writeDouble(pressure)
            parcel.writeDouble(temperature)
            parcel.writeString(skycon)
            parcel.writeDouble(apparent_temperature)
            parcel.writeDouble(humidity)
            parcel.writeDouble(visibility)
            // Nullable members are preceded by a 0/1 presence marker
            if (air_quality==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                air_quality.writeToParcel(parcel,flags)
            }
            if (wind==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                wind.writeToParcel(parcel,flags)
            }
        }
        companion object CREATOR : Parcelable.Creator<RealTimeData> {
            override fun createFromParcel(parcel: Parcel): RealTimeData {
                return RealTimeData(
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        if (parcel.readInt()==0) null else AirQuality.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt()==0) null else WindData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<RealTimeData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AirQuality(
        val pm25:Double
    ):Parcelable{

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a single double with no marker, because the enclosing RealTimeData records
         * whether this part is present.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(pm25)
        }
        companion object CREATOR : Parcelable.Creator<AirQuality> {
            override fun createFromParcel(parcel: Parcel): AirQuality {
                return AirQuality(parcel.readDouble())
            }

            override fun newArray(size: Int): Array<AirQuality?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class WindData(
            val speed: Double,
            val direction: Double
    ):Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(speed)
            parcel.writeDouble(direction)
        }

        companion object CREATOR : Parcelable.Creator<WindData> {
            override fun createFromParcel(parcel: Parcel): WindData {
                return WindData(
                        parcel.readDouble(),
                        parcel.readDouble())
            }

            override fun newArray(size: Int): Array<WindData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no presence marker because realtime is non-null, so this object's layout is exactly
     * RealTimeData's.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        realtime.writeToParcel(parcel,flags)
    }

    companion object CREATOR : Parcelable.Creator<RealTimeResult> {
        override fun createFromParcel(parcel: Parcel): RealTimeResult {
            val realtime=RealTimeData.CREATOR.createFromParcel(parcel)
            return RealTimeResult(realtime)
        }

        override fun newArray(size: Int): Array<RealTimeResult?> {
            return arrayOfNulls(size)
        }
    }

}
