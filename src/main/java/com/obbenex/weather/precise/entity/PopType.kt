package com.obbenex.weather.precise.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Kinds of pop notification: [content] keys its show counter, [popLog] prefixes its events. */
@Parcelize
enum class PopType(val notificationId: Int) : Parcelable {
    PRESENT(2001), TODAY(2002), NEWA(2003), TOMORROW(2004), TASK(2005), NEWS(2006), RADAR(2007), FUSION(2008);

    val content: String get() = name.lowercase()
    val popLog: String get() = name.lowercase()
}
