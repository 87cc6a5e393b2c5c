package review

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

/** Opens Google Play's in-app review flow for the app. */
object ReviewLauncher {
    fun launch(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result)
            }
        }
    }
}
