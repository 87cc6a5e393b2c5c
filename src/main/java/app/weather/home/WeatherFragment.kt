package app.weather.home

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics.AnalyticsLogger
import app.nav.ActivityNavigator
import strings.StringDecoder
import com.obbenex.weather.precise.ui.DailyDetailActivity
import com.obbenex.weather.precise.ui.DayDetailsActivity
import com.obbenex.weather.precise.ui.HourlyDetailActivity
import com.obbenex.weather.precise.ui.RainfallDetailsActivity

class RadarClickAction(val fragment: WeatherFragment) : () -> Unit {
    override fun invoke() {
        ActivityNavigator.startRadarActivity(
            fragment.hostActivity(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            null,
            6
        )
    }
}

object DataListFactory : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = ArrayList()
}

object ItemListFactory : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = ArrayList()
}

class ActivityViewModelStoreProducer(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

class ActivityViewModelFactoryProducer(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}

class ActivityCreationExtrasProducer(val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}

class OpenRainfallDetailsAction(val fragment: WeatherFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.hostActivity(), RainfallDetailsActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.currentLocation)
        fragment.startActivity(intent)
    }
}

class OpenDayDetailsAction(val fragment: WeatherFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.hostActivity(), DayDetailsActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.currentLocation)
        fragment.startActivity(intent)
    }
}

class OpenHourlyDetailAction(val fragment: WeatherFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.hostActivity(), HourlyDetailActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.currentLocation)
        fragment.startActivity(intent)
        AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}

class OpenDailyDetailAction(val fragment: WeatherFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.hostActivity(), DailyDetailActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.currentLocation)
        fragment.startActivity(intent)
        AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
