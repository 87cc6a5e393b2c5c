/*
 * Waits until the start screen is active and resumed, checking every 200 ms. It then asks
 * AdConfigLoader.openPos to show a cached ad. The ad's callback posts true to the view model's
 * readyLiveData.
 */
package com.obbenex.weather.precise.ui

import ads.loader.AdCacheHelper
import ads.loader.AdConfigLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.StartObserverCoroutine(activity: StartActivity) {
    // Poll until the activity reports it is ready.
    while (!activity.isActiveAndResumed()) {
        delay(200)
    }
    AdConfigLoader.openPos.showCachedAdThen(activity.requireHost()) {
        activity.viewModel.readyLiveData.postValue(true)
    }

}
