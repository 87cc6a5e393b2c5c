/*
 * Handles three clicks chosen by $tag: tag 0 shows an HourlyAdapter popup on the clicked view, tag
 * 1 switches UnitActivity to metric and refreshes its radio buttons, and any other tag opens a web
 * view from MainActivity and logs an event with one numeric parameter. target is stored as Object
 * and cast in each branch, so the tag and the target type must match when the listener is created.
 */
package app.ui.listeners;

import android.view.View;

import app.analytics.AnalyticsLogger;
import app.nav.ActivityNavigator;
import app.nav.GlobalFunctionsKt;
import app.nav.WeatherSettings;
import com.obbenex.weather.precise.ui.UnitActivity;
import com.obbenex.weather.precise.ui.home.MainActivity;
import strings.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int $tag;
    public final Object target;

    public SettingsClickListener(Object target, int tag) {
        this.$tag = tag;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch ($tag) {
            case 0:
                HourlyAdapter adapter = (HourlyAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNull(v, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Fails fast on a null adapter or view, then shows the text returned by
                // getStringSafe for a fixed integer id.
                adapter.showPopup(v, GlobalFunctionsKt.getStringSafe(2131952381));
                return;
            case 1:
                UnitActivity unitActivity = (UnitActivity) target;
                Intrinsics.checkNotNullParameter(unitActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Each click sets useMetric to true rather than toggling it, and refreshRadioState
                // then updates the radio buttons.
                unitActivity.useMetric = true;
                unitActivity.refreshRadioState();
                return;
            default:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ActivityNavigator.openWebViewActivity(mainActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                // event parameter carries the next refresh count
                analyticsLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), MapsKt.hashMapOf(new Pair<>(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(WeatherSettings.homeBgIndex + 1))));
                return;
        }
    }
}
