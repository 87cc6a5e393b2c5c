/*
 * Shows the add-location page and loads a native ad into it. Each resume posts this page's
 * background image to the HomeViewModel shared with the activity. While no ad loader is held in
 * nativeAd, each resume also waits for an ad to be ready and shows it in the frame container. The
 * held loader is released in onDestroy, and initData wires the click handler and padding once the
 * binding exists.
 */
package app.weather.home

import app.base.requireBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import ads.loader.AdConfigLoader
import ads.loader.BaseAdLoader
import app.analytics.AnalyticsLogger
import app.base.BaseBindingFragment
import app.binding.ContainerBinding
import app.nav.ViewUtils
import app.search.vm.HomeViewModel
import app.ui.listeners.MultiActionClickListener
import util.ScreenUtils
import com.obbenex.weather.precise.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strings.StringDecoder

class AddLocationFragment : BaseBindingFragment<ContainerBinding>(){

    /**
     * Holds the loader handed back by showAd; while it is null, every resume requests an ad again
     * and logs the extra event.
     */
    var nativeAd: BaseAdLoader? = null
    companion object {
        const val defaultIndex = 0
    }


    private val viewModel by activityViewModels<HomeViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ContainerBinding {
        return ContainerBinding.bind(inflater.inflate(R.layout.fragment_add_location, container, false))
    }


    override fun onDestroy() {
        // Does nothing if no ad was ever shown; the release runs before the base class teardown.
        nativeAd?.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, so coming back to this page restores its background in the
        // shared view model.
        viewModel.weatherBackground.postValue(R.drawable.img_add_location)
        if (nativeAd == null) {
            AdConfigLoader.mainmidPos.let {ad->
                ad.waitForAd(hostActivity()) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // wait until the fragment can host the ad view
                        while (!isReady()) {
                            delay(300)
                        }
                        // Checked again here because an earlier waiting callback may already have
                        // stored a loader.
                        if (ad.hasCachedAd() && nativeAd == null) {
                            val adContainer = requireBinding<ContainerBinding>().frameContainer
                            ad.showAd(hostActivity(), adContainer, false, StringDecoder.decode(byteArrayOf(), byteArrayOf()), {ty->
                                nativeAd = ty
                            })
                        }

                    }
                }
            }
            // Logged only on resumes where no ad loader is held yet.
            AnalyticsLogger.logEventWithParam(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        // Logged on every resume, with or without an ad.
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initViews() {
    }

    override fun initData() {

        with(requireBinding<ContainerBinding>()){

            // Clicks anywhere on the container go to a MultiActionClickListener built with this
            // fragment and the argument 2.
            linearContainer.setOnClickListener(MultiActionClickListener(this@AddLocationFragment, 2))

            // The top padding is 30dp converted to pixels for the host activity, and the bottom
            // padding equals ScreenUtils.bottomInset().
            innerLayout.setPadding(0, ViewUtils.dpToPx(hostActivity(), 30f), 0, ScreenUtils.bottomInset())
        }

    }
}
