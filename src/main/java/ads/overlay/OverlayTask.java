/*
 * Runnable that carries out one of two deferred jobs, chosen by kind, which depends on the
 * constructor used. One job sets a drawable as the window background of a BlurTask target's
 * activity. The other delivers EventParams to an EventSource's handler.
 */
package ads.overlay;

import events.EventHandler;
import events.EventParams;
import events.EventSource;

import android.graphics.drawable.Drawable;

import util.ParamsUtils;

public final class OverlayTask implements Runnable {
    // 0: apply a window background, 1: dispatch an event
    public final int kind;
    /**
     * payload and owner hold different types for each kind and are cast back in run, so kind must
     * match how they were filled.
     */
    public final Object payload;
    public final Object owner;

    public OverlayTask(EventSource eventSource, EventParams eventParams) {
        kind = 1;
        payload = eventSource;
        owner = eventParams;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((BlurTask)owner).target.activity.getWindow().setBackgroundDrawable((Drawable)payload);
                return;
            default:
                EventSource source = (EventSource)payload;
                // The handler is initialized before it is read, and the tracker update and prepare
                // both run before the payload is validated and the event is handled.
                source.handler.ensureInitialized();
                EventHandler handler = source.handler;
                EventParams eventParams = (EventParams)owner;
                handler.getTracker().update();
                handler.prepare();
                ParamsUtils.validate(eventParams.payload);
                handler.handleEvent(eventParams);
                break;
        }
    }

    public OverlayTask(BlurTask blurTask, Drawable drawable) {
        kind = 0;
        owner = blurTask;
        payload = drawable;
    }
}
