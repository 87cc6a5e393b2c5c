/*
 * Runs one of four click actions on a shared target object, picked by the id passed at
 * construction, so one listener class serves several screens. Each branch casts target to the type
 * its action needs: id 0 passes target and the clicked view to e.DO9QoQO, id 1 sends a
 * DayDetailsActivity back to the main activity, id 2 opens a web view activity from a
 * MainActivity's host, and any other id logs an event and hands a WeatherFragment's host activity
 * and a rainfall-detail action to AdConfigLoader.searchPos.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import strings.StringDecoder;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import app.weather.home.WeatherFragment;

import app.base.BaseBindingActivity;

import app.nav.ActivityNavigator;

import ads.loader.AdConfigLoader;

import android.view.View;

import com.obbenex.weather.precise.ui.DayDetailsActivity;
import com.obbenex.weather.precise.ui.home.MainActivity;

public final class NavigationClickListener implements View.OnClickListener {
    // Selects which of the shared click actions this listener runs.
    public final int id;
    /**
     * The cast happens inside onClick, so a target of the wrong type for the id fails with
     * ClassCastException only when the view is clicked.
     */
    public final Object target;

    public NavigationClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                e.DO9QoQO((e) this.target, view);
                return;
            case 1:
                DayDetailsActivity detailsActivity = (DayDetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(detailsActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ActivityNavigator.goToMainActivity(detailsActivity);
                return;
            case 2:
                BaseBindingActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ActivityNavigator.INSTANCE.openWebViewActivity(mainActivity.hostActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                return;
            default:
                WeatherFragment fragment = (WeatherFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AnalyticsLogger.INSTANCE.logSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdConfigLoader.searchPos.showAdThen(fragment.hostActivity(), new WeatherFragment.OpenRainfallDetailAction(fragment));
                return;
        }
    }
}
