package app.measurement.internal;

import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds the registered event listeners and runs the calls to the measurement service in order on
 * one executor. remoteService is null until the service is bound.
 */
public final class MeasurementHost {
    /** Pairs of (app listener, its {@link RemoteEventListener}); also the lock for them. */
    public final List<Pair> listeners = new ArrayList<>();
    public final String tag;
    public final Executor executor;
    @Nullable
    public volatile MeasurementService remoteService;

    public MeasurementHost(String tag, Executor executor) {
        this.tag = tag;
        this.executor = executor;
    }

    public void dispatch(Runnable task) {
        executor.execute(task);
    }
}
