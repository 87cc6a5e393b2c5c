/*
 * The owner sets the four range fields. Each bind then converts the day's max and min with
 * getTemperatureValue and hands each chart its value, its range and the neighbouring items. It
 * also derives each chart's pixels per degree from the chart's plot height. Rows are reused, so
 * every bind resets all chart fields and the click listener.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TempRangeBinding
import app.nav.findWeatherSource
import app.nav.getTemperatureUnit
import app.nav.getTemperatureValue
import com.applovin.impl.mediation.debugger.ui.a.HostActionClickListener
import com.obbenex.weather.precise.entity.Daily

/**
 * The home page's daily curves: per day its date, icon, and a point on the highs curve and one on the lows
 * curve, each joined to its neighbours. A tap runs [onItemClick] (HostActionClickListener kind 1).
 */
class DailyAdapter(
    val context: Context,
    val dailyItems: List<Daily.DailyItem>,
    @JvmField val onItemClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Range bounds for the highs chart and the lows chart, read on every bind; left at 0, both
     * ranges are 0.
     */
    var minHigh: Int = 0
    var maxHigh: Int = 0
    var minLow: Int = 0
    var maxLow: Int = 0

    class DayViewHolder(val binding: TempRangeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DayViewHolder(TempRangeBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = dailyItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as DayViewHolder).binding
        val item = dailyItems[position]
        // Characters 5 to 9, the month-day part of a yyyy-MM-dd date; a date shorter than 10
        // characters throws StringIndexOutOfBoundsException here.
        binding.dateLabel.text = item.date.substring(5, 10)
        binding.iconView.setImageResource(findWeatherSource(item.skyValue).weatherId)
        val high = getTemperatureValue(item.max)
        val low = getTemperatureValue(item.min)
        binding.maxLabel.text = high.toString() + getTemperatureUnit()
        binding.minLabel.text = low.toString() + getTemperatureUnit()
        with(binding.maxChart) {
            maxValue = maxHigh
            minValue = high
            valueRange = maxHigh - minHigh
            firstItem = dailyItems.getOrNull(position - 1)
            secondItem = dailyItems.getOrNull(position + 1)
            // The scale is set only once the chart is measured. With maxHigh 30 and minHigh 20 the
            // range is 10, and a 200 px plot gives 20 px per degree. A range of 0 gives an
            // infinite scale in float division, not an exception.
            if (plotHeight != 0) pixelsPerUnit = plotHeight.toFloat() / valueRange.toFloat()
        }
        with(binding.minChart) {
            maxValue = maxLow
            minValue = low
            valueRange = maxLow - minLow
            firstItem = dailyItems.getOrNull(position - 1)
            secondItem = dailyItems.getOrNull(position + 1)
            if (plotHeight != 0) pixelsPerUnit = plotHeight.toFloat() / valueRange.toFloat()
        }
        holder.itemView.setOnClickListener(HostActionClickListener(this, 1))
    }
}
