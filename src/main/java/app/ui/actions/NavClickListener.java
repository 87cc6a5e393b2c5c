/*
 * Click listener whose kind picks the action: kinds 0 and 1 act as back buttons on the
 * rainfall-details and widgets screens, and any other kind opens the alarm screen from the weather
 * fragment. The stored target must have the type its branch casts to.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.obbenex.weather.precise.ui.AlarmActivity;
import com.obbenex.weather.precise.ui.RainfallDetailsActivity;
import com.obbenex.weather.precise.ui.WidgetsActivity;

import app.weather.home.WeatherFragment;
import app.analytics.AnalyticsLogger;
import strings.StringDecoder;
import app.checks.NullChecks;

public final class NavClickListener implements View.OnClickListener {
    // Selects which screen this listener was created for.
    public final int kind;
    public final Object target;

    public NavClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RainfallDetailsActivity rainfallDetailsActivity = (RainfallDetailsActivity) this.target;
                NullChecks.checkParameter(rainfallDetailsActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                rainfallDetailsActivity.onBackPressed();
                return;
            case 1:
                WidgetsActivity widgetsActivity = (WidgetsActivity) this.target;
                NullChecks.checkParameter(widgetsActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                widgetsActivity.onBackPressed();
                return;
            default:
                WeatherFragment weatherFragment = (WeatherFragment) this.target;
                NullChecks.checkParameter(weatherFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The fragment's host activity serves as the context, and the fragment's cityIndex
                // is passed to the alarm screen as an extra.
                Intent intent = new Intent(weatherFragment.hostActivity(), AlarmActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), weatherFragment.cityIndex);
                weatherFragment.startActivity(intent);
                // The event is logged only after startActivity returns, so an exception while
                // starting the screen skips the log.
                AnalyticsLogger.INSTANCE.logSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }
}
