/*
 * Binds each daily forecast entry to a detail card, filling its text fields with a formatted
 * temperature range, wind, visibility, cloud cover, precipitation, pressure and sunrise/sunset
 * lines, and setting click handlers on its rows. Some rows only show a Toast; the others call
 * showPopup. showPopup reuses one lazily built PopupController, points its config at the tapped
 * view, and shows a new PopupWindow with that config. The lastClickedView and popupWindow fields
 * are shared by every bound card, and the dismiss listener clears lastClickedView so the same row
 * can open a popup again.
 */
package app.ui.listeners

import app.binding.DetailCardsBinding
import app.nav.findWeatherSource
import app.nav.formatPrecipitation
import app.nav.formatTemperature
import app.nav.formatWindSpeed
import app.nav.getStringSafe
import callback.DismissListener
import popup.Popups.PopupController
import position.PopupPosition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.base.widget.PopupWindow
import com.obbenex.weather.precise.entity.Daily
import strings.StringDecoder

/**
 * Uses one view type; the same location string is written as the title of every card.
 */
class DailyForecastAdapter(
    private val context: Context,
    private val location: String,
    private val dailyList: List<Daily.DailyDetails>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Anchor of the popup now shown; the dismiss listener resets it to null.
     */
    private var lastClickedView: View? = null
    /**
     * Kept so the next showPopup call can dismiss it before creating a new window.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Built on the first popup tap and reused for each later one; showPopup overwrites its config
     * fields on every call.
     */
    private val popupLazy = lazy { PopupController(context) }

    // Shows a popup above the anchor; repeated taps on the same anchor are ignored until it is dismissed
    fun showPopup(anchorView: View, content: String) {
        if (lastClickedView == anchorView) return
        lastClickedView = anchorView
        popupWindow?.dismiss()
        popupWindow = PopupWindow(context, content)
        val popupController = popupLazy.value
        popupController.config.apply {
            atView = anchorView
            hasShadowBg = false
            isDarkTheme = false
            enableDrag = true
            popupPosition = PopupPosition.Top
            animationStyle = 1
            isViewMode = true
            hasBlurBg = true
            autoDismiss = true
        }
        popupController.atView(anchorView)
        // Set before the config is handed to the window, so the listener is in popupInfo when show
        // runs.
        popupController.config.dismissListener = object : DismissListener {
            override fun onDismiss() {
                lastClickedView = null
            }
        }
        popupWindow?.popupInfo = popupController.config
        popupWindow?.show()
    }

    class DailyViewHolder(val binding: DetailCardsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(context)
    val binding = DetailCardsBinding.inflate(layoutInflater, parent, false)
        return DailyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates DailyViewHolder, so this cast holds for every holder.
        holder as DailyViewHolder
    val binding = holder.binding
    val item = dailyList[position]

        // Date part -> uvIndex
        binding.uvIndex.text = item.monthDay

        // Daily range -> visibility
        binding.visibility.text = "${formatTemperature(item.min, true)}~${formatTemperature(item.max, true)}"
        // Daily Date -> temperature
        binding.temperature.text = item.datetime.substring(0,10)
        // Title -> location
        binding.title.text = location 
        // Weather Icon -> icon
        val weatherSource = findWeatherSource(item.skycon)
        binding.icon.setImageResource(weatherSource.weatherId)
        // Wind speed -> sunrise
        binding.sunrise.text = "${formatWindSpeed(item.windSpeed)}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        // Visibility -> dewPoint, Cloud Rate -> subtitle
        binding.dewPoint.text = formatWindSpeed(item.visibility)
        // A fraction becomes a truncated percent, e.g. 0.456 * 100 = 45.6, shown as 45%.
        binding.subtitle.text = "${(item.cloudrate * 100).toInt()}%"

        // Shown as stored, with no scaling, unlike cloudrate.
        binding.pressure.text = "${item.probability}%"
        binding.wind.text = formatPrecipitation(item.rain)
        // Divides by 100 and truncates, e.g. 101325 / 100.0 = 1013.25, shown as 1013.
        binding.humidity.text = "${(item.pressure / 100.0).toInt()}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"

        // Row click handlers
        binding.moonRow.setOnClickListener { view ->
            Toast.makeText(context, getStringSafe(R.string.moon_tip), Toast.LENGTH_SHORT).show()
        }
        // Each bind sets new listeners, so a recycled holder never keeps handlers from an earlier
        // position.
        binding.radarRow.setOnClickListener { view1 ->
            Toast.makeText(context, getStringSafe(R.string.radar), Toast.LENGTH_SHORT).show()
        }
        // The tapped row itself becomes the popup anchor, so tapping it again is ignored until the
        // popup is dismissed.
        binding.dailyRow.setOnClickListener{ view1 ->
            showPopup( view1, getStringSafe(R.string.forecast24))
        }
        binding.airRow.setOnClickListener { view2 ->
            showPopup(view2, getStringSafe(R.string.air_quality))
        }
        binding.uvRow.setOnClickListener{ view2 ->
            showPopup( view2, getStringSafe(R.string.uvDescription ))
        }
        binding.hourlyRow.setOnClickListener { view2 ->
            showPopup(view2, getStringSafe(R.string.sunandmoon))
        }

        // Sunrise and Sunset Line
        binding.alertText.text = if (item.sunrise.isNullOrBlank()) "" else getStringSafe(R.string.nowSunrise2) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.sunrise
        // A null or blank time leaves the line empty rather than showing a label with no value.
        binding.footerText.text = if (item.sunset.isNullOrBlank()) "" else getStringSafe(R.string.nowSunset2) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.sunset
    }

    /**
     * Sets the valid range of position in onBindViewHolder, 0 until dailyList.size.
     */
    override fun getItemCount(): Int {
        return dailyList.size
    }

}
