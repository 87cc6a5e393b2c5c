package app.ui.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.base.BaseBindingFragment
import app.binding.ForecastDetailBinding
import app.nav.WeatherSettings
import com.obbenex.weather.precise.app.nav.findWeatherSource
import com.obbenex.weather.precise.app.nav.formatPrecipitation
import com.obbenex.weather.precise.app.nav.formatTemperature
import com.obbenex.weather.precise.app.nav.formatWindSpeed
import com.obbenex.weather.precise.app.nav.getStringSafe
import com.obbenex.weather.precise.app.nav.getWindDirection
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
        val location = WeatherSettings.getLocations().getOrNull(locationIndex) ?: return
        val daily = location.getDaily()
        daily?.getTemperature()?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.dewPoint.text = formatTemperature(dayData.getMin(), false) + "~" + formatTemperature(dayData.getMax(), true)
            }
        }
        daily?.getSkycon()?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                val source = findWeatherSource(dayData.getValue())
                binding.uvIndex.text = getStringSafe(source.getDescriptionId())
                Glide.with(requireHost()).asDrawable().load(source.getWeatherId()).into(binding.icon)
            }
        }
        daily?.getTemperature_08h_20h()?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.moonPhase.text = formatTemperature(dayData.getMin(), false) + "~" + formatTemperature(dayData.getMax(), true)
            }
        }
        daily?.getTemperature_20h_32h()?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.subtitle.text = formatTemperature(dayData.getMin(), false) + "~" + formatTemperature(dayData.getMax(), true)
            }
        }
        daily?.getHumidity()?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.humidity.text = (dayData.getAvg() * 100).toInt().toString() + "%"
            }
        }
        daily?.getVisibility()?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.sunrise.text = formatWindSpeed(dayData.getAvg())
            }
        }
        daily?.getWind()?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.windSpeed.text = formatWindSpeed(dayData.getAvg()?.getSpeed() ?: 0.0) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                binding.sunset.text = getWindDirection(dayData.getAvg()?.getDirection() ?: 0.0)
            }
        }
        daily?.getPrecipitation()?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.visibility.text = formatPrecipitation(dayData.getAvg())
            }
        }
        daily?.getCloudrate()?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.cloudRate.text = (dayData.getAvg() * 100).toInt().toString() + "%"
            }
        }
        daily?.getPressure()?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.title.text = (dayData.getAvg() / 100).toInt().toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        daily?.getDswrf()?.let { item ->
            item.getOrNull(dayIndex)?.let { dayData ->
                binding.pressure.text = dayData.getAvg().toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }
    
    override fun initData() {
    }
}
