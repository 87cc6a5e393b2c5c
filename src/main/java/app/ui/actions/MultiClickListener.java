/*
 * One click listener shared by three screens: the kind given at construction picks the branch in
 * onClick, and target must have the type that branch casts to or a ClassCastException is thrown.
 * Kind 0 moves from the select-way screen to search, kind 1 opens the unit screen from the main
 * screen, and any other kind runs the weather fragment's daily-detail path.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.obbenex.weather.precise.ui.SearchActivity;
import com.obbenex.weather.precise.ui.SelectWayActivity;
import com.obbenex.weather.precise.ui.UnitActivity;
import com.obbenex.weather.precise.ui.home.MainActivity;

import app.weather.home.WeatherFragment;
import app.weather.home.WeatherFragment.OpenDailyDetailAction;
import app.analytics.AnalyticsLogger;
import ads.loader.AdConfigLoader;
import strings.StringDecoder;
import app.checks.NullChecks;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which screen this listener was created for.
    public final int kind;
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelectWayActivity selectWayActivity = (SelectWayActivity) this.target;
                NullChecks.checkParameter(selectWayActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                selectWayActivity.startActivity(new Intent(selectWayActivity.requireHost(), SearchActivity.class));
                // Finishing here drops the select-way screen from the back stack, so going back
                // from search does not return to it.
                selectWayActivity.finish();
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                NullChecks.checkParameter(mainActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent(mainActivity.requireHost(), UnitActivity.class);
                // The boolean extra on this path is always true.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                mainActivity.startActivity(intent);
                return;
            default:
                WeatherFragment weatherFragment = (WeatherFragment) this.target;
                NullChecks.checkParameter(weatherFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AnalyticsLogger.INSTANCE.logSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Opening the daily detail is wrapped in an action handed to showAdThen rather
                // than started directly, after the event is logged.
                AdConfigLoader.INSTANCE.managePos.showAdThen(weatherFragment.hostActivity(), new OpenDailyDetailAction(weatherFragment));
                return;
        }
    }
}
