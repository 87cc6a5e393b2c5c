/*
 * Page fragment that shows one icon, chosen by the index passed to its constructor. The icon is
 * set on secondImage in initViews, once the binding exists, and initData does nothing.
 */
package app.weather.home

import app.base.requireBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.binding.ImagePairBinding
import com.obbenex.weather.precise.R

class WeatherIconItem(private val iconIndex: Int) : BaseBindingFragment<ImagePairBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ImagePairBinding {
        val view = inflater.inflate(R.layout.fragment_test, container, false)
        return ImagePairBinding.bind(view)
    }

    override fun initViews() {
        // 根据索引设置图标
        val binding = requireBinding<ImagePairBinding>()
        with(binding) {
            // Index 0 gives the location icon and 1 the add icon; any other value, such as 2 or
            // -1, falls to the settings icon.
            when (iconIndex) {
                0 -> secondImage.setImageResource(R.drawable.ic_home_location)
                1 -> secondImage.setImageResource(R.drawable.ic_home_add)
                else -> secondImage.setImageResource(R.drawable.ic_home_settings)
            }
        }
    }

    override fun initData() {
    }
}
