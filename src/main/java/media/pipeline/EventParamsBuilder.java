/*
 * Collects string event parameters in a concurrent map through chained calls. send then hands the
 * builder to the task runner's executor as a DispatchRunnable tagged 5, which runs later on that
 * executor.
 */
package media.pipeline;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.ConcurrentHashMap;

public final class EventParamsBuilder {
    public final ConcurrentHashMap params;
    public final TaskRunner taskRunner;

    @VisibleForTesting
    public EventParamsBuilder(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
        this.params = new ConcurrentHashMap();
    }

    public final void send() {
        this.taskRunner.executor.execute(new BackgroundTasks.DispatchRunnable(this, 5));
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so a null value here throws
     * NullPointerException; putIfNotEmpty skips null and empty values instead.
     */
    public final EventParamsBuilder put(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    public final EventParamsBuilder putIfNotEmpty(String key, @Nullable String value) {
        if (!TextUtils.isEmpty(value)) {
            this.params.put(key, value);
        }
        return this;
    }

    public final EventParamsBuilder addAdInfo(AdRequestInfo adRequestInfo) {
        this.params.put("aai", adRequestInfo.adAttributes);
        FeatureFlag flag = FeatureFlags.includeRequestId;
        // The request id is added only while the includeRequestId flag reads true and the id is
        // non-empty.
        if (((Boolean) FlagRegistry.Store.instance.reader.getValue(flag)).booleanValue()) {
            putIfNotEmpty("rid", adRequestInfo.requestId);
        }
        return this;
    }

    public final EventParamsBuilder addQueryInfo(QueryInfo queryInfo) {
        this.params.put("gqi", queryInfo.payload);
        return this;
    }
}
