/*
 * Completion handler: re-posts whatever forecast parts the location holds to the optional LiveData
 * targets, then marks the fetch succeeded.
 */
package app.search.vm

import androidx.lifecycle.MutableLiveData
import com.obbenex.weather.precise.entity.Daily
import com.obbenex.weather.precise.entity.Hourly
import com.obbenex.weather.precise.entity.WeatherLocation
import kotlin.jvm.internal.Lambda

class FetchCompleteHandler(
    val location: WeatherLocation,
    val viewModel: AppVM,
    val hourlyData: MutableLiveData<Hourly>?,
    val dailyData: MutableLiveData<Daily>?
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        location.hourly?.let { hourlyData?.postValue(it) }
        location.daily?.let { dailyData?.postValue(it) }
        // This posts true whether or not the location had any forecast data.
        viewModel.fetchSucceeded.postValue(true)
        return Unit
    }
}
