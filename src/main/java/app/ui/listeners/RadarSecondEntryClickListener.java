/*
 * Reports a tap on the second radar entry by calling the adapter's onRadarClick with the row's
 * item and 1. The adapter and the item are first passed to NullChecks.checkParameter, and the
 * constructor only stores both.
 */
package app.ui.listeners;

import android.view.View;

import com.obbenex.weather.precise.entity.RadarItem;

import app.checks.NullChecks;
import strings.StringDecoder;

public final class RadarSecondEntryClickListener implements View.OnClickListener {
    public final RadarAdapter presenter;
    public final RadarItem item;

    @Override
    public final void onClick(View it) {
        RadarAdapter adapter = this.presenter;
        RadarItem data = this.item;
        NullChecks.checkParameter(adapter, StringDecoder.decode(new byte[0], new byte[0]));
        NullChecks.checkParameter(data, StringDecoder.decode(new byte[0], new byte[0]));
        adapter.onRadarClick.invoke(data, 1);
    }

    public RadarSecondEntryClickListener(RadarAdapter presenter, RadarItem item) {
        this.presenter = presenter;
        this.item = item;
    }
}
