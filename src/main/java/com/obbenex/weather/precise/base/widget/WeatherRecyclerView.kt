/*
 * Keeps the parent from taking a gesture on touch down, then releases it once the drag becomes
 * more vertical than horizontal, so that vertical drags go to the parent.
 */
package com.obbenex.weather.precise.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class WeatherRecyclerView(context: Context, attrs: AttributeSet): RecyclerView(context, attrs) {

    /**
     * Touch-down position, which each later move of the same gesture is compared against.
     */
    var touchDownY = 0f
    var touchDownX = 0f

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        when(e?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = e.x
                touchDownY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            // Hand mostly vertical drags back to the parent
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - touchDownX)
                val dy = abs(e.y - touchDownY)
                // The comparison is strict: dx 10 and dy 12 releases the parent, while equal
                // distances keep the gesture here, and nothing claims it back before the next
                // down.
                if (dy > dx) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
