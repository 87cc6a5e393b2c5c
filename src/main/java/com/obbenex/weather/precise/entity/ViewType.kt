package com.obbenex.weather.precise.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The screen that a notification or widget tap opens through StartActivity. */
@Parcelize
enum class ViewType : Parcelable { WEATHER, HOURLY, DAILY, NEWA, ALARM, RADAR, RAIN, NEWS }
