/*
 * Runs a start screen that records its own visibility in WeatherSettings and sets
 * WeatherPrefs.refreshCount. On Android 13 and later, if the permission from settingKey is not yet
 * granted, it requests that permission. Two text views get click handlers, and any change to
 * permissionState is observed in order to open the main activity. PermissionDialogAction either
 * opens the main activity directly or shows a non-dismissable two-button dialog.
 * PermissionResultHandler lets the first granted result pass and sends later ones to the
 * permission settings page. Back always leads to the main activity.
 */
package com.obbenex.weather.precise.ui

import app.ui.actions.MultiClickListener
import app.ui.actions.SelectWayObserver
import app.ui.actions.ViewClickHandler
import app.analytics.AnalyticsLogger
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBindings
import app.base.BaseBindingActivity
import callbacks.SettingsResultCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.hjq.permissions.XXPermissions
import app.storage.WeatherPrefs
import strings.StringDecoder
import app.ui.listeners.DialogClickListener2 as DialogButtonClickListener
import app.ui.listeners.DialogClickListener
import app.nav.ActivityNavigator
import app.nav.DisplayOutlineUtils
import app.nav.ViewUtils
import app.nav.WeatherSettings
import app.nav.settingKey
import app.nav.isLocationEnabled
import app.binding.SimpleTextBinding

class SelectWayActivity : BaseBindingActivity<SimpleTextBinding>() {

    companion object {
        /**
         * Passed to MultiClickListener as its second argument.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun getViewBinding(): SimpleTextBinding {
        return bindingDelegate
    }

    /**
     * Six children are checked in order, and missingId names the first one that is absent. Only
     * the root, title and subtitle go into SimpleTextBinding.
     */
    private val bindingDelegate: SimpleTextBinding by lazy {
        val view = layoutInflater.inflate(2131558464, null, false)
        var missingId = 2131362017
        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362017)
        if (title != null) {
            missingId = 2131362027
            val subtitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362027)
            if (subtitle != null) {
                missingId = 2131362109
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362109) != null) {
                    missingId = 2131362220
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362220) != null) {
                        missingId = 2131362853
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362853) != null) {
                            missingId = 2131362854
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362854) != null) {
                                return@lazy SimpleTextBinding(view as ConstraintLayout, title, subtitle)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when a check failed. The message ends with the missing view's resource
        // name.
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Registered in a field initializer, which happens before the activity starts, as the Activity
     * Result API requires. Results go to SettingsResultCallback.
     */
    @JvmField val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingsResultCallback(this))
    /**
     * Observed in initViews through SelectWayObserver, which wraps a lambda that opens the main
     * activity.
     */
    val permissionState = MutableLiveData<Boolean?>()
    /**
     * Starts true, so PermissionResultHandler treats the first granted result as a no-op and only
     * clears this flag.
     */
    private var skipPermissionRequest = true
    /**
     * The callback is empty, so this launcher's permission result is not acted on here.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ActivityResultCallback<Boolean> { }
        )

    override fun initViews() {
        binding.title.setOnClickListener(ViewClickHandler(
            this, 1
        ))
        binding.subtitle.setOnClickListener(MultiClickListener(
            this, DEFAULT_VALUE
        ))
        permissionState.observe(this, SelectWayObserver {
            ActivityNavigator.goToMainActivity(this)
        })
    }

    override fun initData() {
        ViewUtils.applyImmersiveLayout(this, null, false, 5)
        // Set to 5 every time initData runs.
        WeatherPrefs.refreshCount = 5
        // Stays true while this screen exists, and onDestroy sets it back to false.
        WeatherSettings.selectWayShown = true
        // Both conditions must hold. On versions before Android 13 no request is made, even when
        // the permission is not granted.
        if (ContextCompat.checkSelfPermission(
                this,
                getSettingKey()
            ) != PackageManager.PERMISSION_GRANTED && DisplayOutlineUtils.android13Plus
        ) {
            permissionLauncher.launch(getSettingKey())
        }
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onDestroy() {
        WeatherSettings.selectWayShown = false
        super.onDestroy()
    }

    /**
     * Used as a plain function. Opens the main activity when isLocationEnabled() is true, and
     * otherwise shows the dialog.
     */
    class PermissionDialogAction(private val activity: SelectWayActivity) : Function0<Unit> {
        override fun invoke() {
            if (isLocationEnabled()) {
                ActivityNavigator.goToMainActivity(activity)
            } else {
                val requestAction = RequestPermissionAction(activity)
                val openAction = OpenSearchAction(activity)
                AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val dialog = MaterialDialog(activity)
                dialog.customView(2131558510, noVerticalPadding = true)
                // With both flags off, neither an outside tap nor back closes the dialog.
                dialog.cancelOnTouchOutside(false)
                dialog.cancelable(false)
                dialog.cornerRadius(8.0f)
                // Caps the width at 288 dp, converted to pixels for this activity's display.
                dialog.maxWidth(literal = ViewUtils.dpToPx(activity, 288.0f))
                // The first button runs requestAction and the second runs openAction. Each
                // listener also receives the dialog and the value 1.
                dialog.view.contentLayout.findViewById<AppCompatTextView>(2131362024)
                    .setOnClickListener(DialogClickListener(dialog, requestAction, 1))
                dialog.view.contentLayout.findViewById<AppCompatTextView>(2131362021)
                    .setOnClickListener(DialogButtonClickListener(dialog, openAction, 1))
                dialog.show()
            }
        }
    }

    /**
     * Does not call super, so back opens the main activity instead of finishing this screen.
     */
    override fun onBackPressed() {
        ActivityNavigator.goToMainActivity(this)
    }

    class PermissionResultHandler(private val activity: SelectWayActivity) : Function1<Boolean, Unit> {
        override fun invoke(granted: Boolean) {
            if (granted) {
                // Only the first granted result is skipped. Every later grant calls
                // startPermissionActivity with an empty permission list.
                if (activity.skipPermissionRequest) {
                    activity.skipPermissionRequest = false
                } else {
                    XXPermissions.startPermissionActivity(activity, listOf<String>())
                }
            }
        }
    }
}

/** The permission this screen asks for on start (the notification permission's key). */
private fun getSettingKey(): String = settingKey
