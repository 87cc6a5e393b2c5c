package com.obbenex.weather.precise.entity

/** The app's ad slots; [content] names the slot in events and ad requests. */
enum class AdPos {
    OPEN, BANNER, MAINMID, MAINTOP, MANAGE, SEARCH;

    val content: String get() = name.lowercase()
}
