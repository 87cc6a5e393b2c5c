/*
 * Dispatches a click to one of three hosts chosen by a mode fixed at construction. Mode 0 takes an
 * AddressManageActivity out of its list edit mode, and mode 1 opens the widgets screen from a
 * MainActivity. Any other mode shows the search ad slot for a WeatherFragment and logs an
 * analytics event. The host is stored as Object and cast in each branch, so the caller must pair
 * each mode with the matching host type or the click throws ClassCastException.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsLogger;
import strings.StringDecoder;
import app.ui.listeners.LocationAdapter;
import app.weather.home.WeatherFragment;
import app.weather.home.WeatherFragment.ShowMessageAction;

import com.obbenex.weather.precise.ui.AddressManageActivity;
import com.obbenex.weather.precise.ui.WidgetsActivity;
import com.obbenex.weather.precise.ui.home.MainActivity;

import ads.loader.AdConfigLoader;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AddressManageActivity addressActivity = (AddressManageActivity) this.host;
                // Leave edit mode and swap the action views back
                LocationAdapter locationAdapter = addressActivity.addressAdapter;
                locationAdapter.editMode = false;
                // Notifying the whole data set makes the list rebind every row after editMode is
                // switched off.
                locationAdapter.notifyDataSetChanged();
                View editButton = addressActivity.getBinding().minus;
                editButton.setVisibility(View.VISIBLE);
                View addButton = addressActivity.getBinding().add;
                addButton.setVisibility(View.VISIBLE);
                View doneButton = addressActivity.getBinding().more;
                // The minus and add buttons come back while the more button is removed from layout
                // entirely, not just hidden.
                doneButton.setVisibility(View.GONE);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.host;
                // The widgets screen is started from the activity returned by requireHost, which
                // serves both as the intent's context and as the starter.
                Intent intent = new Intent(mainActivity.requireHost(), WidgetsActivity.class);
                mainActivity.requireHost().startActivity(intent);
                return;
            default:
                WeatherFragment fragment = (WeatherFragment) this.host;
                // Any mode other than 0 or 1 reaches here; ShowMessageAction is handed to
                // showAdThen as the step tied to the search ad slot.
                AdConfigLoader.searchPos.showAdThen(fragment.hostActivity(), new ShowMessageAction(fragment));
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                // The event is logged after showAdThen returns, with a decoded event name.
                analyticsLogger.logSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }

    public ActionClickListener(Object obj, int i) {
        this.mode = i;
        this.host = obj;
    }
}
