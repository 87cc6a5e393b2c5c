/*
 * Opens the app's screens and a rating dialog from an Activity or Context. The radar and web-view
 * launchers build an explicit Intent, put the required string under an extra key from
 * StringDecoder, add the optional string only when it is non-null, then start the target.
 * goToMainActivity checks which activities are still alive so it doesn't stack a second main
 * screen. showRatingDialog builds a non-cancelable MaterialDialog around the rating layout and
 * binds its buttons.
 */
package app.nav

import app.binding.RatingBinding
import strings.StringDecoder

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ActivityUtils
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.ui.RadarActivity
import com.obbenex.weather.precise.ui.WebViewActivity
import com.obbenex.weather.precise.ui.home.MainActivity

internal object ActivityNavigator {
    @JvmStatic
    fun startRadarActivity(activity: Activity, radarUrl: String, imagePath: String? = null) {
        val keyRadarUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val keyImagePath = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val intent = Intent(activity, RadarActivity::class.java)
        intent.putExtra(keyRadarUrl, radarUrl)
        // A null path adds no extra at all, so the receiver finds the key absent rather than
        // mapped to null.
        if (imagePath != null) {
            intent.putExtra(keyImagePath, imagePath)
        }
        activity.startActivity(intent)
    }

    @JvmStatic
    fun goToMainActivity(activity: Activity) {
        // This matches the exact class among the activities ActivityUtils reports as alive, so a
        // subclass of MainActivity would not count.
        val running = ActivityUtils.getActivityList().any { it::class.java == MainActivity::class.java }
        // If a main screen is alive, finishing this activity alone is enough to leave it and no
        // second instance is made. Otherwise the main screen is started before this one finishes.
        if (running) {
            activity.finish()
        } else {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }

    @JvmStatic
    fun openWebViewActivity(activity: Activity, url: String, title: String? = null) {
        val keyUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val keyTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra(keyUrl, url)
        if (title != null) {
            // As with the radar launcher, a null title leaves the extra absent.
            intent.putExtra(keyTitle, title)
        }
        activity.startActivity(intent)
    }

    @JvmStatic
    fun showRatingDialog(context: Context, onSubmitRating: (Float) -> Unit) {
        // The close button's listener gets this callback, which does nothing.
        val onDismiss = UnitProvider

        val dialog = MaterialDialog(context)
        dialog.customView(
            viewRes = R.layout.view_rating,
            noVerticalPadding = true
        )
        // Together with cancelable(false), back presses and outside touches don't cancel the
        // dialog.
        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)
        dialog.cornerRadius(8f)
        // This caps the width at 288 dp converted with the screen density, for example 792 px at
        // density 2.75.
        dialog.maxWidth(literal = ViewUtils.dpToPx(context, 288f))

        // The custom view can only be read after customView has attached the layout above. The !!
        // throws if no custom view is attached.
        val customLayout = dialog.view.contentLayout.customView!!

        val binding = RatingBinding.bind(customLayout)

        binding.close.setOnClickListener(DialogDismissListener(dialog, onDismiss))
        binding.submit.setOnClickListener(RatingSubmitListener(dialog, onSubmitRating, binding))

        dialog.show()
    }

    /** The forms callers use with a trailing argument mask left by decompilation: the mask carries nothing. */
    @JvmStatic
    fun openWebViewActivity(context: Context, url: String, title: String?, mask: Int) =
        openWebViewActivity(context as Activity, url, title)

    /**
     * Drops the trailing Int and forwards to the three-argument radar launcher.
     */
    @JvmStatic
    fun startRadarActivity(activity: Activity, radarUrl: String, imagePath: String?, mask: Int) =
        startRadarActivity(activity, radarUrl, imagePath)
}
