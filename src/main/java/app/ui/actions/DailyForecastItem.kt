/*
 * Shows one day's forecast details for one saved location, chosen by its index in the saved
 * location list and the day's index in each daily series. initViews fills the binding from each
 * series of the location's daily data on its own. A missing location stops at once, while a
 * missing series or day leaves only that block's views untouched. Temperature ranges read as
 * min~max, ratios become whole percentages, and the sky code picks both a text and an icon.
 */
package app.ui.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.base.BaseBindingFragment
import app.binding.ForecastDetailBinding
import app.nav.WeatherSettings
import app.nav.findWeatherSource
import app.nav.formatPrecipitation
import app.nav.formatTemperature
import app.nav.formatWindSpeed
import app.nav.getStringSafe
import app.nav.getWindDirection
import strings.StringDecoder

class DailyForecastItem(
    private val locationIndex: Int,
    private val dayIndex: Int
) : BaseBindingFragment<ForecastDetailBinding>() {
    
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ForecastDetailBinding {
        return ForecastDetailBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // getOrNull turns an out-of-range locationIndex into an early return instead of an
        // exception.
        val location = WeatherSettings.getLocations().getOrNull(locationIndex) ?: return
        val daily = location.daily
        daily?.temperature?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.dewPoint.text = formatTemperature(dayData.min, false) + "~" + formatTemperature(dayData.max, true)
            }
        }
        daily?.skycon?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                val source = findWeatherSource(dayData.value)
                binding.uvIndex.text = getStringSafe(source.descriptionId)
                // Glide is tied to the host activity, so the request follows that activity's
                // lifecycle.
                Glide.with(hostActivity()).asDrawable().load(source.weatherId).into(binding.icon)
            }
        }
        daily?.temperature_08h_20h?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.moonPhase.text = formatTemperature(dayData.min, false) + "~" + formatTemperature(dayData.max, true)
            }
        }
        daily?.temperature_20h_32h?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.subtitle.text = formatTemperature(dayData.min, false) + "~" + formatTemperature(dayData.max, true)
            }
        }
        // The average ratio is scaled and then truncated by toInt, so 0.657 shows as 65%.
        daily?.humidity?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.humidity.text = (dayData.avg * 100).toInt().toString() + "%"
            }
        }
        daily?.visibility?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.sunrise.text = formatWindSpeed(dayData.avg)
            }
        }
        // A missing average wind shows 0.0 for both speed and direction instead of skipping these
        // views.
        daily?.wind?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.windSpeed.text = formatWindSpeed(dayData.avg?.speed ?: 0.0) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.sunset.text = getWindDirection(dayData.avg?.direction ?: 0.0)
            }
        }
        daily?.precipitation?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.visibility.text = formatPrecipitation(dayData.avg)
            }
        }
        daily?.cloudrate?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.cloudRate.text = (dayData.avg * 100).toInt().toString() + "%"
            }
        }
        // The average is divided by 100 and truncated, so 101325 shows as 1013.
        daily?.pressure?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.title.text = (dayData.avg / 100).toInt().toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        daily?.dswrf?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.pressure.text = dayData.avg.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }
    
    /**
     * Nothing is loaded here, because initViews fills every view from the locations already held
     * in WeatherSettings.
     */
    override fun initData() {
    }
}

/** The day-detail views under the names this page uses: the wind speed and the cloud cover rows. */
private val ForecastDetailBinding.windSpeed get() = wind
private val ForecastDetailBinding.cloudRate get() = temperature
