/*
 * Draws one hourly point of a temperature line chart inside a list cell, with the label text above
 * the dot and half-segments toward the previous and next hours, so that adjacent cells form one
 * line. Callers set the scale, the label, labelWidth (measured with paint) and the neighbour
 * items. onMeasure derives pixelsPerUnit from the height left after padding and two text heights,
 * and both onDraw and pointY use it.
 */
package com.obbenex.weather.precise.base.widget

import strings.StringDecoder
import app.nav.ViewUtils
import app.nav.getTemperatureValue
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.obbenex.weather.precise.entity.Hourly

class TempChart(context: Context, attrs: AttributeSet) : View(context, attrs, 0) {

    var valueRange = 0

    var maxValue = 0

    /**
     * This cell's own plotted temperature, not a lower bound.
     */
    var minValue = 0

    var label = ""

    var firstItem: Hourly.HourItem? = null

    var secondItem: Hourly.HourItem? = null

    var plotHeight: Int = 0

    var halfWidth = 0f

    var pixelsPerUnit = 0f

    var padding = 0

    var textHeight = 0

    var labelWidth = 0

    lateinit var linePaint: Paint

    var ringRadius = 0f

    lateinit var dotPaint: Paint

    var dotRadius = 0f

    lateinit var textPaint: Paint

    /** The label paint, as the hourly list measures it. */
    val paint: Paint get() = textPaint

    init {
        padding = ViewUtils.dpToPx(context, 8f)

        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Converts 15sp to pixels with rounding: at scaledDensity 2 this is 30.5, truncated to 30.
        textPaint.textSize = (context.resources.displayMetrics.scaledDensity * 15f + 0.5f).toInt().toFloat()
        textPaint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        textHeight = (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top).toInt()


        val lineWidth = ViewUtils.dpToPx(context, 2f).toFloat()

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.strokeWidth = lineWidth
        linePaint.strokeCap = Paint.Cap.SQUARE
        linePaint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        ringRadius = ViewUtils.dpToPx(context, 2.5f).toFloat()

        dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dotPaint.strokeWidth = lineWidth
        dotPaint.strokeCap = Paint.Cap.SQUARE
        dotPaint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        dotRadius = ViewUtils.dpToPx(context, 5.5f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.translate(halfWidth, 0f)

        // The textHeight offset leaves room for the label above the highest point: with padding
        // 16, textHeight 40, pixelsPerUnit 5 and a value 4 below maxValue, y is 76.
        val y = ((maxValue - minValue) * pixelsPerUnit + padding + textHeight).toInt()

        // Centres the label on the point by using labelWidth, and puts its baseline twice the
        // font's bottom plus 10 pixels above the dot.
        canvas.drawText(label, (- labelWidth/2).toFloat(), y-textPaint.fontMetrics.bottom*2 - 10, textPaint)

        firstItem?.let {
            val yb = pointY(it)
            canvas.drawLine(-halfWidth, (y + yb) / 2f, 0f, y.toFloat(), linePaint)
        }

        secondItem?.let {
            val yb = pointY(it)
            canvas.drawLine(0f, y.toFloat(), halfWidth, (y + yb) / 2f, linePaint)
        }

        canvas.drawCircle(0f, y.toFloat(), dotRadius, dotPaint)
        canvas.drawCircle(0f, y.toFloat(), ringRadius, linePaint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        halfWidth = measuredWidth / 2f

        plotHeight = measuredHeight - padding*2 - textHeight*2

        pixelsPerUnit = plotHeight.toFloat() / valueRange.toFloat()
    }

    // Falls back to 0 when the temperature cannot be read
    fun pointY(hour: Hourly.HourItem): Int {
        // Uses the same mapping as the dot in onDraw, so a neighbour at the same temperature gives
        // a flat segment; the 0 fallback bends the segment up to half the dot's height.
        return try {
            ((maxValue - getTemperatureValue(hour.tempVale)) * pixelsPerUnit + padding + textHeight).toInt()
        } catch (e: Exception) {
            0
        }

    }

}
