/*
 * Holds process-wide, lazily computed display and platform values, plus string-keyed tables that
 * map level keys to Android string resource ids. The screen sizes, SDK checks, lookup tables and
 * PendingIntent flags are each computed on first access and then reused for the life of the
 * process. The revenue milestone fields are plain mutable statics that other code writes and
 * reads. The view helper installs an outline provider that rounds and clips a view's corners.
 */
package app.nav

import android.app.PendingIntent
import android.content.Context
import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import strings.StringDecoder
import com.obbenex.weather.precise.R

object DisplayOutlineUtils {
    // Ad revenue totals (USD) at which BaseAdLoader logs a milestone event, first to fifth; 0 while the remote config has none.
    @JvmField var revenueMilestone4 = 0.0
    @JvmField var revenueMilestone3 = 0.0
    @JvmField var revenueMilestone2 = 0.0
    @JvmField var revenueMilestone1 = 0.0
    @JvmField var revenueMilestone5 = 0.0

    /**
     * Each SDK check is evaluated once and cached; the values 30, 31 and 33 are the platform API
     * levels for Android 11, 12 and 13.
     */
    val android11Plus by lazy { Build.VERSION.SDK_INT >= 30 }
    val android13Plus by lazy { Build.VERSION.SDK_INT >= 33 }
    val android12Plus by lazy { Build.VERSION.SDK_INT >= 31 }

    /**
     * The pixel width is divided by the density to give dp, so 1080 px at density 2.75 gives about
     * 392.7. Because the value is lazy, a later rotation or display change is not reflected.
     */
    val screenWidthDp by lazy {
        val wm = WeatherSettings.getApp().getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WindowManager
        wm.defaultDisplay.width / WeatherSettings.getApp().resources.displayMetrics.density
    }

    val screenHeightDp by lazy {
        val wm = WeatherSettings.getApp().getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WindowManager
        wm.defaultDisplay.height / WeatherSettings.getApp().resources.displayMetrics.density
    }

    /**
     * The keys are decoded once, on first access. Each key maps to a distinct resource id.
     */
    val uvLevelTexts by lazy {
        hashMapOf(
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131952359),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131952360),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131952361),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131952362),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131952363)
        )
    }

    /**
     * Several keys share one resource id, so those levels show the same text. With hashMapOf, if
     * two decoded keys were equal, the later pair would replace the earlier one.
     */
    val comfortLevelTexts by lazy {
        hashMapOf(
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951772),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951772),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951772),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951772),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951774),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951774),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951774),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951775),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951775),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951775),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951773),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951773),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951773),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951773)
        )
    }

    /**
     * Like the comfort table, groups of keys map to a shared resource id.
     */
    val dressingLevelTexts by lazy {
        hashMapOf(
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951804),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951804),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951804),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951804),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951805),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951805),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951806),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951807),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131951807)
        )
    }

    val coldRiskLevelTexts by lazy {
        hashMapOf(
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131952088),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131952089),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131952090),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131952091)
        )
    }

    val carWashingLevelTexts by lazy {
        hashMapOf(
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131952370),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131952371),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131952372),
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2131952373)
        )
    }

    /**
     * Builds a new array on every call, so the labels follow the current resources. Callers get
     * the titles in exactly the order listed here.
     */
    fun getLabels() = arrayOf(
        getStringSafe(R.string.feature_uv_index_title),
        getStringSafe(R.string.feature_minutely_title),
        getStringSafe(R.string.feature_optical_title),
        getStringSafe(R.string.feature_refraction_title),
        getStringSafe(R.string.feature_waterpi_title),
        getStringSafe(R.string.feature_sound_title),
        getStringSafe(R.string.feature_tide_title)
    )

    // Clips the view to a rectangle with rounded corners of the given radius in dp.
    fun applyRoundedOutline(view: View, context: Context, dp: Int) {
        // Without clipToOutline the outline would only shape shadows; with it set, the content is
        // clipped too.
        view.clipToOutline = true
        view.outlineProvider = object : ViewOutlineProvider() {
            // Reads the captured view's current width and height each time the outline is
            // requested, so the rounded rectangle follows layout changes. A null outline is
            // skipped.
            override fun getOutline(outlineView: View?, outline: Outline?) {
                outline?.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    ViewUtils.dpToPxInt(context, dp).toFloat()
                )
            }
        }
    }

    fun isAndroid12OrLater() = android12Plus

    /**
     * From Android 12 on, every PendingIntent must state its mutability, so FLAG_MUTABLE is OR-ed
     * with FLAG_UPDATE_CURRENT. Earlier versions get FLAG_UPDATE_CURRENT alone.
     */
    val pendingIntentFlags by lazy {
        if (isAndroid12OrLater()) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    /**
     * Returns the cached flags, which are computed once from the Android 12 check.
     */
    fun currentPendingIntentFlags(): Int = pendingIntentFlags
}
