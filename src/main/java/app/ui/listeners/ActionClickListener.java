/*
 * Handles clicks with behaviour chosen by the kind passed at construction, casting host to a
 * different type for each kind. Kind 0 shows a popup with a localized label on an hourly adapter.
 * Kind 1 updates stored preferences, then either shows a cached ad followed by an action or starts
 * the guide flow. Every other kind opens the widgets screen from the main activity. A host of the
 * wrong type for its kind fails with ClassCastException only when clicked.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.obbenex.weather.precise.ui.UpdateFreActivity;
import com.obbenex.weather.precise.ui.WidgetsActivity;
import com.obbenex.weather.precise.ui.home.MainActivity;

import ads.loader.AdConfigLoader;
import app.analytics.AnalyticsLogger;
import app.analytics.GuideRouter;
import app.base.BaseBindingActivity;
import app.checks.NullChecks;
import app.nav.GlobalFunctionsKt;
import app.storage.WeatherPrefs;
import strings.StringDecoder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    /**
     * Must be a HourlyAdapter for kind 0, an UpdateFreActivity for kind 1 and a MainActivity
     * otherwise.
     */
    public final Object host;

    @Override
    public final void onClick(View it) {
        String label;
        switch (this.kind) {
            case 0: {
                HourlyAdapter adapter = (HourlyAdapter) this.host;
                NullChecks.checkParameter(adapter, StringDecoder.decode(new byte[0], new byte[0]));
                NullChecks.checkValue(it, StringDecoder.decode(new byte[0], new byte[0]));
                // string resource id
                label = GlobalFunctionsKt.getStringSafe(2131952078);
                adapter.showPopup(it, label);
                return;
            }
            case 1: {
                UpdateFreActivity activity = (UpdateFreActivity) this.host;
                NullChecks.checkParameter(activity, StringDecoder.decode(new byte[0], new byte[0]));
                WeatherPrefs weatherPrefs = WeatherPrefs.INSTANCE;
                weatherPrefs.setSubscribed(true);
                // Read-then-write increment, so each kind-1 click adds one to the stored refresh
                // count.
                weatherPrefs.setRefreshCount(weatherPrefs.getRefreshCount() + 1);
                int interval = activity.updateIntervalMinutes;
                // The activity's updateIntervalMinutes is stored as the day count exactly as it
                // is, with no unit conversion.
                weatherPrefs.setDayCount(interval);
                // The ad event is logged only in this branch, while the simple event after the
                // if/else is logged on both paths.
                if (GuideRouter.INSTANCE.isShowInterstitial(StringDecoder.decode(new byte[0], new byte[0]))) {
                    AdConfigLoader.managePos.showCachedAdThen(activity.requireHost(), StringDecoder.decode(new byte[0], new byte[0]), new UpdateFreActivity.OpenAppSettingsAction(activity));
                    AnalyticsLogger.INSTANCE.logEventWithParam(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                }
                else {
                    GuideRouter.startFlow(activity.requireHost());
                }
                AnalyticsLogger.INSTANCE.logSimpleEvent(StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            default: {
                BaseBindingActivity activity = (MainActivity) this.host;
                NullChecks.checkParameter(activity, StringDecoder.decode(new byte[0], new byte[0]));
                activity.requireHost().startActivity(new Intent(activity.requireHost(), WidgetsActivity.class));
                return;
            }
        }
    }

    /**
     * Argument order is host first, then kind.
     */
    public ActionClickListener(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
