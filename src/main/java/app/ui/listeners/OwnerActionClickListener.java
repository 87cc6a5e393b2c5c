package app.ui.listeners;

import android.view.View;

import app.nav.GlobalFunctionsKt;
import strings.StringDecoder;
import O9O0O.oQ0OQQ_2;

public final class OwnerActionClickListener implements View.OnClickListener {
    public final DailyForecastAdapter owner;

    public OwnerActionClickListener(DailyForecastAdapter dailyForecastAdapter) {
        this.owner = dailyForecastAdapter;
    }

    @Override
    public final void onClick(View v) {
        DailyForecastAdapter adapter = this.owner;
        oQ0OQQ_2.o0oQ(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        oQ0OQQ_2.ooooo(v, StringDecoder.decode(new byte[]{}, new byte[]{}));
        adapter.showPopup(v, GlobalFunctionsKt.getStringSafe(2131951741));
    }
}
