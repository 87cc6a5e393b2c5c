/*
 * Reports a tap on the fourth radar entry by calling the adapter's onRadarClick with the row's
 * item and 3. The adapter and the item are first checked with Kotlin's Intrinsics, which throws
 * NullPointerException when either is null.
 */
package app.ui.listeners;

import android.view.View;

import com.obbenex.weather.precise.entity.RadarItem;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class RadarFourthEntryClickListener implements View.OnClickListener {
    public final RadarAdapter presenter;
    public final RadarItem item;

    public RadarFourthEntryClickListener(RadarAdapter radarAdapter, RadarItem radarItem) {
        this.presenter = radarAdapter;
        this.item = radarItem;
    }

    @Override
    public final void onClick(View v) {
        RadarAdapter adapter = this.presenter;
        RadarItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        adapter.onRadarClick.invoke(item, 3);
    }
}
