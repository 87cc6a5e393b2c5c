/*
 * Hosts web content in a WebView and runs drawCallback after every onDraw pass; the default
 * callback does nothing.
 */
package com.obbenex.weather.precise.base.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.webkit.WebView

class RadarView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {

    var drawCallback: () -> Unit = {}

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        drawCallback()
    }
}
