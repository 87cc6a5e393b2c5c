/*
 * Lists hourly rainfall as rows with the time, the formatted amount and a divider whose height
 * grows with the amount, measured against the mostPrecipitated value given by the caller.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.DividerTextBinding
import app.nav.ViewUtils
import app.nav.formatPrecipitation
import converter.RainConverter.toMillimeters as rainToFloat

import com.obbenex.weather.precise.entity.Hourly

class HourlyRainfallAdapter(
    private val context: Context,
    private val hourlyList: List<Hourly.HourlyDetails>,
    private val mostPrecipitated: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    class HourlyViewHolder(val binding: DividerTextBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
    val binding = DividerTextBinding.inflate(layoutInflater, parent, false)
        return HourlyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as HourlyViewHolder
    val binding = holder.binding
    val item = hourlyList[position]
        
        // Format time for hourly
        binding.rightText.text = try {
            // HH:mm cut from the timestamp; a datetime shorter than 16 characters leaves the label
            // empty.
            hourlyList[position].datetime.substring(11, 16)
        } catch (e: Exception) { "" }

        // Format precipitation
        binding.leftText.text =  formatPrecipitation(item.rainAmount)

        // Set divider height
        val layoutParams = binding.dividerView.layoutParams
        // The height is the amount in millimetres over mostPrecipitated, times 90 dp: with a
        // maximum of 4, an hour of 2 mm gets 45 dp. The division is in floats, so a maximum of 0
        // gives an infinite or NaN value, not an exception.
        layoutParams.height = ViewUtils.dpToPx(context, (rainToFloat(item.rainAmount).toFloat() / mostPrecipitated * 90))
        binding.dividerView.layoutParams = layoutParams
    }

    override fun getItemCount(): Int {
        return hourlyList.size 
    }
}
