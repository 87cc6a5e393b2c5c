/*
 * Routes clicks by mode to one of three BaseBindingActivity subclasses. Mode 0 backs out of
 * AddressManageActivity, and mode 1 starts a search on SearchActivity. Any other mode asks
 * WidgetsActivity to pin WeatherModeBWidget and logs an analytics event with a parameter. The host
 * is typed as BaseBindingActivity but cast per branch, so a mismatched mode throws
 * ClassCastException.
 */
package app.ui.actions;

import android.content.ComponentName;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.base.BaseBindingActivity;
import strings.StringDecoder;

import com.obbenex.weather.precise.ui.AddressManageActivity;
import com.obbenex.weather.precise.ui.SearchActivity;
import com.obbenex.weather.precise.ui.WidgetsActivity;
import com.obbenex.weather.precise.widgets.WeatherModeBWidget;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseBindingActivity host;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AddressManageActivity addressActivity = (AddressManageActivity) this.host;
                // Closing goes through onBackPressed, so any back handling the activity defines
                // applies here too.
                addressActivity.onBackPressed();
                return;
            case 1:
                SearchActivity searchActivity = (SearchActivity) this.host;
                searchActivity.performSearch();
                return;
            default:
                WidgetsActivity widgetsActivity = (WidgetsActivity) this.host;
                // The ComponentName built from this activity names the widget provider class in
                // the app's own package, and 1002 is passed to requestPinWidget unchanged.
                widgetsActivity.requestPinWidget(1002, new ComponentName(widgetsActivity, WeatherModeBWidget.class));
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                // Logged right after the pin request is made, whatever its outcome, using three
                // decoded strings.
                analyticsLogger.logEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }

    public NavigationClickListener(BaseBindingActivity activity, int i) {
        this.mode = i;
        this.host = activity;
    }
}
