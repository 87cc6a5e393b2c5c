/*
 * Pairs a component factory singleton with two static helpers. One wraps a new HashMap in a
 * synchronized view. The other appends an error's message to the caller's builder and passes the
 * tag and full text to aa.a.
 */
package app.ads.bridge;

import components.ComponentFactory;
import components.LazyValue;
import components.SafeTask;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.mbridge.msdk.foundation.tools.aa;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import shared.DefaultComponent;

public final class ExecutorHelper implements ComponentFactory {

    public static final ExecutorHelper instance = new ExecutorHelper();

    /**
     * Ignores the container and always returns the shared DefaultComponent.INSTANCE.
     */
    @Override
    public Object create(final SafeTask container) {
        final LazyValue<ScheduledExecutorService> lazyExecutor = ExecutorsRegistrar.BG_EXECUTOR;
        return DefaultComponent.INSTANCE;
    }
    /**
     * Each call on the returned map locks that map, but iterating over it still needs a manual
     * lock on the map.
     */
    public static Map createSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * A null message appends the literal text "null".
     */
    public static void logError(final Throwable error, final StringBuilder builder, final String tag) {
        builder.append(error.getMessage());
        aa.a(tag, builder.toString());
    }
}
