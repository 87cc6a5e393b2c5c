/*
 * Shows one column per hour with its date, time, weather icon and a TempChart point joined to the
 * neighbouring hours. The owner sets maxTemp and minTemp as the range shared by all rows. Each
 * bind converts the hour's temperature with getTemperatureValue, gives the chart a label and its
 * measured width, and scales the chart to that range. onCreateViewHolder builds the four-view
 * binding by hand.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.binding.TempChartBinding
import app.nav.findWeatherSource
import app.nav.getTemperatureUnit
import app.nav.getTemperatureValue
import strings.StringDecoder
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.base.widget.TempChart
import com.obbenex.weather.precise.entity.Hourly

class HourlyTempChartAdapter(val context: Context, val hourItems: List<Hourly.HourItem>, val onAction: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared range for every row's chart, set by the owner before binding; left at 0, the range is
     * 0.
     */
    var maxTemp: Int = 0
    var minTemp: Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HourViewHolder
        val item = hourItems[position]
        // Month-day part of a yyyy-MM-dd date; unlike the time below, a date shorter than 10
        // characters is not caught and throws.
        viewHolder.binding.highLabel.text = item.date.substring(5, 10)
        viewHolder.binding.lowLabel.text = try {
            hourItems[position].date.substring(11, 16)
        } catch (e: Exception) {
            ""
        }
        viewHolder.binding.iconView.setImageResource(findWeatherSource(item.skyValue).weatherId)
        // Hand the chart this hour's temperature, its neighbours and the shared temperature range
        viewHolder.binding.chart.maxValue = maxTemp
        // minValue holds this hour's converted temperature, not a minimum, and the label below is
        // built from it.
        viewHolder.binding.chart.minValue = getTemperatureValue(item.tempVale)
        viewHolder.binding.chart.firstItem =
            if (position == 0) null else hourItems[position - 1]
        viewHolder.binding.chart.secondItem =
            if (position == hourItems.size - 1) null else hourItems[position + 1]
        viewHolder.binding.chart.label = viewHolder.binding.chart.minValue.toString() + getTemperatureUnit()
        viewHolder.binding.chart.labelWidth =
            viewHolder.binding.chart.paint.measureText(viewHolder.binding.chart.label).toInt()
        viewHolder.binding.chart.valueRange = maxTemp - minTemp
        if (viewHolder.binding.chart.plotHeight != 0) {
            // Pixels per degree once the chart is measured: maxTemp 25 and minTemp 15 give a range
            // of 10, and a 150 px plot gives 15 px per degree. A zero range gives an infinite
            // scale rather than an exception.
            viewHolder.binding.chart.pixelsPerUnit = viewHolder.binding.chart.plotHeight.toFloat() / viewHolder.binding.chart.valueRange.toFloat()
        }
        viewHolder.itemView.setOnClickListener { onAction() }
    }

    class HourViewHolder(val binding: TempChartBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return hourItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.temp_chart, parent, false)
        // id is moved to each view before it is looked up, in the order icon, chart, high label,
        // low label, so the exception below names the first missing view.
        var id = R.id.iconView
        val iconView = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id)
        if (iconView != null) {
            id = R.id.chart
            val chart = ViewBindings.findChildViewById<TempChart>(rootView, id)
            if (chart != null) {
                id = R.id.highLabel
                val highLabel = ViewBindings.findChildViewById<TextView>(rootView, id)
                if (highLabel != null) {
                    id = R.id.lowLabel
                    val lowLabel = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (lowLabel != null) {
                        // The root must be a LinearLayout, or the cast throws ClassCastException.
                        val binding = TempChartBinding(rootView as LinearLayout, iconView, chart, highLabel, lowLabel)
                        return HourViewHolder(binding)
                    }
                }
            }
        }
        val missingId = rootView.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()).plus(missingId))
    }
}

// The chart's text paint, which measures its label.
private val TempChart.paint get() = textPaint
