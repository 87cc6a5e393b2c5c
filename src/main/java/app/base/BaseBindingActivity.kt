/*
 * Base activity that, in onCreate, records itself as host, rescales the display metrics to the
 * screen height, shows the binding's root, calls initViews then initData, and refreshes every
 * widget. A resumed flag kept by the lifecycle callbacks backs isActiveAndResumed. The app-wide
 * AppVM is fetched lazily once and exposed under several accessor names. attachBaseContext wraps
 * the context through MultiLanguages before anything else runs. showCustomDialog offers a single
 * delayed retry of a media fetch.
 */
package app.base

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.search.vm.AppVM
import com.obbenex.weather.precise.R
import app.nav.getAppViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.airbnb.lottie.LottieAnimationView
import com.hjq.language.MultiLanguages
import widgets.WidgetManager

abstract class
BaseBindingActivity<VL:ViewBinding>: AppCompatActivity() {

    // True only between onResume and onPause; onStart and onStop both reset it to false.
    private var resumed  = false

    val
    // Needs both the flag and a RESUMED lifecycle, so either alone gives false.
    isActiveAndResumed: Boolean @JvmName("activeAndResumed") get() = (resumed && (Lifecycle.State.RESUMED == lifecycle.currentState))

    fun isActiveAndResumed(): Boolean = isActiveAndResumed

    protected lateinit var
    activity: AppCompatActivity

    private val
    // getAppViewModel runs once, on first access, and the result is reused after that.
    lazyService by lazy { getAppViewModel() }

    val
    // Created on first .value; onCreate forces it when refreshing widgets.
    appWidgetManager = lazy {
        AppWidgetManager
            .getInstance(
                this
            )
    }

    val
    service: AppVM @JvmName("service") get() = lazyService

    fun getService(): AppVM = service

    /** The screen's binding: subclasses give it as `binding` or through getViewBinding(). */
    open val binding: VL get() = getViewBinding()

    // binding and getViewBinding default to each other, so a subclass must override at least one
    // of them.
    open fun getViewBinding(): VL = binding

    val host: AppCompatActivity get() = activity

    fun hostActivity(): AppCompatActivity = activity

    fun getHostContext(): Context = activity

    /** The app-wide view model that screens share (selected page, fetches). */
    fun sharedViewModel(): AppVM = service

    abstract fun
    initViews()

    abstract fun
    initData()

    fun
    requireHost() = activity

    fun
    showCustomDialog() {
        // The first tap on the dismiss view starts a retry and clears this; every later tap just
        // closes the dialog.
        var
        isRetry = true

        MaterialDialog(
            this
        ).show {
            customView(R.layout.layout_custom_dialog, noVerticalPadding = true)
            view.setBackgroundColor(Color.TRANSPARENT)
            cancelOnTouchOutside(false)
            // The dialog stays open until dismiss() is called explicitly.
            noAutoDismiss()

            val
            tips = view.contentLayout.findViewById<AppCompatTextView>(R.id.dialog_tips_tvw)

            val
            message = view.contentLayout.findViewById<AppCompatTextView>(R.id.dialog_message_tvw)

            val
            dismiss = view.contentLayout.findViewById<AppCompatTextView>(R.id.dialog_dismiss_image)

            val
            loading = view.contentLayout.findViewById<LottieAnimationView>(R.id.retry_loading_view)

            dismiss.setOnClickListener {
                if (isRetry) {
                    isRetry = false
                    loading.playAnimation()
                    tips.text = ""
                    message.text = "RETRYING"

                    // After a 2000 ms delay, gets the data source and fetches the designated media
                    // with it.
                    dismiss.postDelayed({ getAppViewModel().getDataSource().invoke { dataSource ->
                        getAppViewModel().getPlayerViewModel().fetchDesignatedMedia(
                            dataSource = dataSource,
                            callback = { success ->
                                if (success) {
                                    // On success the dialog closes at once; launching the player
                                    // and clearing the pending flag wait for the uri switch
                                    // callback.
                                    getAppViewModel().getPlayerViewModel().switchPlayerUri() { uri->
                                        getAppViewModel().getPlayerViewModel().launchPlayer()
                                        getAppViewModel().setPlaybackPending(false)
                                    }
                                    loading.cancelAnimation()
                                    dismiss()
                                    return@fetchDesignatedMedia
                                }
                                loading.cancelAnimation()
                                message.text = null
                                tips.text = "RETRY FAILED!"
                                tips.setTextColor(ResourcesCompat.getColor(resources, R.color.primaryDarkColor, theme))
                            },
                            fail = {
                                loading.cancelAnimation()
                                message.text = null
                                tips.text = "RETRY FAILED!"
                                tips.setTextColor(ResourcesCompat.getColor(resources, R.color.primaryDarkColor, theme))
                            }
                        )
                    } }, 2000)
                } else {
                    dismiss()
                }
            }
        }
    }

    override fun
    onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity = this

        // Scale the density so layouts are sized against a 760px-high reference screen
        resources.displayMetrics.also {
            // Sizes against a 760-pixel reference height: heightPixels 1520 gives density 2.0 and
            // densityDpi 320.
            it.density = (it.heightPixels / 760.0F)
            it.scaledDensity = (it.heightPixels / 760.0F)
            it.densityDpi = (160 * (it.heightPixels / 760.0F)).toInt()
        }
        // binding must resolve here, since the root view is set before initViews and initData run.
        setContentView(binding.root)
        initViews()

        initData()
        // Every activity creation pushes a refresh to all widgets.
        WidgetManager.updateAllWidgets(this, appWidgetManager.value)
    }

    override fun
    onPause() {
        super.onPause()
        this.resumed = false
    }

    override fun
    onResume() {
        super.onResume()
        this.resumed = true
    }

    override fun
    onStart() {
        super.onStart()
        this.resumed = false
    }

    override fun
    onStop() {
        super.onStop()
        this.resumed = false
    }

    override fun
    attachBaseContext(
        newBase: Context?
    ) {
        // Wrapping the base context lets resources follow the language MultiLanguages selects.
        super.attachBaseContext(
            MultiLanguages.attach(
                newBase
            )
        )
    }
}
