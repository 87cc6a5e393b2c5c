/*
 * Serves as one click listener for several screens, picking the action by the kind number set at
 * construction and casting target to the screen type that kind expects. Kind 0 sends an
 * AlarmActivity to the main screen, kind 2 opens LangActivity from MainActivity, kind 1 runs the
 * location-permission flow of SelectWayActivity, and any other kind logs an event and goes through
 * the ad manager from a WeatherFragment.
 */
package app.ui.actions;

import app.weather.home.WeatherFragment.OpenHourlyDetailAction;

import android.content.Intent;
import android.view.View;

import ads.loader.AdConfigLoader;
import app.analytics.AnalyticsLogger;
import app.nav.ActivityNavigator;
import app.nav.LocationUtilKt;
import app.nav.UnitProvider;
import app.nav.PermissionCallback;
import strings.StringDecoder;
import app.weather.home.WeatherFragment;

import com.obbenex.weather.precise.ui.AlarmActivity;
import com.obbenex.weather.precise.ui.LangActivity;
import com.obbenex.weather.precise.ui.SelectWayActivity;
import com.obbenex.weather.precise.ui.SelectWayActivity.PermissionDialogAction;
import com.obbenex.weather.precise.ui.SelectWayActivity.PermissionResultHandler;
import com.obbenex.weather.precise.ui.home.MainActivity;
import com.hjq.permissions.XXPermissions;

public final class ViewClickHandler implements View.OnClickListener {

    public final int kind;

    /**
     * Must be an instance of the class that the kind's case casts to; otherwise onClick throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AlarmActivity alarmActivity = (AlarmActivity) target;
                ActivityNavigator.goToMainActivity(alarmActivity);
                return;
            // Opens LangActivity with one boolean extra set to true, building the intent from the
            // context returned by requireHost() and starting it from the activity.
            case 2:
                MainActivity mainActivity = (MainActivity) target;
                Intent langIntent = new Intent(mainActivity.requireHost(), LangActivity.class);
                langIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                mainActivity.startActivity(langIntent);
                return;
            // Written before case 1, yet Java still matches kind 1 to its own case, so default
            // only handles kinds other than 0, 1 and 2.
            default:
                WeatherFragment fragment = (WeatherFragment) target;
                AnalyticsLogger.INSTANCE.logSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Hands an OpenHourlyDetailAction for this fragment to showAdThen, together with
                // the fragment's host activity, instead of running it here.
                AdConfigLoader.managePos.showAdThen(fragment.hostActivity(), new OpenHourlyDetailAction(fragment));
                return;
            case 1:
                SelectWayActivity selectWayActivity = (SelectWayActivity) target;
                // With permission granted, the main screen opens only if location services are on;
                // if not, the system location settings screen is launched through the activity's
                // settingsLauncher.
                if (LocationUtilKt.hasLocationPermission()) {
                    if (LocationUtilKt.isLocationEnabled()) {
                        ActivityNavigator.goToMainActivity(selectWayActivity);
                    } else {
                        Intent settingsIntent = LocationUtilKt.locationSettingsIntent();
                        selectWayActivity.settingsLauncher.launch(settingsIntent);
                    }
                } else {
                    PermissionDialogAction dialogAction = new PermissionDialogAction(selectWayActivity);
                    PermissionResultHandler resultHandler = new PermissionResultHandler(selectWayActivity);
                    UnitProvider provider = UnitProvider.INSTANCE;
                    // Checks permission again: if granted, the dialog action runs at once;
                    // otherwise an event is logged and two permissions are requested, with
                    // PermissionCallback receiving the dialog action, the UnitProvider instance
                    // and the result handler.
                    if (LocationUtilKt.hasLocationPermission()) {
                        dialogAction.invoke();
                    } else {
                        AnalyticsLogger.INSTANCE.logSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        XXPermissions.with(selectWayActivity)
                                .permission(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .request(new PermissionCallback(dialogAction, provider, resultHandler));
                    }
                }
                return;
        }
    }

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
