/*
 * Handles the result of connecting to the install-referrer service. On an OK code it stores the
 * referrer string, runs the countdown callback, saves and reports the details, and logs whether
 * the referrer matches a keyword. It then closes the connection; any other code only runs
 * countdown and closes.
 */
package app.network

import app.analytics.AnalyticsLogger
import app.nav.App
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

class InstallReferrerListener(
    val referrerClient: InstallReferrerClient,
    val countdown: () -> Unit,
    val networkHelper: NetworkHelper
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                val referrerDetails: ReferrerDetails? = referrerClient.installReferrer
                // A null details object stores an empty string, so the keyword check below never
                // sees null.
                App.WeatherSettings.installReferrer =
                    referrerDetails?.installReferrer ?: ""
                // countdown runs on both branches, here before the details are read again and
                // reported.
                countdown()
                val reportedDetails: ReferrerDetails? = referrerClient.installReferrer
                if (reportedDetails != null) {
                    AppConstants.KV.putExternalSource(App.WeatherSettings.installReferrer)
                    networkHelper.buildPayload(ReferrerReporter(reportedDetails))
                }
                // The flag is 1 when the stored referrer matches a keyword, otherwise 0. The event
                // is logged whether or not details were reported.
                AnalyticsLogger.logEvent(
                    appParams.eventReferrerReceived, hashMapOf(
                        appParams.eventReferrerReceivedFlag to
                                (if (App.WeatherSettings.matchesKeyword(App.WeatherSettings.installReferrer)) 1 else 0)
                    )
                )
                referrerClient.endConnection()
            } else {
                countdown()
                referrerClient.endConnection()
            }
        } catch (e: Throwable) {
            // Referrer errors are ignored
        }
    }

    /**
     * Nothing here reconnects after a disconnect.
     */
    override fun onInstallReferrerServiceDisconnected() {}
}
