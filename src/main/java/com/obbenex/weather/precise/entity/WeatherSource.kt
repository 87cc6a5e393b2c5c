/*
 * Maps each sky condition to its weather icon, description text and notice background drawables;
 * content gives the constant's own name.
 */
package com.obbenex.weather.precise.entity

import com.obbenex.weather.precise.R

/** Sky conditions: [content] is the condition code the weather API sends (`skycon`). */
enum class WeatherSource(val weatherId: Int, val descriptionId: Int, val noticeBgId: Int) {
    /**
     * Backgrounds are shared: clear night and partly cloudy night both use bg_sky_night, while
     * partly cloudy day, cloudy and gale all use bg_sky_cloudy.
     */
    CLEAR_DAY(R.drawable.weather_clear_day, R.string.sky_clear_day, R.drawable.bg_sky_clear),
    CLEAR_NIGHT(R.drawable.weather_clear_night, R.string.sky_clear_night, R.drawable.bg_sky_night),
    PARTLY_CLOUDY_DAY(R.drawable.weather_partly_cloudy_day, R.string.sky_partly_cloudy_day, R.drawable.bg_sky_cloudy),
    PARTLY_CLOUDY_NIGHT(R.drawable.weather_partly_cloudy_night, R.string.sky_partly_cloudy_night, R.drawable.bg_sky_night),
    CLOUDY(R.drawable.weather_cloudy, R.string.sky_cloudy, R.drawable.bg_sky_cloudy),
    /**
     * The three haze levels share bg_sky_fog with FOG, DUST and SAND, so only the icon and
     * description tell them apart.
     */
    LIGHT_HAZE(R.drawable.weather_light_haze, R.string.sky_light_haze, R.drawable.bg_sky_fog),
    MODERATE_HAZE(R.drawable.weather_moderate_haze, R.string.sky_moderate_haze, R.drawable.bg_sky_fog),
    HEAVY_HAZE(R.drawable.weather_heavy_haze, R.string.sky_heavy_haze, R.drawable.bg_sky_fog),
    /**
     * All four rain levels use bg_sky_rain, and all four snow levels below use bg_sky_snow.
     */
    LIGHT_RAIN(R.drawable.weather_light_rain, R.string.sky_light_rain, R.drawable.bg_sky_rain),
    MODERATE_RAIN(R.drawable.weather_moderate_rain, R.string.sky_moderate_rain, R.drawable.bg_sky_rain),
    HEAVY_RAIN(R.drawable.weather_heavy_rain, R.string.sky_heavy_rain, R.drawable.bg_sky_rain),
    STORM_RAIN(R.drawable.weather_storm_rain, R.string.sky_storm_rain, R.drawable.bg_sky_rain),
    FOG(R.drawable.weather_fog, R.string.sky_fog, R.drawable.bg_sky_fog),
    LIGHT_SNOW(R.drawable.weather_light_snow, R.string.sky_light_snow, R.drawable.bg_sky_snow),
    MODERATE_SNOW(R.drawable.weather_moderate_snow, R.string.sky_moderate_snow, R.drawable.bg_sky_snow),
    HEAVY_SNOW(R.drawable.weather_heavy_snow, R.string.sky_heavy_snow, R.drawable.bg_sky_snow),
    STORM_SNOW(R.drawable.weather_storm_snow, R.string.sky_storm_snow, R.drawable.bg_sky_snow),
    DUST(R.drawable.weather_dust, R.string.sky_dust, R.drawable.bg_sky_fog),
    SAND(R.drawable.weather_sand, R.string.sky_sand, R.drawable.bg_sky_fog),
    GALE(R.drawable.weather_gale, R.string.sky_gale, R.drawable.bg_sky_cloudy);

    /**
     * content is the constant's name unchanged, upper case with underscores, e.g. CLEAR_DAY for
     * CLEAR_DAY, so renaming a constant changes its content too.
     */
    val content: String get() = name
}
