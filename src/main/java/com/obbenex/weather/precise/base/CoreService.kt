/*
 * Started-only service: onCreate moves it to the foreground with WeatherNotifier's notification,
 * ignoring any failure, and onBind refuses binding.
 */
package com.obbenex.weather.precise.base

import app.analytics.WeatherNotifier

import android.app.Service
import android.content.Intent
import android.os.IBinder

class CoreService : Service() {
    override fun onCreate() {
        super.onCreate()
        runCatching {
            startForeground(1010, WeatherNotifier.instance.buildNotification())
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
