/*
 * Dispatches clicks for four screens by $tag, casting the stored target to the matching type. An
 * hourly rain adapter forwards the click to its hour callback, AddressManageActivity switches its
 * address list into edit mode, AddLocationFragment opens SearchActivity and logs an event, and any
 * other tag makes WeatherFragment open NewsActivity. Each instance keeps one target and one tag
 * for its lifetime, since both fields are final.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.weather.home.AddLocationFragment;
import app.weather.home.WeatherFragment;
import com.obbenex.weather.precise.ui.AddressManageActivity;
import com.obbenex.weather.precise.ui.NewsActivity;
import com.obbenex.weather.precise.ui.SearchActivity;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int $tag;
    public final Object target;

    public MultiActionClickListener(Object target, int tag) {
        this.$tag = tag;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch ($tag) {
            case 0:
                HourlyRainChanceAdapter adapter = (HourlyRainChanceAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Calls the function the adapter exposes through getOnHourClick with no arguments;
                // the clicked view is not used.
                adapter.getOnHourClick().invoke();
                return;
            case 1:
                AddressManageActivity activity = (AddressManageActivity) target;
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                LocationAdapter locationAdapter = activity.addressAdapter;
                // the adapter must have been set up before the list can be edited
                if (locationAdapter == null) {
                    // Kotlin's uninitialized-property error is raised here; the call itself
                    // throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // Setting editMode and then calling notifyDataSetChanged makes every row rebind in
                // edit mode; without the notify, rows already on screen would keep their old
                // state.
                locationAdapter.editMode = true;
                locationAdapter.notifyDataSetChanged();
                // The binding's minus and add views are hidden and its more view is shown,
                // changing which controls are visible while editing.
                View editButton = activity.getBinding().minus;
                Intrinsics.checkNotNull(editButton, StringDecoder.decode(new byte[]{}, new byte[]{}));
                editButton.setVisibility(View.GONE);
                View addButton = activity.getBinding().add;
                Intrinsics.checkNotNull(addButton, StringDecoder.decode(new byte[]{}, new byte[]{}));
                addButton.setVisibility(View.GONE);
                View doneButton = activity.getBinding().more;
                Intrinsics.checkNotNull(doneButton, StringDecoder.decode(new byte[]{}, new byte[]{}));
                doneButton.setVisibility(View.VISIBLE);
                return;
            case 2:
                AddLocationFragment addLocationFragment = (AddLocationFragment) target;
                Intrinsics.checkNotNullParameter(addLocationFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The Intent is built from the fragment's host context, and the event is logged
                // after the activity start is requested.
                addLocationFragment.startActivity(new Intent(addLocationFragment.getHostContext(), SearchActivity.class));
                AnalyticsLogger.logSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            default:
                WeatherFragment weatherFragment = (WeatherFragment) target;
                Intrinsics.checkNotNullParameter(weatherFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Same pattern as tag 2, but the target is NewsActivity and no event is logged.
                weatherFragment.startActivity(new Intent(weatherFragment.getHostContext(), NewsActivity.class));
                return;
        }
    }
}
