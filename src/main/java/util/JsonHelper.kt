/*
 * Creates one Gson on first use and routes serialising and parsing through it, so all callers
 * share that instance and its default settings.
 */
package util

import com.google.gson.Gson

/** The app's one Gson. */
object JsonHelper {
    @get:JvmName("gsonInstance")
    private val gson by lazy { Gson() }

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
