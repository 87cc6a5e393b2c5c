/*
 * Shows a grid of four widget cells plus two icons, each wired to its own click listener. The
 * binding is built lazily on first use. initViews attaches the listeners. initData applies the
 * immersive layout and logs an analytics event. requestPinWidget asks the system to pin a given
 * widget provider, with a broadcast to AddWidgetsReceiver once the widget is pinned, and shows a
 * dialog when the request cannot be made.
 */
package com.obbenex.weather.precise.ui

import app.ui.actions.NavClickListener
import app.ui.actions.NavigationClickListener
import app.ui.actions.WidgetClickHandler
import app.ui.actions.WidgetModeCSetupListener
import app.ui.actions.WidgetModeDSetupListener
import app.analytics.AnalyticsLogger
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.base.BaseBindingActivity
import com.applovin.impl.adview.activity.b.WidgetHelpClickListener
import com.obbenex.weather.precise.widgets.AddWidgetsReceiver
import app.binding.IconGridBinding
import app.nav.ViewUtils
import strings.StringDecoder

class WidgetsActivity : BaseBindingActivity<IconGridBinding>() {

    // Inflates the layout and binds its child views; a missing view is reported by its resource name.
    override val binding: IconGridBinding by lazy {
        val root = layoutInflater.inflate(2131558471, null, false)
        // As in the binding of the web screen, missingId tracks the view being looked up, so the
        // exception names the first view that is missing.
        var missingId = 2131361942
        val secondLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131361942)
        if (secondLayout != null) {
            missingId = 2131362003
            val imageView1 = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131362003)
            if (imageView1 != null) {
                missingId = 2131362031
                val imageView2 = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131362031)
                if (imageView2 != null) {
                    missingId = 2131362035
                    val cellLayout1 = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131362035)
                    if (cellLayout1 != null) {
                        missingId = 2131362036
                        val cellLayout2 = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131362036)
                        if (cellLayout2 != null) {
                            missingId = 2131362037
                            val cellLayout3 = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131362037)
                            if (cellLayout3 != null) {
                                missingId = 2131362038
                                val cellLayout4 = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131362038)
                                if (cellLayout4 != null) {
                                    missingId = 2131362330
                                    // The guideline and the title text are only checked for
                                    // presence. Neither is passed to IconGridBinding.
                                    if (ViewBindings.findChildViewById<Guideline>(root, 2131362330) != null) {
                                        missingId = com.appsflyer.R.id.title
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(
                                                root,
                                                com.appsflyer.R.id.title
                                            ) != null
                                        ) {
                                            // IconGridBinding gets the root, cast to
                                            // ConstraintLayout, plus six views. A different
                                            // top-level view type throws ClassCastException.
                                            return@lazy IconGridBinding(
                                                root as ConstraintLayout,
                                                secondLayout,
                                                imageView1,
                                                imageView2,
                                                cellLayout1,
                                                cellLayout2,
                                                cellLayout3,
                                                cellLayout4
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initViews() {

        // Each icon and cell gets its own listener, built from this activity and an integer that
        // is passed on as given.
        binding.imageView1.setOnClickListener(
            NavClickListener(this, 1))
        binding.imageView2.setOnClickListener(
            WidgetHelpClickListener(this, 2))

        binding.cellLayout1.setOnClickListener(
            WidgetClickHandler(this, 1))
        binding.cellLayout2.setOnClickListener(
            NavigationClickListener(this, 2))
        binding.cellLayout3.setOnClickListener(
            WidgetModeCSetupListener(this, 1))
        binding.cellLayout4.setOnClickListener(
            WidgetModeDSetupListener(this, 1))
    }

    override fun initData() {
        // Applies the immersive layout to secondLayout, then logs one analytics event each time
        // initData runs.
        ViewUtils.applyImmersiveLayout(this, binding.secondLayout)
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // Falls back to showCustomDialog() when the launcher can't pin the widget.
    fun requestPinWidget( typeValue: Int, target: ComponentName) {

        // requestPinAppWidget exists only from Android 8.0 (API 26), so older versions go straight
        // to the dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            showCustomDialog()
            return
        }

        val appWidgetManager = appWidgetManager.value
        // typeValue is the PendingIntent request code. Since the intent itself never changes, that
        // code alone tells the broadcasts apart. Types 1 and 2 get separate broadcasts, while a
        // second call with 1 reuses the first and updates it through FLAG_UPDATE_CURRENT.
        // FLAG_IMMUTABLE is required on Android 12 and later.
        if (appWidgetManager.requestPinAppWidget(target, Bundle(), PendingIntent.getBroadcast(
                this, typeValue, Intent(this, AddWidgetsReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            ))) {
            // A true result means the launcher accepted the request, not that the user added the
            // widget. AddWidgetsReceiver is broadcast only once the widget is actually pinned.
            return
        }
        showCustomDialog()
    }

    /** The "add a widget" dialog, also shown when the launcher can't pin widgets. */

    companion object {
        const val NO_FLAGS = 0
    }
}
