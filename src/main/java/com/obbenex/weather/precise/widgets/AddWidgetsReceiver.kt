/*
 * Declares a broadcast receiver whose onReceive body is empty, so any delivered intent has no
 * effect.
 */
package com.obbenex.weather.precise.widgets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AddWidgetsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
