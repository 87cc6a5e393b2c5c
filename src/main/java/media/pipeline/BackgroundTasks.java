package media.pipeline;

import android.net.Uri;
import android.util.Log;

import java.util.Map;

/**
 * Background jobs handed to a {@link TaskRunner}.
 */
public final class BackgroundTasks {
    private BackgroundTasks() {
    }

    /** Several jobs merged into one Runnable class; kind picks the job, target is its subject. */
    public static final class DispatchRunnable implements Runnable {
        public final Object target;
        public final int kind;

        public DispatchRunnable(Object target, int kind) {
            this.target = target;
            this.kind = kind;
        }

        @Override
        public void run() {
            if (kind == 5) {
                // Sends the event's parameters. The ad SDK's ping endpoint can't be had here, so
                // the query it would get is logged.
                EventParamsBuilder builder = (EventParamsBuilder) target;
                Uri.Builder query = new Uri.Builder();
                for (Object entry : builder.params.entrySet()) {
                    Map.Entry param = (Map.Entry) entry;
                    query.appendQueryParameter((String) param.getKey(), (String) param.getValue());
                }
                Log.d("EventParamsBuilder", "event ping: " + query.build().getEncodedQuery());
            }
        }
    }
}
