/*
 * Shows one column per hour with its time, its rain probability as a percent, and a PercentChart
 * joined to the neighbouring hours' values on a fixed 0 to 100 scale. The binding is built by hand
 * in onCreateViewHolder from three child lookups. Every row tap goes through
 * MultiActionClickListener with kind 0.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.PercentChartBinding
import strings.StringDecoder as StringCodec
import com.obbenex.weather.precise.base.widget.PercentChart
import com.obbenex.weather.precise.entity.Hourly

class HourlyRainChanceAdapter constructor(
    val context: Context,
    val hours: List<Hourly.HourlyDetails>,
    val onHourClick: Function0<Unit>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The chart tap (MultiActionClickListener kind 0). */
    @JvmField
    val onChartClick: Function0<Unit> = onHourClick

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HourlyViewHolder
        val hour = hours[position]
        val binding = viewHolder.binding
        val timeView = binding.timeText
        // HH:mm part of the timestamp, empty when it cannot be cut out
        val time = try {
            hours[position].datetime.substring(11, 16)
        } catch (e: Exception) {
            ""
        }
        timeView.text = time
        binding.probabilityText.text = "${hour.probability}%"
        val chart = binding.percentChart
        // Neighbour values are null at the ends, so the first hour has no previous value and the
        // last has no next one; a single-hour list gets both null.
        val previous: Int? = if (position == 0) null else hours[position - 1].probability
        val probability = hour.probability
        val next: Int? = if (position != hours.size - 1) hours[position + 1].probability else null
        // Both the maximum and the scale are fixed at 100 whatever the data, since the values are
        // percents.
        chart.maxValue = 100
        chart.value = probability
        chart.previousValue = previous
        chart.nextValue = next
        chart.scaleMax = 100
        // height of one percent, only known once the chart has a height
        val chartHeight = chart.chartHeight
        if (chartHeight != 0) {
            // With a 300 px chart each percent is 3 px; while the chart is unmeasured (height 0)
            // the earlier unitHeight stays.
            chart.unitHeight = chartHeight.toFloat() / 100
        }
        // Set on every bind because the holder may be reused for another hour.
        viewHolder.itemView.setOnClickListener(MultiActionClickListener(this, 0))
    }

    /**
     * Looks up the chart and then the two text views, updating missingId before each lookup. When
     * one is absent, the exception carries that view's resource name after the decoded prefix.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(2131558535, parent, false)
        var missingId = 2131362668
        val chart = ViewBindings.findChildViewById<PercentChart>(view, 2131362668)
        if (chart != null) {
            missingId = 2131362908
            val firstText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362908)
            if (firstText != null) {
                missingId = 2131362927
                val secondText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362927)
                if (secondText != null) {
                    // The layout root must be a LinearLayout; another root type throws
                    // ClassCastException here.
                    val layout = view as LinearLayout
                    return HourlyViewHolder(PercentChartBinding(layout, chart, firstText, secondText))
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringCodec.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getItemCount(): Int {
        return hours.size
    }

    class HourlyViewHolder constructor(
        val binding: PercentChartBinding,
    ) : RecyclerView.ViewHolder(binding.rootLayout)

}

// The item's views under the names this adapter binds: the time below the chart, the probability above it.
private val PercentChartBinding.timeText get() = title

private val PercentChartBinding.probabilityText get() = subtitle

private val PercentChartBinding.percentChart get() = chart
