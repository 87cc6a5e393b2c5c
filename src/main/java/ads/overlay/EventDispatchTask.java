/*
 * A Runnable that carries one of two deferred jobs, chosen by which constructor built it. Kind 0
 * hands an event name and a parameter map to an EventContext's listener. Kind 1 sends default
 * event parameters and a Bundle to a ServiceHost's remote service. The three Object fields hold
 * different things for each kind, so run casts them back according to kind.
 */
package ads.overlay;

import util.ParamsUtils;
import analytics.RemoteService;
import analytics.ServiceHost;
import analytics.EventParams;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Map;

import media.pipeline.EventListener;

public final class EventDispatchTask implements Runnable {
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    /**
     * The EventContext constructor sets 0 and the ServiceHost constructor sets 1; run treats any
     * value other than 0 as the ServiceHost case.
     */
    public final int kind;

    public EventDispatchTask(EventContext host, String name, Map params) {
        kind = 0;
        secondary = host;
        extra = name;
        primary = params;
    }

    public EventDispatchTask(ServiceHost host, EventParams params, Bundle bundle) {
        kind = 1;
        primary = host;
        secondary = params;
        extra = bundle;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                EventContext eventContext = (EventContext) secondary;
                String name = (String) extra;
                Map params = (Map) primary;

                EventListener listener = eventContext.listener;
                // With a null listener the event is dropped silently.
                if (listener != null) {
                    listener.onEvent(name, params);
                }
                break;
            }

            default: {
                ServiceHost host = (ServiceHost) primary;
                RemoteService service = host.service;
                // With no service set, only a warning is logged and nothing is sent.
                if (service == null) {
                    host.owner.getLogger().warnLogger.warn("Failed to send default event parameters to service");
                } else {
                    // A RemoteException from sanitizing or sending is logged as an error rather
                    // than rethrown.
                    try {
                        ParamsUtils.sanitize((EventParams) secondary);
                        service.sendDefaultParams((Bundle) extra, (EventParams) secondary);
                    } catch (RemoteException e) {
                        ((ServiceHost) primary).owner.getLogger().warnLogger.error("Failed to send default event parameters to service", e);
                    }
                }
            }
            break;
        }
    }
}
