/*
 * Click listener for two screens chosen by kind: kind 0 opens search from the address-management
 * screen, and any other kind asks the widgets screen to pin the mode C weather widget, then logs
 * an analytics event. The target is stored as a BaseBindingActivity and cast to the concrete
 * screen in each branch, so it must match the kind.
 */
package app.ui.actions;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.obbenex.weather.precise.ui.AddressManageActivity;
import com.obbenex.weather.precise.ui.SearchActivity;
import com.obbenex.weather.precise.ui.WidgetsActivity;
import com.obbenex.weather.precise.widgets.WeatherModeCWidget;

import app.base.BaseBindingActivity;
import app.analytics.AnalyticsLogger;
import strings.StringDecoder;
import app.checks.NullChecks;

public final class WidgetModeCSetupListener implements View.OnClickListener {
    public final int kind;
    public final BaseBindingActivity target;

    public WidgetModeCSetupListener(BaseBindingActivity baseBindingActivity, int i) {
        this.kind = i;
        this.target = baseBindingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddressManageActivity addressManageActivity = (AddressManageActivity) this.target;
                NullChecks.checkParameter(addressManageActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Unlike the select-way flow, the address screen is not finished, so going back
                // from search returns here.
                addressManageActivity.startActivity(new Intent(addressManageActivity.requireHost(), SearchActivity.class));
                return;
            default:
                WidgetsActivity widgetsActivity = (WidgetsActivity) this.target;
                NullChecks.checkParameter(widgetsActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Code 1003 goes with the mode C widget class; the mode D listener passes 1004
                // with its own widget class.
                widgetsActivity.requestPinWidget(1003, new ComponentName(widgetsActivity, WeatherModeCWidget.class));
                AnalyticsLogger.INSTANCE.logEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }
}
