/*
 * Opens a popup on a DailyForecastAdapter when clicked, anchored to the clicked view and showing
 * the string that getStringSafe returns for a fixed integer id; it does the same as tag 0 of
 * ActivityClickListener but with a different id.
 */
package app.ui.listeners;

import android.view.View;

import app.nav.GlobalFunctionsKt;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerActionClickListener implements View.OnClickListener {
    public final DailyForecastAdapter owner;

    public OwnerActionClickListener(DailyForecastAdapter dailyForecastAdapter) {
        this.owner = dailyForecastAdapter;
    }

    @Override
    public final void onClick(View v) {
        DailyForecastAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(v, StringDecoder.decode(new byte[]{}, new byte[]{}));
        adapter.showPopup(v, GlobalFunctionsKt.getStringSafe(2131951741));
    }
}
