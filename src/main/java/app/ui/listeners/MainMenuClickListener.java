/*
 * Handles clicks with behaviour chosen by kind. Kind 0 shows a popup with a localized label on a
 * daily forecast adapter. Every other kind opens the news screen from the main activity, and host
 * must be a MainActivity or the cast fails on click.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.obbenex.weather.precise.ui.NewsActivity;
import com.obbenex.weather.precise.ui.home.MainActivity;

import app.checks.NullChecks;
import app.nav.GlobalFunctionsKt;
import strings.StringDecoder;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a DailyForecastAdapter for kind 0 and a MainActivity otherwise.
     */
    public final Object host;

    @Override
    public final void onClick(View it) {
        String label;
        switch (this.kind) {
            case 0: {
                DailyForecastAdapter adapter = (DailyForecastAdapter) this.host;
                NullChecks.checkParameter(adapter, StringDecoder.decode(new byte[0], new byte[0]));
                NullChecks.checkValue(it, StringDecoder.decode(new byte[0], new byte[0]));
                // string resource id
                label = GlobalFunctionsKt.getStringSafe(2131952381);
                adapter.showPopup(it, label);
                return;
            }
            default: {
                MainActivity activity = (MainActivity) this.host;
                NullChecks.checkParameter(activity, StringDecoder.decode(new byte[0], new byte[0]));
                // startActivity is called on the activity itself, while requireHost() supplies the
                // Intent's context.
                activity.startActivity(new Intent(activity.requireHost(), NewsActivity.class));
                return;
            }
        }
    }

    public MainMenuClickListener(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
