/*
 * Widget provider whose onUpdate routes each requested widget id to
 * WidgetManager.updateAppWidgetC. onEnabled sends one analytics event whose three arguments come
 * from StringDecoder. onDisabled has an empty body.
 */
package com.obbenex.weather.precise.widgets

import strings.StringDecoder
import app.analytics.AnalyticsLogger
import widgets.WidgetManager

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

class WeatherModeCWidget : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // This loop calls updateAppWidgetC, unlike the other providers' updateWidget names; one
        // call is made per id, and none for an empty array.
        for (i in appWidgetIds) {
            WidgetManager.updateAppWidgetC(context, appWidgetManager, i)
        }
    }

    override fun onEnabled(context: Context) {
        AnalyticsLogger.logEventWithParam(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onDisabled(context: Context) {
    }
}
