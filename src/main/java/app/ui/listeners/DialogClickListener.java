/*
 * Handles clicks in two branches picked by kind, casting host and payload differently for each.
 * Kind 0 passes a radar item to the radar adapter's callback with a fixed second argument of 0.
 * Every other kind dismisses a dialog, runs a no-argument action and logs an event.
 */
package app.ui.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obbenex.weather.precise.entity.RadarItem;

import app.analytics.AnalyticsLogger;
import app.checks.NullChecks;
import kotlin.jvm.functions.Function0;
import app.nav.LocationUtilKt;
import strings.StringDecoder;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    /**
     * Holds a RadarItem for kind 0 and a Function0 for every other kind.
     */
    public final Object payload;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                RadarAdapter adapter = (RadarAdapter) this.host;
                RadarItem data = (RadarItem) this.payload;
                NullChecks.checkParameter(adapter, StringDecoder.decode(new byte[0], new byte[0]));
                NullChecks.checkParameter(data, StringDecoder.decode(new byte[0], new byte[0]));
                // The second argument is always 0 here.
                adapter.onRadarClick.invoke(data, 0);
                return;
            }
            default: {
                MaterialDialog dialog = (MaterialDialog) this.host;
                Function0<?> onAction = (Function0<?>) this.payload;
                NullChecks.checkParameter(dialog, StringDecoder.decode(new byte[0], new byte[0]));
                NullChecks.checkParameter(onAction, StringDecoder.decode(new byte[0], new byte[0]));
                // The dialog is dismissed before the action runs, and the event is logged only
                // after the action returns, so an action that throws leaves no event logged.
                dialog.dismiss();
                onAction.invoke();
                AnalyticsLogger.INSTANCE.logSimpleEvent(StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
        }
    }

    public DialogClickListener(Object host, Object payload, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }
}
