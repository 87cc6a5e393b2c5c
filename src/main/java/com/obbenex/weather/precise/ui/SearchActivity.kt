/*
 * Runs the city search screen: it shows a preset list of cities chosen by the device's region,
 * sends typed queries to SearchViewModel and renders whatever result list the view model
 * publishes. initData builds the adapter and fills it with presets, and initViews wires the
 * buttons, the keyboard action and the result observer. A query flows from performSearch through
 * viewModel.searchCity, comes back through the searchResults observer, and ends in
 * updateSearchResults, which switches between the list and the empty-state views. The refresh
 * layout is used only as a loading indicator, set on when a query is sent and off when a result
 * arrives.
 */
package com.obbenex.weather.precise.ui

import app.ui.actions.LocationAddClickHandler
import app.ui.actions.SearchEditorActionListener
import app.ui.actions.SearchLaunchAction
import app.ui.listeners.SearchResultAdapter
import app.analytics.AnalyticsLogger
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.base.BaseBindingActivity
import com.obbenex.weather.precise.entity.Location
import com.obbenex.weather.precise.entity.SearchCity
import com.obbenex.weather.precise.entity.WeatherLocation
import java.util.Locale
import com.blankj.utilcode.util.KeyboardUtils as KeyboardHelper
import ads.loader.AdConfigLoader
import ads.loader.BaseAdLoader
import app.nav.ActivityNavigator
import app.nav.ViewUtils
import app.nav.getStringSafe
import app.nav.isCountry
import state.DisplayState
import strings.StringDecoder
import app.binding.SearchListBinding
import app.search.vm.SearchViewModel

/**
 * Screen state lives in the binding, the view model, the result adapter and an optional ad loader.
 * The adapter is shared by the observer, performSearch and initData, so every path that shows
 * cities goes through adapter.setLocations.
 */
class SearchActivity : BaseBindingActivity<SearchListBinding>() {

    /**
     * Obtained through the androidx viewModels delegate, so it is scoped to this activity and
     * outlives configuration changes; searchResults therefore can re-deliver its last value to a
     * recreated activity.
     */
    val viewModel by viewModels<SearchViewModel>()
    /**
     * Inflated on first access, so the first read of binding (from the base class or initViews)
     * fixes the view tree for the activity's lifetime.
     */
    override val binding: SearchListBinding by lazy { SearchListBinding.inflate(layoutInflater) }
    /**
     * Assigned only in initData; reading it earlier, for example if searchResults emits before
     * initData has run, throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: SearchResultAdapter
    /**
     * Nullable and only released in onDestroy; the safe call there means nothing happens when it
     * was never set.
     */
    var adLoader: BaseAdLoader? = null
    /**
     * Holds a Lazy<Boolean> object rather than delegating, so readers must use
     * shouldAutoFocus.value. It is false when the intent is null or the extra is absent.
     */
    val shouldAutoFocus = lazy {
        intent?.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    }

    /**
     * Wires user input to performSearch and the view model's output to the adapter; the observer
     * relies on adapter already being set.
     */
    override fun initViews() {
        binding.apply {
            // Turns off the pull-to-refresh gesture; isRefreshing is still set from code, so the
            // spinner can show without the user being able to trigger it.
            refreshLayout.isEnabled = false
            // Same target as onBackPressed, so the back button and the system back both lead to
            // the main activity.
            backButton.setOnClickListener { ActivityNavigator.goToMainActivity(this@SearchActivity) }
            // Only empties the text field; the list keeps its current entries until the next
            // search or result.
            clearButton.setOnClickListener { searchInput.text?.clear() }
            searchIcon.setOnClickListener { performSearch() }
            // The keyboard's action key is routed through SearchEditorActionListener, which
            // receives this activity.
            searchInput.setOnEditorActionListener(SearchEditorActionListener(this@SearchActivity))
        }

        // Bound to this activity's lifecycle, so results are delivered only while it is at least
        // started and stop after destruction.
        viewModel.searchResults.observe(this) {
            // Stops the spinner for every emission, including null or empty results, so a failed
            // search does not leave it spinning.
            binding.refreshLayout.isRefreshing = false
            // Null when the result or its location list is null, and an empty list when the list
            // is empty. Three locations become three WeatherLocation rows.
            val locations = it?.location?.map { loc -> WeatherLocation(loc) }?.toMutableList()
            adapter.setLocations(locations)
            // Passes false so that updateSearchResults inspects the result. An empty or null list
            // there resets the adapter to null and shows the empty state.
            updateSearchResults(it, false)
        }
    }

    /**
     * Sends the field's text as a city query after hiding the keyboard. Blank input sends nothing
     * and clears the list instead.
     */
    fun performSearch() {
        val text: Editable? = binding.searchInput.text
        // isNullOrBlank treats null, "" and whitespace-only text alike, so "   " takes the else
        // branch and no request is made.
        if (!text.isNullOrBlank()) {
            // hide the soft keyboard; without a focused view, a hidden holder view takes focus first
            val currentWindow = window
            var focusView: View? = currentWindow.currentFocus
            if (focusView == null) {
                val decorView = currentWindow.decorView
                // Looks up a holder created by an earlier search, so at most one tagged view is
                // added to the decor view however many times this runs.
                focusView = decorView.findViewWithTag<View>("keyboardTagView")
                if (focusView == null) {
                    // Created only on the first search with no focused view; it is tagged so the
                    // lookup above finds it next time.
                    focusView = EditText(currentWindow.context)
                    focusView.tag = "keyboardTagView"
                    (decorView as ViewGroup).addView(focusView, 0, 0)
                }
                // Focus is given to the holder, whether found or new, so hideSoftInput has a
                // focused view to act on.
                focusView.requestFocus()
            }
            // Runs whether the focused view was the window's own or the holder.
            KeyboardHelper.hideSoftInput(focusView)
            // Shows the spinner until the searchResults observer turns it off.
            binding.refreshLayout.isRefreshing = true
            // The text is read again and not trimmed, so "  abc " is queried exactly as typed.
            viewModel.searchCity(requireHost(), binding.searchInput.text.toString())
        } else updateSearchResults(null, true)
    }

    /**
     * isEmpty true means the input was blank: the result is ignored, the list is cleared and the
     * empty-state view stays hidden. With isEmpty false, a null or empty location list clears the
     * list and shows the empty state; otherwise the empty state is hidden and the list keeps what
     * the caller set.
     */
    fun updateSearchResults(result: SearchCity?, isEmpty: Boolean) {
        if (isEmpty) {
            // Clears the list when input is blank, so results from an earlier query do not stay
            // visible under an empty field.
            adapter.setLocations(null)
            binding.actionBar.isVisible = false
        } else {
            // True for a null result, a null location list or an empty one, so all three show the
            // same empty state.
            if (result?.location.isNullOrEmpty()) {
                adapter.setLocations(null)
                // DisplayState.isAlternate decides which of two icon and text pairs the empty
                // state uses; both branches set the image and the text together.
                if (DisplayState.isAlternate()) {
                    binding.micButton.setImageResource(2131755040)
                    binding.emptyText.text = getStringSafe(2131951720)
                } else {
                    binding.micButton.setImageResource(2131755038)
                    binding.emptyText.text = getStringSafe(2131952035)
                }
                // Shown only for a search that returned nothing, never for blank input.
                binding.actionBar.isVisible = true
            } else binding.actionBar.isVisible = false
        }
    }

    /**
     * Creates the adapter, fills it with presets for the device region, then starts the ad wait
     * and logs an event. The adapter must exist before any search result is observed.
     */
    override fun initData() {
        // Applied to contentLayout before the list is populated.
        ViewUtils.applyImmersiveLayout(this, binding.contentLayout)
        // LocationAddClickHandler receives this activity, so taps on rows are handled through it.
        adapter = SearchResultAdapter(requireHost(), LocationAddClickHandler(this))
        binding.resultList.adapter = adapter
        // preset suggestions shown before any search, chosen by the device country
        val country = Locale.getDefault().country
        // Collects the presets in insertion order; the adapter shows them in the order added here.
        val fakeLocations = mutableListOf<WeatherLocation>()
        // Checked first, so a region matching isCountry gets this list even if it would also match
        // the next condition.
        if (isCountry(country)) {
            // First of nine presets in this branch; like the next branch, these set no country
            // field. All presets pass the same id value, so code that tells presets apart must use
            // other fields.
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
        } else if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == country) {
            // Reached only when isCountry is false and the region code equals the decoded string;
            // this branch adds ten presets.
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
        } else {
            // Fallback for every other region, with fifteen presets. Unlike the two branches
            // above, each entry also sets country.
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
            fakeLocations.add(
                WeatherLocation(
                    Location(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        country = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        latitude = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        longitude = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            )
        }
        // Replaces whatever the adapter held; the next search result replaces these presets
        // through the observer.
        adapter.setLocations(fakeLocations)
        // Hands the host and a SearchLaunchAction bound to this activity to the mainmidPos loader;
        // what happens after the wait is decided by those classes.
        AdConfigLoader.mainmidPos.waitForAd(requireHost(), SearchLaunchAction(this))
        // Logs one event with a single parameter each time initData runs.
        AnalyticsLogger.logEventWithParam(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Does not call super, so the default back handling is skipped and ActivityNavigator alone
     * decides where back goes.
     */
    override fun onBackPressed() {
        ActivityNavigator.goToMainActivity(this)
    }

    override fun onDestroy() {
        // The base class is torn down first; the ad loader is released afterwards, only if one was
        // assigned.
        super.onDestroy()
        adLoader?.release()
    }

    /**
     * Holds a compile-time constant shared by all instances.
     */
    companion object {
        const val defaultFlag = 0
    }
}

/** A preset city: the entity names its coordinates lat and lon. */
private fun Location(id: String, name: String?, country: String? = null, latitude: String?, longitude: String?) =
    com.obbenex.weather.precise.entity.Location(id, name, country = country, lat = latitude, lon = longitude)
