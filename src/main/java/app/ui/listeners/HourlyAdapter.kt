/*
 * Binds a list of hourly forecast entries into SettingsPanelBinding rows, one entry per row, with
 * the same city name on every row. Each bind fills the text and icon views from its entry and
 * wires row1 to row4 to click handlers. Taps on row3 and row4 go through showPopup. showPopup
 * keeps one popup in popupWindow and its anchor in anchorView, and a dismiss listener clears
 * anchorView so that row can open a popup again.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingsPanelBinding
import strings.StringDecoder as StringCipher
import app.nav.extractTime
import app.nav.findWeatherSource
import app.nav.formatTemperature
import app.nav.formatWindSpeed
import callback.DismissListener
import com.obbenex.weather.precise.base.widget.PopupWindow
import com.obbenex.weather.precise.entity.Hourly
import popup.Popups.PopupController
import position.PopupPosition

class HourlyAdapter(
    private val context: Context,
    private val cityName: String,
    private val hourlyList: List<Hourly.HourlyDetails>,
) : RecyclerView.Adapter<HourlyAdapter.HourlyViewHolder>() {
    /**
     * Non-null from the moment showPopup opens a popup until that popup's dismiss listener sets it
     * back to null.
     */
    internal var anchorView: View? = null
    internal var popupWindow: PopupWindow? = null
    /**
     * Created on the first showPopup and then reused, so every popup gets the same config object,
     * and each call overwrites its fields and its dismiss listener.
     */
    private val popupBuilder by lazy { PopupController(context) }

    class HourlyViewHolder(internal val binding: SettingsPanelBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourlyViewHolder =
        HourlyViewHolder(
            binding = SettingsPanelBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: HourlyViewHolder, position: Int) {
        val hourDetails = hourlyList[position]

        holder.binding.valueText.text = hourDetails.ymd
        holder.binding.label2.text = extractTime(hourDetails.datetime)
        holder.binding.label1.text = formatTemperature(hourDetails.temperature, true)
        holder.binding.titleText.text = cityName

        val weatherSource = findWeatherSource(hourDetails.skycon)
        holder.binding.iconView.setImageResource(weatherSource.weatherId)

        holder.binding.subtitleText.text = formatTemperature(
            hourDetails.apparentTemp,
            true
        )

        holder.binding.label4.text = formatWindSpeed(hourDetails.windSpeed) + StringCipher.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        holder.binding.label3.text = formatWindSpeed(hourDetails.visibility)
        /**
         * Prints probability unchanged with a percent sign appended, so 40 becomes "40%".
         */
        holder.binding.captionText.text = hourDetails.probability.toString() + "%"

        /**
         * These listeners close over this adapter, so popups opened from any row share one
         * anchorView and one popupWindow.
         */
        holder.binding.row1.setOnClickListener {
            ActionClickListener(this, 0).onClick(it)
        }
        holder.binding.row3.setOnClickListener {
            showPopup(it, StringCipher.decode(byteArrayOf(), byteArrayOf()))
        }
        holder.binding.row4.setOnClickListener {
            showPopup(it, StringCipher.decode(byteArrayOf(), byteArrayOf()))
        }
        holder.binding.row2.setOnClickListener {
            SettingsClickListener(this, 0).onClick(it)
        }
    }

    override fun getItemCount(): Int = hourlyList.size

    fun showPopup(anchor: View, content: String) {
        // A popup is already shown for this anchor
        if (anchorView == anchor) return

        anchorView = anchor
        // Closes any earlier popup before the new one is created, so only the newest popup stays
        // referenced.
        popupWindow?.dismiss()

        val popup = PopupWindow(context, content)
        popupWindow = popup

        val builder = popupBuilder
        builder.config.apply {
            atView = anchor
            hasShadowBg = false
            autoDismiss = false
            dismissOnTouchOutside = true
            popupPosition = PopupPosition.Top
            offsetY = 1
            isViewMode = true
            dismissOnBackPressed = true
            hasBlurBg = true
        }
        builder.atView(anchor)
        // Set after the other options and before the config is handed to the popup, so the popup
        // shown below carries this listener.
        builder.config.dismissListener = object : DismissListener {
            override fun onDismiss() {
                anchorView = null
            }
        }

        // Attach the configured options to the popup and show it
        popup.popupInfo = builder.config
        popup.show()
    }
}
