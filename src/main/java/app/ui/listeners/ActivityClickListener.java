/*
 * Routes clicks for four different screens through one listener class: the constructor stores an
 * untyped target and an integer $tag, and onClick casts target to the type that $tag selects
 * before acting on it. Tag 0 opens a popup on a DailyForecastAdapter, tag 1 sends
 * HourlyDetailActivity back to MainActivity, tag 2 handles the rating button of ThemeListActivity,
 * and any other tag launches SearchActivity from MainActivity. Whoever creates the listener must
 * pair each tag with a target of the matching type, because a mismatch fails with
 * ClassCastException only when the click arrives.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import ads.loader.AdConfigLoader;
import app.analytics.AnalyticsLogger;
import app.analytics.GuideRouter;
import app.nav.ActivityNavigator;
import app.storage.WeatherPrefs;
import com.obbenex.weather.precise.ui.HourlyDetailActivity;
import com.obbenex.weather.precise.ui.SearchActivity;
import com.obbenex.weather.precise.ui.ThemeListActivity;
import com.obbenex.weather.precise.ui.ThemeListActivity.RateButtonAction;
import com.obbenex.weather.precise.ui.home.MainActivity;

import java.util.Objects;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; every value other than 0, 1 and 2 falls to the MainActivity
     * branch.
     */
    public final int $tag;
    public final Object target;

    public ActivityClickListener(Object target, int tag) {
        this.$tag = tag;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch ($tag) {
            case 0:
                DailyForecastAdapter adapter = (DailyForecastAdapter) target;
                // Fails fast if the adapter or the clicked view is null, before the popup is
                // anchored to that view.
                Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNull(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The popup is anchored to the clicked view and shows the text that getStringSafe
                // returns for a fixed integer id.
                adapter.showPopup(view, app.nav.GlobalFunctionsKt.getStringSafe(2131952079));
                return;
            case 1:
                HourlyDetailActivity hourlyDetailActivity = (HourlyDetailActivity) target;
                Intrinsics.checkNotNullParameter(hourlyDetailActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ActivityNavigator.goToMainActivity(hourlyDetailActivity);
                return;
            case 2:
                final ThemeListActivity themeListActivity = (ThemeListActivity) target;
                Intrinsics.checkNotNullParameter(themeListActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Outside preview mode the click turns debug mode on and raises the stored refresh
                // count by one, so 3 becomes 4; in preview mode these two values are left alone.
                if (!themeListActivity.isPreviewMode()) {
                    WeatherPrefs weatherPrefs = WeatherPrefs.INSTANCE;
                    Objects.requireNonNull(weatherPrefs);
                    weatherPrefs.setDebugMode(true);
                    weatherPrefs.setRefreshCount(weatherPrefs.getRefreshCount() + 1);
                }
                WeatherPrefs selectedPrefs = WeatherPrefs.INSTANCE;
                int selectedIndex = themeListActivity.selectedIndex;
                Objects.requireNonNull(selectedPrefs);
                // The current selectedIndex is written as the week count on every click, whether
                // or not preview mode is on.
                selectedPrefs.setWeekCount(selectedIndex);
                // show an interstitial first when enabled, otherwise go straight to the rating
                if (GuideRouter.INSTANCE.isShowInterstitial(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The rating step is wrapped in RateButtonAction and handed to
                    // showCachedAdThen as the follow-up, instead of being called directly as in
                    // the else branch.
                    AdConfigLoader.managePos.showCachedAdThen(themeListActivity.requireHost(), StringDecoder.decode(new byte[]{}, new byte[]{}), new RateButtonAction(themeListActivity));
                    AnalyticsLogger.INSTANCE.logEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    themeListActivity.openAppRating();
                }
                // The simple event is logged only outside preview mode; both paths end the click
                // here.
                if (!themeListActivity.isPreviewMode()) {
                    AnalyticsLogger.INSTANCE.logSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The Intent is built from the activity's host context and targets SearchActivity.
                mainActivity.startActivity(new Intent(mainActivity.requireHost(), SearchActivity.class));
                return;
        }
    }
}
