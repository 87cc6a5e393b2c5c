/*
 * Handles clicks for several screens by switching on a fixed branch number and casting the stored
 * target to the type that branch expects. Branch 0 opens a popup from a forecast adapter. Branch 1
 * finishes the first-launch screen: it updates preferences and then either shows a cached
 * interstitial or moves straight to the language screen. Every other branch value opens an
 * external link from the main screen.
 */
package app.ui.listeners;

import limits.AdLimiter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.analytics.GuideRouter;
import app.nav.GlobalFunctionsKt;
import app.storage.WeatherPrefs;
import ads.loader.AdConfigLoader;
import strings.StringDecoder;
import app.checks.NullChecks;

import com.obbenex.weather.precise.R;
import com.obbenex.weather.precise.ui.FirstActivity;
import com.obbenex.weather.precise.ui.LangActivity;
import com.obbenex.weather.precise.ui.home.MainActivity;

/**
 * Click listener shared by several screens; {@code branch} selects the action
 * and {@code target} is the object the action works on.
 */
public final class ActivityClickListener2 implements View.OnClickListener {

    /**
     * 0 and 1 pick their own cases; any other value, negative included, falls to the default case.
     */
    public final int branch;
    /**
     * Must be an instance of the type that the chosen branch casts to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public ActivityClickListener2(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    public final void onClick(View v) {
        switch (branch) {

            case 0: {
                DailyForecastAdapter adapter = (DailyForecastAdapter) target;
                NullChecks.checkNotNullParameter(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                NullChecks.checkNotNull(v, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The popup is anchored on the clicked view and shows the text of a string
                // resource.
                adapter.showPopup(v, GlobalFunctionsKt.getStringSafe(R.string.daily_windvisi_detail_btn));
                return;
            }

            case 1: {
                FirstActivity activity = (FirstActivity) target;
                NullChecks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Both preference writes happen before routing, so the ad path and the direct path
                // leave the same stored state.
                WeatherPrefs.INSTANCE.setRefreshCount(1);
                WeatherPrefs.INSTANCE.clearFirstLaunch();

                // When an interstitial is due, navigation is left to FirstActivity.AdListener
                // after the cached ad; this method does not start the next screen itself on that
                // path.
                if (GuideRouter.INSTANCE.isShowInterstitial(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdConfigLoader.managePos
                            .showCachedAdThen(
                                    activity.requireHost(),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    new FirstActivity.AdListener(activity)
                            );

                    AnalyticsLogger.INSTANCE.logEventWithParam(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                } else {
                    Intent intent = new Intent(activity.requireHost(), LangActivity.class);
                    // Finishing after the start keeps the back button from returning to this
                    // screen.
                    activity.startActivity(intent);
                    activity.finish();
                }

                // Logged on both paths, after the routing decision.
                AnalyticsLogger.INSTANCE.logSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            default: {
                MainActivity activity = (MainActivity) target;
                NullChecks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Catching Throwable also covers ActivityNotFoundException when nothing can handle
                // the intent, so the click never crashes; the error goes to AdLimiter.logError
                // instead.
                try {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.setData(uri);
                    activity.startActivity(intent);
                } catch (Throwable th) {
                    AdLimiter.logError(th);
                }
            }
        }
    }
}
