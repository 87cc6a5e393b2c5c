package app.ui.listeners;

import android.view.View;

import com.obbenex.weather.precise.entity.RadarItem;

import strings.StringDecoder;
import O9O0O.oQ0OQQ_2;

public final class RadarThirdEntryClickListener implements View.OnClickListener {
    public final RadarAdapter presenter;
    public final RadarItem item;

    public RadarThirdEntryClickListener(RadarAdapter radarAdapter, RadarItem radarItem) {
        this.presenter = radarAdapter;
        this.item = radarItem;
    }

    @Override
    public final void onClick(View v) {
        RadarAdapter adapter = this.presenter;
        RadarItem item = this.item;
        oQ0OQQ_2.o0oQ(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        oQ0OQQ_2.o0oQ(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        adapter.onRadarClick.invoke(item, 2);
    }
}
