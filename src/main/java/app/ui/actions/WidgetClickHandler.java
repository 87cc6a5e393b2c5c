/*
 * Click listener shared by SearchActivity and WidgetsActivity, with kind choosing which one target
 * is cast to. Kind 0 empties the search input field; any other kind asks WidgetsActivity to pin a
 * WeatherModeAWidget and then logs an analytics event with one parameter.
 */
package app.ui.actions;

import android.content.ComponentName;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.base.BaseBindingActivity;
import strings.StringDecoder;

import com.obbenex.weather.precise.ui.SearchActivity;
import com.obbenex.weather.precise.ui.WidgetsActivity;
import com.obbenex.weather.precise.widgets.WeatherModeAWidget;

public final class WidgetClickHandler implements View.OnClickListener {

    public final int kind;

    /**
     * Typed as BaseBindingActivity so either activity fits; a target of the wrong subclass for its
     * kind fails the cast in onClick.
     */
    public final BaseBindingActivity target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchActivity searchActivity = (SearchActivity) this.target;
                searchActivity.getBinding().searchInput.setText("");
                return;
            default:
                WidgetsActivity widgetsActivity = (WidgetsActivity) this.target;
                // The pin request is made before the analytics event is logged, so the event is
                // recorded after the request call returns.
                widgetsActivity.requestPinWidget(1001, new ComponentName(widgetsActivity, WeatherModeAWidget.class));
                AnalyticsLogger.INSTANCE.logEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }

    public WidgetClickHandler(BaseBindingActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
